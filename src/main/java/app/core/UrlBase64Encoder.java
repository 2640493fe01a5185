/*
 * Encodes bytes as URL-safe Base64 without '=' padding through java.util.Base64, then passes the
 * result to Checks.checkNotNullNamed with a label built at runtime before returning it.
 */
package app.core;

import java.util.Base64;

public final class UrlBase64Encoder implements Transformer3 {
    public UrlBase64Encoder(UrlSafeBase64Table encodingTable) {

    }

    @Override
    public byte[] transform(byte[] input) {
        // Without padding, the output length is ceil(4n/3): for example 3 input bytes give 4
        // characters, and 1 byte gives 2 instead of 4.
        byte[] b =
                Base64.getUrlEncoder().withoutPadding().encode(input);
        // The label is built from one XOR of constants at buffer[7], with each other slot derived
        // from one already set.
        char[] buffer = new char[11];
        buffer[7] = (char) (0x240d ^ 0x2423);
        buffer[2] = (char) (buffer[7] ^ 0x4d);
        buffer[4] = (char) (buffer[2] ^ 7);
        buffer[8] = (char) (buffer[4] ^ 0x4a);
        buffer[5] = (char) (buffer[2] ^ 6);
        buffer[10] = (char) (buffer[2] ^ 0x4a);
        buffer[3] = (char) (buffer[8] ^ 0x41);
        buffer[0] = (char) (buffer[2] ^ 6);
        buffer[1] = (char) (buffer[10] ^ 0x47);
        buffer[6] = (char) (buffer[1] ^ 0x46);
        buffer[9] = (char) (buffer[10] ^ 7);
        Checks.checkNotNullNamed(b, new String(buffer).intern());
        return b;
    }
}
