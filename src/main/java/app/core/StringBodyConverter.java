package app.core;

import java.io.IOException;

/**
 * Response converter for String results: the whole body as text.
 */
public final class StringBodyConverter implements Converter<ResponseBody, String> {
    public static final StringBodyConverter INSTANCE = new StringBodyConverter();

    @Override
    public final String convert(ResponseBody value) throws IOException {
        return value.readString();
    }
}
