/*
 * Picks and builds TLS socket adapters for SSLSocket implementations recognised by a class-name
 * string fixed at construction. matches tests a socket's runtime class name against a prefix
 * derived from that string. createDelegate then searches the socket's class hierarchy for a class
 * whose simple name equals a second fixed string, and wraps that class in a
 * ReflectiveSslSocketAdapter. When no class in the chain matches, it throws AssertionError rather
 * than returning null, so callers that skip matches can hit that error.
 */
package app.core;

import javax.net.ssl.SSLSocket;

public final class PlatformSocketAdapterFactory implements SocketProviderDelegate.Selector {

    /**
     * Set once in the constructor from the 36 chars that decodeChars rebuilds, and read by matches
     * on every call.
     */
    public final String providerClassName;

    public PlatformSocketAdapterFactory() {
        // The key is a constant int expression, so every instance gets the same providerClassName.
        // Changing any of its constants changes every character, because decodeChars derives all
        // of them from the key.
        providerClassName = new String(decodeChars((0x39f176d ^ 0x60a48ba8) - 80)).intern();
    }

    // Rebuilds the obfuscated characters from the given key.
    private static char[] decodeChars(int keyByte) {
        // Each of the 36 entries is assigned exactly once, and each assignment reads only entries
        // set on lines above it. Reordering these lines would read a still-zero char and corrupt
        // the result.
        char[] chars = new char[36];
        // Only the low 16 bits survive the char cast, so the 0xffff upper half of the mask has no
        // effect. chars[1] is the seed, and the other entries follow from it; chars[5] and
        // chars[28] are plain copies via XOR with 0.
        chars[1] = (char) (keyByte ^ 0xffff9c1a);
        chars[21] = (char) (chars[1] ^ 28);
        chars[5] = (char) (chars[1] ^ 0);
        chars[17] = (char) (chars[21] ^ 23);
        chars[3] = (char) (chars[21] ^ 93);
        chars[16] = (char) (chars[3] ^ 71);
        chars[34] = (char) (chars[3] ^ 94);
        chars[22] = (char) (chars[34] ^ 94);
        chars[14] = (char) (chars[1] ^ 29);
        chars[19] = (char) (chars[17] ^ 3);
        chars[11] = (char) (chars[5] ^ 14);
        chars[23] = (char) (chars[21] ^ 28);
        chars[32] = (char) (chars[34] ^ 2);
        chars[15] = (char) (chars[14] ^ 29);
        chars[27] = (char) (chars[34] ^ 19);
        chars[29] = (char) (chars[22] ^ 64);
        chars[35] = (char) (chars[27] ^ 23);
        chars[4] = (char) (chars[14] ^ 21);
        chars[24] = (char) (chars[16] ^ 27);
        chars[18] = (char) (chars[27] ^ 77);
        chars[28] = (char) (chars[1] ^ 0);
        chars[33] = (char) (chars[28] ^ 22);
        chars[25] = (char) (chars[1] ^ 8);
        chars[30] = (char) (chars[16] ^ 26);
        chars[7] = (char) (chars[24] ^ 21);
        chars[26] = (char) (chars[34] ^ 94);
        chars[20] = (char) (chars[18] ^ 67);
        chars[31] = (char) (chars[26] ^ 77);
        chars[9] = (char) (chars[1] ^ 10);
        chars[12] = (char) (chars[9] ^ 11);
        chars[10] = (char) (chars[30] ^ 93);
        chars[6] = (char) (chars[30] ^ 28);
        chars[2] = (char) (chars[28] ^ 2);
        chars[8] = (char) (chars[7] ^ 11);
        chars[13] = (char) (chars[3] ^ 74);
        chars[0] = (char) (chars[6] ^ 12);
        return chars;
    }

    @Override
    public boolean matches(SSLSocket sslSocket) {
        // The prefix is whatever h62.k returns for a one-character string and providerClassName.
        // The leading false goes to TextChecks.startsWithIgnoringCase as given.
        return TextChecks.startsWithIgnoringCase(false, sslSocket.getClass().getName(), h62.k(new String(new char[] {(char) (31274 ^ 31236)}).intern(), providerClassName));
    }

