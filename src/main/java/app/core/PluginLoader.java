/*
 * When the class is first initialised, tries once to create an optional Store implementation by
 * reflection, and always creates a MapOpsImpl as the fallback. The class name is built at runtime
 * from a seeded character array, loaded with Class.forName and created through its no-argument
 * constructor. Any exception on that path leaves plugin null, so readers must check it before use
 * and fall back to defaultPlugin. Both fields are set once in the static initialiser and keep
 * those values afterwards.
 */
package app.core;

public final class PluginLoader {
    /**
     * Null whenever the class could not be found, created or cast to Store.
     */
    public static final Store plugin;
    public static final MapOpsImpl defaultPlugin;

    static {
        Store loadedPlugin = null;

        try {
            // The seed is int arithmetic on constants; classNameChars uses it only for its first
            // slot, and every other character follows from that one.
            char[] buffer = classNameChars(1739651561 - 1454399637 + 28);
            // Needs a no-argument constructor; a missing class, missing constructor, reflective
            // failure or a class that is not a Store all throw Exceptions caught below.
            loadedPlugin = (Store) Class.forName(new String(buffer).intern()).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // optional implementation; plugin stays null when it cannot be loaded
        }

        // Assigned after the try so that the final field is set exactly once on both the success
        // and the failure path.
        plugin = loadedPlugin;
        defaultPlugin = new MapOpsImpl();
    }

    /**
     * Slot 35 comes from the seed, and each later line XORs an already-set slot, so the line order
     * is required for the right name.
     */
    private static char[] classNameChars(int seed) {
        char[] chars = new char[57];
        // The cast keeps only the low 16 bits of the XOR result.
        chars[35] = (char) (0xffff9912 ^ seed);
        chars[14] = (char) (chars[35] ^ 0x12);
        chars[47] = (char) (chars[14] ^ 0x23);
        chars[23] = (char) (chars[47] ^ 0x20);
        chars[29] = (char) (chars[14] ^ 0x5e);
        chars[16] = (char) (chars[47] ^ 0x3c);
        chars[56] = (char) (chars[14] ^ 0x1c);
        chars[15] = (char) (chars[23] ^ 7);
        chars[27] = (char) (chars[14] ^ 0x15);
        chars[39] = (char) (chars[35] ^ 0x2f);
        chars[31] = (char) (chars[29] ^ 0x5c);
        chars[11] = (char) (chars[47] ^ 0x30);
        chars[17] = (char) (chars[39] ^ 0x63);
        chars[7] = (char) (chars[23] ^ 0x14);
        chars[22] = (char) (chars[35] ^ 0x4c);
        chars[53] = (char) (chars[29] ^ 0x68);
        chars[49] = (char) (chars[29] ^ 0x46);
        chars[6] = (char) (chars[23] ^ 0x1c);
        chars[46] = (char) (chars[6] ^ 0xb);
        chars[38] = (char) (chars[49] ^ 0x46);
        chars[10] = (char) (chars[38] ^ 0);
        chars[12] = (char) (chars[22] ^ 0x5c);
        chars[28] = (char) (chars[22] ^ 0x4a);
        chars[26] = (char) (chars[7] ^ 3);
        chars[8] = (char) (chars[10] ^ 0x42);
        chars[13] = (char) (chars[39] ^ 0x34);
        chars[51] = (char) (chars[28] ^ 9);
        chars[44] = (char) (chars[7] ^ 2);
        chars[19] = (char) (chars[7] ^ 0xe);
        chars[54] = (char) (chars[38] ^ 0x5b);
        chars[52] = (char) (chars[46] ^ 5);
        chars[4] = (char) (chars[17] ^ 0x49);
        chars[55] = (char) (chars[47] ^ 0x3f);
        chars[48] = (char) (chars[14] ^ 0x13);
        chars[0] = (char) (chars[31] ^ 0x11);
        chars[25] = (char) (chars[44] ^ 4);
        chars[21] = (char) (chars[7] ^ 0xc);
        chars[45] = (char) (chars[51] ^ 1);
        chars[34] = (char) (chars[52] ^ 0xe);
        chars[33] = (char) (chars[34] ^ 0x1b);
        chars[1] = (char) (chars[46] ^ 0xb);
        chars[36] = (char) (chars[46] ^ 0x11);
        chars[41] = (char) (chars[17] ^ 0x5e);
        chars[3] = (char) (chars[11] ^ 0x4d);
        chars[40] = (char) (chars[55] ^ 0xd);
        chars[20] = (char) (chars[16] ^ 1);
        chars[2] = (char) (chars[14] ^ 0x1d);
        chars[32] = (char) (chars[28] ^ 0xb);
        chars[43] = (char) (chars[38] ^ 0x47);
        chars[30] = (char) (chars[22] ^ 0x5e);
        chars[5] = (char) (chars[34] ^ 0);
        chars[9] = (char) (chars[56] ^ 9);
        chars[50] = (char) (chars[16] ^ 0xa);
        chars[18] = (char) (chars[21] ^ 0x1f);
        chars[24] = (char) (chars[14] ^ 0x18);
        chars[37] = (char) (chars[18] ^ 0x12);
        chars[42] = (char) (chars[29] ^ 0x68);
        return chars;
    }
}
