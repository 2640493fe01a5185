package app.core;

import java.io.IOException;

/**
 * Response converter for Float results: the body text parsed as a float.
 */
public final class FloatBodyConverter implements Converter<ResponseBody, Float> {
    public static final FloatBodyConverter INSTANCE = new FloatBodyConverter();

    @Override
    public final Float convert(ResponseBody value) throws IOException {
        return Float.valueOf(value.readString());
    }
}
