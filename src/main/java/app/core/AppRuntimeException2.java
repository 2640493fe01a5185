/*
 * Defines an unchecked exception whose message is built from a fixed character table each time it
 * is constructed, so every instance carries the same text and no cause.
 */
package app.core;

public final class AppRuntimeException2 extends RuntimeException {
    public AppRuntimeException2() {
        // The message is interned, so all instances share one String object for it rather than
        // each holding its own copy.
        super(new String(buildChars()).intern());
    }

    /**
     * Each call fills a fresh 22-slot array. Every slot is derived by XOR from slot 17, which is
     * seeded from a constant, so a slot must be assigned before any later line reads it.
     * Reordering these lines changes the resulting text.
     */
    private static char[] buildChars() {
        char[] chars = new char[22];
        chars[17] = (char) (0x5a2a ^ 0x5a0a);
        chars[20] = (char) (chars[17] ^ 76);
        chars[18] = (char) (chars[20] ^ 2);
        chars[3] = (char) (chars[20] ^ 24);
        chars[14] = (char) (chars[18] ^ 78);
        chars[19] = (char) (chars[20] ^ 25);
        chars[16] = (char) (chars[20] ^ 9);
        chars[21] = (char) (chars[19] ^ 25);
        chars[11] = (char) (chars[19] ^ 27);
        chars[8] = (char) (chars[3] ^ 23);
        chars[5] = (char) (chars[16] ^ 29);
        chars[6] = (char) (chars[20] ^ 24);
        chars[13] = (char) (chars[20] ^ 24);
        chars[2] = (char) (chars[20] ^ 2);
        chars[4] = (char) (chars[19] ^ 16);
        chars[9] = (char) (chars[13] ^ 21);
        chars[1] = (char) (chars[19] ^ 26);
        chars[0] = (char) (chars[9] ^ 34);
        chars[7] = (char) (chars[6] ^ 84);
        chars[15] = (char) (chars[4] ^ 7);
        chars[12] = (char) (chars[1] ^ 0);
        chars[10] = (char) (chars[11] ^ 0);
        return chars;
    }
}
