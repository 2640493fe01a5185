/*
 * Supplies the serializer factory for ResponseDataDto as a callable task, whose single shared
 * instance is handed to the codec.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import java.lang.annotation.Annotation;

import kotlinx.serialization.PolymorphicSerializer;
import app.core.Lambda;
import app.core.ResultTask;
import app.core.ServiceRegistry;

// Creates the serializer for ResponseDataDto when it is first requested.
public final class SerializerLookup extends Lambda implements ResultTask {
    public static final SerializerLookup instance = new SerializerLookup();

    public SerializerLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call builds a new PolymorphicSerializer with an empty annotation array.
        return new PolymorphicSerializer(ServiceRegistry.wrap(ResponseDataDto.class), new Annotation[0]);
    }
}
