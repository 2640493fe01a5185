/*
 * Resolves an optional platform-specific ValueProvider4 once, at class initialization. It loads a
 * class whose name is assembled from a keyed XOR character chain and calls that class's
 * no-argument constructor reflectively. A default ValueExtractor is always created alongside it.
 * If loading or instantiation throws an Exception, platformImpl stays null, so readers must handle
 * its absence.
 */
package app.core;

import java.lang.reflect.Constructor;

public final class PlatformLocator {
    public static final ValueProvider4 platformImpl;
    public static final ValueExtractor defaultImpl;

    /**
     * Fills a 60-character array. Slot 23 is a constant XORed with key, and every later slot is
     * XORed from an earlier one. The (char) cast keeps only the low 16 bits, so only the key's low
     * 16 bits affect the result.
     */
    private static char[] decodeString(int key) {
        final char[] chars = new char[60];
        chars[23] = (char) ((-32459) ^ key);
        chars[50] = (char) (chars[23] ^ 32);
        chars[17] = (char) (chars[50] ^ 125);
        chars[7] = (char) (chars[50] ^ 52);
        chars[51] = (char) (chars[23] ^ 16);
        chars[49] = (char) (chars[50] ^ 54);
        chars[43] = (char) (chars[49] ^ 11);
        chars[52] = (char) (chars[51] ^ 11);
        chars[8] = (char) (chars[50] ^ 63);
        chars[25] = (char) (chars[17] ^ 79);
        chars[20] = (char) (chars[52] ^ 6);
        chars[5] = (char) (chars[51] ^ 12);
        chars[19] = (char) (chars[7] ^ 14);
        chars[16] = (char) (chars[20] ^ 1);
        chars[21] = (char) (chars[8] ^ 7);
        chars[9] = (char) (chars[51] ^ 6);
        chars[0] = (char) (chars[50] ^ 48);
        chars[38] = (char) (chars[21] ^ 69);
        chars[26] = (char) (chars[52] ^ 12);
        chars[14] = (char) (chars[51] ^ 19);
        chars[28] = (char) (chars[25] ^ 5);
        chars[13] = (char) (chars[0] ^ 26);
        chars[53] = (char) (chars[26] ^ 1);
        chars[18] = (char) (chars[52] ^ 28);
        chars[15] = (char) (chars[49] ^ 17);
        chars[10] = (char) (chars[0] ^ 77);
        chars[2] = (char) (chars[49] ^ 8);
        chars[35] = (char) (chars[10] ^ 76);
        chars[59] = (char) (chars[35] ^ 14);
        chars[1] = (char) (chars[35] ^ 13);
        chars[36] = (char) (chars[23] ^ 6);
        chars[11] = (char) (chars[10] ^ 77);
        chars[54] = (char) (chars[19] ^ 4);
        chars[22] = (char) (chars[5] ^ 65);
        chars[45] = (char) (chars[14] ^ 4);
        chars[44] = (char) (chars[43] ^ 29);
        chars[3] = (char) (chars[50] ^ 125);
        chars[12] = (char) (chars[15] ^ 6);
        chars[29] = (char) (chars[18] ^ 90);
        chars[42] = (char) (chars[12] ^ 59);
        chars[47] = (char) (chars[25] ^ 15);
        chars[55] = (char) (chars[13] ^ 24);
        chars[27] = (char) (chars[20] ^ 11);
        chars[24] = (char) (chars[20] ^ 6);
        chars[34] = (char) (chars[26] ^ 11);
        chars[37] = (char) (chars[29] ^ 72);
        chars[40] = (char) (chars[18] ^ 17);
        chars[46] = (char) (chars[52] ^ 9);
        chars[4] = (char) (chars[3] ^ 73);
        chars[39] = (char) (chars[35] ^ 44);
        chars[48] = (char) (chars[4] ^ 4);
        // XOR with 0 copies a character: slot 6 equals slot 16, and slot 32 equals slot 1.
        chars[6] = (char) (chars[16] ^ 0);
        chars[32] = (char) (chars[1] ^ 0);
        chars[33] = (char) (chars[23] ^ 7);
        chars[56] = (char) (chars[53] ^ 35);
        chars[30] = (char) (chars[40] ^ 21);
        chars[31] = (char) (chars[19] ^ 27);
        chars[58] = (char) (chars[34] ^ 3);
        chars[57] = (char) (chars[29] ^ 91);
        chars[41] = (char) (chars[2] ^ 26);
        return chars;
    }

    static {
        ValueProvider4 platform;
        char[] classNameChars = decodeString(469074246);
        try {
            Class<?> cls = Class.forName(new String(classNameChars).intern());
            // Requires a no-argument constructor. getDeclaredConstructor also finds non-public
            // ones, but newInstance on one this class cannot access throws IllegalAccessException,
            // which is caught below.
            Constructor<?> declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
            platform = (ValueProvider4) declaredConstructor.newInstance(new Object[0]);
        } catch (Exception e) {
            platform = null;
        }
        platformImpl = platform;
        defaultImpl = new ValueExtractor();
    }
}
