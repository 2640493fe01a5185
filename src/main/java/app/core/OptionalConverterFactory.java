/*
 * Adapts response conversion to java.util.Optional: the factory accepts only Optional types and
 * hands the inner type argument to the client's own converter.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter.Factory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    @Nullable
    public final Converter<ResponseBody, ?> converterForAnnotated(Type type, Annotation[] annotations, ApiClient apiClient) {
        // Returns null for any type whose raw class is not Optional.
        if (TypeUtil.getRawType(type) != Optional.class) {
            return null;
        }
        // Casts to ParameterizedType to take type argument 0, so a raw Optional throws
        // ClassCastException here.
        return new OptionalConverter(apiClient.responseBodyConverter(TypeUtil.getTypeArgument(0, (ParameterizedType) type), annotations));
    }

    @IgnoreJRERequirement
    public static final class OptionalConverter<T> implements Converter {
        public final Converter<ResponseBody, T> delegate;

        public OptionalConverter(Converter<ResponseBody, T> converter) {
            this.delegate = converter;
        }

        @Override
        public final Object convert(Object value) throws IOException {
            // ofNullable turns a null delegate result into Optional.empty().
            return Optional.ofNullable(this.delegate.convert((ResponseBody) value));
        }
    }
}