    @Override
    public TlsSocketPlatform createDelegate(SSLSocket sslSocket) {
        Class sslSocketClass = sslSocket.getClass();
        // Kept because the loop advances sslSocketClass to null when nothing matches, and the
        // error message needs the socket's own runtime class.
        Class actualSocketClass = sslSocketClass;

        // Walks from the runtime class up through each superclass, and getSuperclass returns null
        // after Object, which ends the loop. A match on a subclass therefore wins over one higher
        // up.
        for( ; sslSocketClass != null; sslSocketClass = sslSocketClass.getSuperclass()) {
            // The 17-char name is rebuilt on every pass from a fixed seed at index 3; intern
            // returns the same canonical String each time.
            char[] simpleNameChars = new char[17];
            simpleNameChars[3] = (char) (-134 ^ -236);
            simpleNameChars[6] = (char) (simpleNameChars[3] ^ 34);
            simpleNameChars[8] = (char) (simpleNameChars[6] ^ 35);
            simpleNameChars[13] = (char) (simpleNameChars[6] ^ 5);
            simpleNameChars[16] = (char) (simpleNameChars[13] ^ 37);
            simpleNameChars[4] = (char) (simpleNameChars[6] ^ 31);
            simpleNameChars[15] = (char) (simpleNameChars[3] ^ 30);
            simpleNameChars[5] = (char) (simpleNameChars[3] ^ 61);
            simpleNameChars[12] = (char) (simpleNameChars[3] ^ 26);
            simpleNameChars[9] = (char) (simpleNameChars[12] ^ 23);
            simpleNameChars[2] = (char) (simpleNameChars[12] ^ 17);
            simpleNameChars[14] = (char) (simpleNameChars[15] ^ 29);
            simpleNameChars[11] = (char) (simpleNameChars[12] ^ 17);
            simpleNameChars[1] = (char) (simpleNameChars[13] ^ 57);
            simpleNameChars[0] = (char) (simpleNameChars[15] ^ 63);
            simpleNameChars[10] = (char) (simpleNameChars[12] ^ 31);
            simpleNameChars[7] = (char) (simpleNameChars[14] ^ 62);
            if (Checks.nullSafeEquals(sslSocketClass.getSimpleName(), new String(simpleNameChars).intern())) {
                // The adapter gets the matched class, which may be a superclass of the socket's
                // class rather than that class itself.
                return new ReflectiveSslSocketAdapter(sslSocketClass);
            }
        }

        char[] messageChars = new char[50];
        messageChars[44] = (char) (27108 ^ 27076);
        messageChars[3] = (char) (messageChars[44] ^ 111);
        messageChars[8] = (char) (messageChars[44] ^ 115);
        messageChars[32] = (char) (messageChars[44] ^ 79);
        messageChars[15] = (char) (messageChars[8] ^ 39);
        messageChars[13] = (char) (messageChars[44] ^ 75);
        messageChars[23] = (char) (messageChars[44] ^ 80);
        messageChars[30] = (char) (messageChars[8] ^ 32);
        messageChars[20] = (char) (messageChars[44] ^ 0);
        messageChars[2] = (char) (messageChars[44] ^ 0);
        messageChars[42] = (char) (messageChars[44] ^ 79);
        messageChars[33] = (char) (messageChars[13] ^ 13);
        messageChars[34] = (char) (messageChars[15] ^ 84);
        messageChars[31] = (char) (messageChars[32] ^ 79);
        messageChars[27] = (char) (messageChars[33] ^ 10);
        messageChars[35] = (char) (messageChars[30] ^ 0);
        messageChars[25] = (char) (messageChars[23] ^ 2);
        messageChars[11] = (char) (messageChars[8] ^ 60);
        messageChars[17] = (char) (messageChars[31] ^ 77);
        messageChars[18] = (char) (messageChars[44] ^ 80);
        messageChars[14] = (char) (messageChars[17] ^ 8);
        messageChars[28] = (char) (messageChars[25] ^ 19);
        messageChars[10] = (char) (messageChars[17] ^ 62);
        messageChars[19] = (char) (messageChars[13] ^ 7);
        messageChars[0] = (char) (messageChars[32] ^ 33);
        messageChars[1] = (char) (messageChars[23] ^ 31);
        messageChars[40] = (char) (messageChars[14] ^ 17);
        messageChars[46] = (char) (messageChars[13] ^ 18);
        messageChars[12] = (char) (messageChars[25] ^ 17);
        messageChars[21] = (char) (messageChars[25] ^ 1);
        messageChars[43] = (char) (messageChars[23] ^ 22);
        messageChars[16] = (char) (messageChars[35] ^ 58);
        messageChars[38] = (char) (messageChars[35] ^ 24);
        messageChars[6] = (char) (messageChars[19] ^ 2);
        messageChars[26] = (char) (messageChars[18] ^ 19);
        messageChars[9] = (char) (messageChars[16] ^ 5);
        messageChars[29] = (char) (messageChars[35] ^ 0);
        messageChars[5] = (char) (messageChars[1] ^ 10);
        messageChars[37] = (char) (messageChars[20] ^ 67);
        messageChars[41] = (char) (messageChars[1] ^ 79);
        messageChars[24] = (char) (messageChars[27] ^ 9);
        messageChars[22] = (char) (messageChars[14] ^ 16);
        messageChars[48] = (char) (messageChars[15] ^ 17);
        messageChars[36] = (char) (messageChars[22] ^ 26);
        messageChars[45] = (char) (messageChars[14] ^ 17);
        messageChars[7] = (char) (messageChars[38] ^ 56);
        messageChars[4] = (char) (messageChars[10] ^ 35);
        messageChars[39] = (char) (messageChars[24] ^ 0);
        messageChars[47] = (char) (messageChars[17] ^ 29);
        messageChars[49] = (char) (messageChars[34] ^ 0);
        // The detail is what h62.k returns for the socket's runtime class and the 50-char message.
        // AssertionError is unchecked, so it propagates to whoever asked for a delegate.
        throw new AssertionError(h62.k(actualSocketClass, new String(messageChars).intern()));
    }

}
