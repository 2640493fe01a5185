/*
 * Holds one shared java.util.logging Logger, created when the class initializes. decodeLogName
 * builds its nine-character name from a fixed key expression, and the name is interned before the
 * lookup, so every access through LOG reaches the same logger.
 */
package app.core;

import java.util.logging.Logger;

public final class AppLog {
    public static final Logger LOG;

    static {
        char[] chars = decodeLogName((0x7ef9638c ^ 0x439fd377) - 10);
        LOG = Logger.getLogger(new String(chars).intern());
    }

    // Rebuilds the obfuscated logger name from the given key.
    private static char[] decodeLogName(int key) {
        char[] chars = new char[9];
        chars[8] = (char) (0xffffb09e ^ key);
        chars[0] = (char) (chars[8] ^ 0);
        chars[4] = (char) (chars[0] ^ 0x41);
        chars[1] = (char) (chars[4] ^ 0x45);
        chars[7] = (char) (chars[4] ^ 0x47);
        chars[6] = (char) (chars[0] ^ 4);
        chars[2] = (char) (chars[7] ^ 0);
        chars[5] = (char) (chars[6] ^ 0x24);
        chars[3] = (char) (chars[5] ^ 0x20);
        return chars;
    }
}
