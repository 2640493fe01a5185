/*
 * RequestDataDto is the abstract base type for request payloads, and MessageRequestDto extends it.
 * Its serializer is a PolymorphicSerializer over the base class, made by TypeInfoSupplier and
 * handed to FintsCodec.createCodec. Companion.serializer reads the provider through getValue and
 * casts the result to the base type.
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.PolymorphicSerializer;
import app.core.FintsCodec;
import app.core.Lambda;
import app.core.LazyMode;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.ValueProvider3;

public abstract class RequestDataDto {
    public static final Companion Companion = new Companion();
    public static final ValueProvider3<KSerializer<Object>> serializerLazy = FintsCodec.createCodec(LazyMode.PUBLICATION, TypeInfoSupplier.instance);

    public RequestDataDto() {}

    /**
     * Ignores its argument. MessageRequestDto's deserializing constructor calls it with 0.
     */
    public RequestDataDto(int i) {}

    public static final class Companion {
        public final KSerializer<RequestDataDto> serializer() {
            return (KSerializer) RequestDataDto.serializerLazy.getValue();
        }
    }

    // Lazily builds the serializer for this abstract type.
    public static final class TypeInfoSupplier extends Lambda implements ResultTask {
        public static final TypeInfoSupplier instance = new TypeInfoSupplier();

        public TypeInfoSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Wraps the base class with no annotations; a subclass such as MessageRequestDto is
            // picked for each value when it is encoded or decoded.
            return new PolymorphicSerializer(ServiceRegistry.wrap(RequestDataDto.class), new Annotation[0]);
        }
    }
}
