/*
 * Converts any value into a request body holding its String.valueOf text, tagged with one media
 * type parsed once when the class loads. The INSTANCE singleton is shared, and convert has no
 * state of its own.
 */
package app.core;

import java.io.IOException;
import java.util.regex.Pattern;

public final class TemplateConverter<T> implements Converter {

    public static final TemplateConverter<Object> INSTANCE = new TemplateConverter<>();
    /**
     * Assigned once in the static block below and reused for every body.
     */
    public static final MediaType pattern;

    static {
        // Builds the media type text at run time before parsing it.
        char[] chars = new char[25];
        chars[17] = (char) (0xffffd6f9 ^ 0xffffd69c);
        chars[12] = (char) (chars[17] ^ 6);
        chars[14] = (char) (chars[12] ^ 2);
        chars[23] = (char) (chars[17] ^ 0x48);
        chars[2] = (char) (chars[17] ^ 0x1d);
        chars[21] = (char) (chars[14] ^ 0x35);
        chars[20] = (char) (chars[23] ^ 0x78);
        chars[16] = (char) (chars[2] ^ 0xb);
        chars[3] = (char) (chars[16] ^ 7);
        chars[9] = (char) (chars[17] ^ 0xb);
        chars[4] = (char) (chars[20] ^ 0x7a);
        chars[24] = (char) (chars[3] ^ 0x4c);
        chars[8] = (char) (chars[14] ^ 8);
        chars[6] = (char) (chars[20] ^ 0x39);
        chars[18] = (char) (chars[23] ^ 0x59);
        chars[13] = (char) (chars[2] ^ 0x10);
        chars[7] = (char) (chars[9] ^ 0xf);
        chars[19] = (char) (chars[17] ^ 0x58);
        chars[0] = (char) (chars[3] ^ 0);
        chars[15] = (char) (chars[8] ^ 0x1b);
        chars[22] = (char) (chars[0] ^ 0x32);
        chars[5] = (char) (chars[9] ^ 0x1e);
        chars[10] = (char) (chars[21] ^ 0x6f);
        chars[11] = (char) (chars[10] ^ 0x1b);
        chars[1] = (char) (chars[21] ^ 0x31);
        Pattern typePattern = MediaType.PATTERN;
        String str = new String(chars).intern();
        pattern = MediaType.Companion.parse(str);
    }

    @Override
    public final Object convert(Object value) throws IOException {
        // A null value becomes the text "null" rather than failing.
        String str = String.valueOf(value);
        return RequestBody.Factory.create(str, pattern);
    }

}
