/*
 * MessageRequestItemDto is the abstract base type for the items of a message request. Its
 * serializer is a PolymorphicSerializer over the base class, made by TypeInfoSupplier and handed
 * to FintsCodec.createCodec, which returns a provider that Companion.serializer reads through
 * getValue and casts to the item type. MessageRequestDto's list serializer gets its element
 * serializer from here.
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

public abstract class MessageRequestItemDto {
    public static final Companion Companion = new Companion();
    public static final ValueProvider3<KSerializer<Object>> serializerLazy = FintsCodec.createCodec(LazyMode.PUBLICATION, TypeInfoSupplier.instance);

    public MessageRequestItemDto() {}

    /**
     * Ignores its argument and does nothing more than the no-argument constructor.
     */
    public MessageRequestItemDto(int i) {}

    public static final class Companion {
        public final KSerializer<MessageRequestItemDto> serializer() {
            return (KSerializer) MessageRequestItemDto.serializerLazy.getValue();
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
            // Wraps the base class for the serializer and passes no annotations; the concrete
            // subclass for each value is resolved when the value is encoded or decoded.
            return new PolymorphicSerializer(ServiceRegistry.wrap(MessageRequestItemDto.class), new Annotation[0]);
        }
    }
}
