package app.core;

import java.io.IOException;

/**
 * Response converter for Character results: the body must be exactly one character long.
 */
public final class CharBodyConverter implements Converter<ResponseBody, Character> {
    public static final CharBodyConverter INSTANCE = new CharBodyConverter();

    @Override
    public final Character convert(ResponseBody value) throws IOException {
        String body = value.readString();
        if (body.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
        }
        return Character.valueOf(body.charAt(0));
    }
}
