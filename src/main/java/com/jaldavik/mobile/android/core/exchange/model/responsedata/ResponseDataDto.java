/*
 * Base of response payload types, exposing through Companion.serializer one shared serializer that
 * SerializerLookup builds and serializerLazy holds.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.core.Checks;
import app.core.ValueProvider3;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.FintsCodec;
import app.core.LazyMode;

public abstract class ResponseDataDto {
    public static final Companion Companion = new Companion();
    /**
     * Created by FintsCodec.createCodec from LazyMode.PUBLICATION and SerializerLookup.instance;
     * getValue supplies the serializer.
     */
    public static final ValueProvider3<KSerializer<Object>> serializerLazy = FintsCodec.createCodec(LazyMode.PUBLICATION, SerializerLookup.instance);

    public static final class Companion {
        public final KSerializer<ResponseDataDto> serializer() {
            // The double cast through the raw KSerializer changes the generic type without any
            // runtime check.
            return (KSerializer<ResponseDataDto>) (KSerializer) ResponseDataDto.serializerLazy.getValue();
        }
    }

    public ResponseDataDto() {
    }

    /**
     * The mask is ignored, and PushtanReactivationDto passes 0.
     */
    public ResponseDataDto(int seen) {
    }

    /**
     * Only responseDataDto is checked through Checks.requireNonNullParam; the base class has no
     * fields to write.
     */
    public static final void write$Self(ResponseDataDto responseDataDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffff9898 ^ 0xffff98eb);
        chars[2] = (char) (chars[0] ^ 0x1f);
        chars[3] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[3] ^ 3);
        Checks.requireNonNullParam(responseDataDto, new String(chars).intern());
    }
}
