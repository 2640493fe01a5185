/*
 * Picks body converters by target type for the ApiClient. converterFor handles the request side
 * and returns a cast converter for any type assignable to RequestBody. converterForAnnotated
 * handles responses. For ResponseBody it returns the streaming or the buffered converter,
 * depending on whether MethodAnnotation is present. Void and Defaults2 bodies are closed and
 * mapped to null and Defaults2.INSTANCE. Each converter is a stateless singleton, and any other
 * type yields null.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class ConverterFactory extends Converter.Factory {
    /**
     * Set to false the first time Defaults2 cannot be loaded, after which the Defaults2 check is
     * skipped on all later calls.
     */
    public boolean unitAvailable = true;

    @Override
    @Nullable
    public final Converter converterFor(final Type type) {
        // Assignability, not equality, is tested, so RequestBody subtypes also get the cast
        // converter.
        if (RequestBody.class.isAssignableFrom(TypeUtil.getRawType(type))) {
            return ResponseCastConverter.INSTANCE;
        }
        return null;
    }

    @Override
    @Nullable
    public final Converter<ResponseBody, ?> converterForAnnotated(final Type type,
                                                                  final Annotation[] annotationArray, final ApiClient client) {
        if (type == ResponseBody.class) {
            // With MethodAnnotation the body is handed back unread; without it the whole body is
            // read into memory first.
            return TypeUtil.isAnnotationPresent(annotationArray, MethodAnnotation.class)
                ? StreamingBodyConverter.INSTANCE
                : BufferedBodyConverter.INSTANCE;
        } else if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        } else if (unitAvailable) {
            // Defaults2 may be missing from the classpath
            try {
                if (type == Defaults2.class) {
                    return UnitBodyConverter.INSTANCE;
                }
            } catch (final NoClassDefFoundError ignore) {
                unitAvailable = false;
            }
        }
        return null;
    }

    public static final class ResponseCastConverter implements Converter {

        public static final ResponseCastConverter INSTANCE = new ResponseCastConverter();

        @Override
        public final Object convert(final Object obj) throws IOException {
            return (RequestBody) obj;
        }
    }

    public static final class BufferedBodyConverter implements Converter {

        public static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        @Override
        public final Object convert(final Object obj) throws IOException {
            // The whole source is read into a Buffer2 before the content type and length are
            // taken. The original body is closed in finally whether or not the read fails, and the
            // returned StreamingBody is backed by the in-memory copy.
            final ResponseBody responseBody = (ResponseBody) obj;
            try {
                Buffer2 buffer2 = new Buffer2();
                responseBody.source().readAll(buffer2);

                MediaType mediaType = responseBody.contentType();
                long longContentLength = responseBody.contentLength();

                return new StreamingBody(mediaType, longContentLength, buffer2);
            } finally {
                responseBody.close();
            }
        }
    }

    public static final class VoidBodyConverter implements Converter {

        public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override
        public final Object convert(final Object obj) throws IOException {
            ((ResponseBody) obj).close();
            return null;
        }
    }

    public static final class StreamingBodyConverter implements Converter {

        public static final StreamingBodyConverter INSTANCE = new StreamingBodyConverter();

        @Override
        public final Object convert(final Object obj) throws IOException {
            // Returns the body unchanged and does not close it, so closing is left to whoever
            // consumes it.
            ResponseBody value = (ResponseBody) obj;
            return value;
        }
    }

    public static final class StringBodyConverter implements Converter {

        public static final StringBodyConverter INSTANCE = new StringBodyConverter();

        @Override
        public final Object convert(final Object obj) throws IOException {
            return obj.toString();
        }
    }

    public static final class UnitBodyConverter implements Converter {

        public static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

        @Override
        public final Object convert(final Object obj) throws IOException {
            ((ResponseBody) obj).close();
            return Defaults2.INSTANCE;
        }
    }
}
