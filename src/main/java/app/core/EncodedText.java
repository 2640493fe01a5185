/*
 * Holds a flag and a Base64 string. When text is supplied, its bytes go through
 * DhKeyExchange.digest and the result is encoded. Otherwise the caller's encoded value is kept as
 * is.
 */
package app.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class EncodedText {

    public final String encoded;
    public final boolean flag;

    public EncodedText(boolean flag, String text, String encoded) {
        // Starts with the caller's value, which is used unchanged when text is null.
        String encoded1 = encoded;
        try {
            // When text is given, the stored value is the Base64 form of its digest
            if (text != null) {
                // Assembles, from XOR'd constants, the charset name passed to getBytes.
                char[] chars = new char[5];
                chars[4] = (char) (0xffffeaeb ^ 0xffffead3);
                chars[1] = (char) (chars[4] ^ 0x6c);
                chars[3] = (char) (chars[1] ^ 0x79);
                chars[0] = (char) (chars[3] ^ 0x78);
                chars[2] = (char) (chars[1] ^ 0x12);
                // Flag 2 is Base64.NO_WRAP, so the encoded digest contains no line terminators.
                encoded1 = Base64.encodeToString(
                        DhKeyExchange.digest(text.getBytes(new String(chars).intern())),
                        2
                );
            }
        } catch (UnsupportedEncodingException exception) {
            // If the charset name is not supported, encoded becomes null rather than falling back
            // to the passed value.
            encoded1 = null;
        }

        this.encoded = encoded1;
        this.flag = flag;
    }
}
