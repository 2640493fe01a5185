/*
 * Fills eight public constants once, when the class is first initialized. Each string is built
 * from a char array, interned, and then paired into a ConstantTriple. The common string is built
 * first and is the first part of every triple, while the empty string and sharedExtra are each
 * reused by more than one triple, so those triples hold the very same String objects. Nothing is
 * computed after the static block finishes.
 */
package app.core;

/**
 * Holds eight ConstantTriple constants built once in the static block below. Each has the shared
 * first string, its own second string and a third string that may be empty or shared.
 */
public final class StringConstants {

    /**
     * Holds common, base and the empty string.
     */
    public static final ConstantTriple baseKey;

    /**
     * Holds common, primary and primaryExtra; primaryExtra appears in no other triple.
     */
    public static final ConstantTriple primaryKey;

    /**
     * Holds common, secondary and the empty string.
     */
    public static final ConstantTriple secondaryKey;

    /**
     * Holds common, tertiary and the empty string.
     */
    public static final ConstantTriple tertiaryKey;

    /**
     * Holds common, quaternary and sharedExtra, the same String instance that fallbackKey carries.
     */
    public static final ConstantTriple quaternaryKey;

    /**
     * Holds common, fallback and sharedExtra.
     */
    public static final ConstantTriple fallbackKey;

    /**
     * Holds common, alt and altExtra, which only this triple uses.
     */
    public static final ConstantTriple altKey;

    /**
     * Holds common, last and lastExtra, which only this triple uses.
     */
    public static final ConstantTriple lastKey;

    static {
        // Every string below is built the same way. The first char set comes from XORing two int
        // constants and casting to char, and every later char is the XOR of a char already set
        // with a small constant. The lines therefore depend on their order: an index read before
        // it is set would still hold the default zero char and would change every char derived
        // from it.
        char[] commonChars = new char[14];
        commonChars[2] = (char) (0x1fbe ^ 0x1fd7);
        commonChars[9] = (char) (commonChars[2] ^ 0xf);
        commonChars[11] = (char) (commonChars[9] ^ 0xa);
        commonChars[1] = (char) (commonChars[11] ^ 9);
        commonChars[6] = (char) (commonChars[2] ^ 6);
        commonChars[12] = (char) (commonChars[11] ^ 5);
        commonChars[8] = (char) (commonChars[12] ^ 0x1d);
        commonChars[10] = (char) (commonChars[6] ^ 0);
        commonChars[3] = (char) (commonChars[1] ^ 0xb);
        commonChars[4] = (char) (commonChars[6] ^ 0x4f);
        commonChars[13] = (char) (commonChars[9] ^ 9);
        commonChars[0] = (char) (commonChars[3] ^ 0x23);
        commonChars[7] = (char) (commonChars[8] ^ 6);
        commonChars[5] = (char) (commonChars[1] ^ 0x35);
        // Built first because all eight triples use it; interning makes each later use the same
        // String object.
        String common = new String(commonChars).intern();
        // Thirteen chars, so base has length 13.
        char[] baseChars = new char[13];
        baseChars[5] = (char) (0xffffcda5 ^ 0xffffcdc3);
        baseChars[2] = (char) (baseChars[5] ^ 0xa);
        baseChars[0] = (char) (baseChars[5] ^ 0x2e);
        baseChars[6] = (char) (baseChars[5] ^ 0x13);
        baseChars[10] = (char) (baseChars[2] ^ 5);
        baseChars[4] = (char) (baseChars[5] ^ 3);
        baseChars[12] = (char) (baseChars[4] ^ 0xb);
        baseChars[11] = (char) (baseChars[10] ^ 6);
        baseChars[9] = (char) (baseChars[11] ^ 0x1b);
        baseChars[7] = (char) (baseChars[6] ^ 0x1b);
        baseChars[8] = (char) (baseChars[7] ^ 5);
        baseChars[1] = (char) (baseChars[10] ^ 0);
        baseChars[3] = (char) (baseChars[6] ^ 0x13);
        String base = new String(baseChars).intern();
        // A zero-length array gives a length-zero string; after interning, baseKey, secondaryKey
        // and tertiaryKey share this one instance.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Each key is assigned once, and only after its strings exist. Java requires every static
        // final field to be definitely assigned exactly once in this block, so moving an
        // assignment above the strings it uses would not compile.
        baseKey = new ConstantTriple(common, base, empty);
        // Fourteen chars for primary.
        char[] primaryChars = new char[14];
        primaryChars[4] = (char) (0x6120 ^ 0x6141);
        primaryChars[9] = (char) (primaryChars[4] ^ 4);
        primaryChars[1] = (char) (primaryChars[9] ^ 0xe);
        primaryChars[10] = (char) (primaryChars[1] ^ 0x19);
        primaryChars[3] = (char) (primaryChars[4] ^ 0x14);
        primaryChars[0] = (char) (primaryChars[10] ^ 0x33);
        primaryChars[13] = (char) (primaryChars[0] ^ 0x26);
        primaryChars[12] = (char) (primaryChars[1] ^ 5);
        primaryChars[6] = (char) (primaryChars[0] ^ 0x28);
        primaryChars[5] = (char) (primaryChars[13] ^ 0xb);
        primaryChars[8] = (char) (primaryChars[1] ^ 2);
        primaryChars[2] = (char) (primaryChars[9] ^ 0x11);
        primaryChars[7] = (char) (primaryChars[6] ^ 0x1a);
        primaryChars[11] = (char) (primaryChars[0] ^ 0x34);
        // Interned like the rest; primary is not reused outside primaryKey.
        String primary = new String(primaryChars).intern();
        // Sixteen chars for primaryExtra, used only by primaryKey.
        char[] primaryExtraChars = new char[16];
        primaryExtraChars[7] = (char) (0x1c73 ^ 0x1c1c);
        primaryExtraChars[10] = (char) (primaryExtraChars[7] ^ 0xa);
        primaryExtraChars[0] = (char) (primaryExtraChars[10] ^ 0x36);
        primaryExtraChars[12] = (char) (primaryExtraChars[10] ^ 0x17);
        primaryExtraChars[14] = (char) (primaryExtraChars[12] ^ 1);
        primaryExtraChars[6] = (char) (primaryExtraChars[10] ^ 0x11);
        primaryExtraChars[11] = (char) (primaryExtraChars[6] ^ 0x12);
        primaryExtraChars[4] = (char) (primaryExtraChars[10] ^ 0);
        primaryExtraChars[5] = (char) (primaryExtraChars[12] ^ 0x5f);
        primaryExtraChars[2] = (char) (primaryExtraChars[11] ^ 0xf);
        primaryExtraChars[1] = (char) (primaryExtraChars[11] ^ 0x11);
        primaryExtraChars[13] = (char) (primaryExtraChars[10] ^ 0);
        primaryExtraChars[8] = (char) (primaryExtraChars[0] ^ 0x7e);
        primaryExtraChars[3] = (char) (primaryExtraChars[6] ^ 4);
        primaryExtraChars[15] = (char) (primaryExtraChars[14] ^ 0x1b);
        primaryExtraChars[9] = (char) (primaryExtraChars[7] ^ 0x3d);
        String primaryExtra = new String(primaryExtraChars).intern();
        primaryKey = new ConstantTriple(common, primary, primaryExtra);
        // Seven chars each for secondary and, further down, tertiary; both keys reuse the empty
        // third string.
        char[] secondaryChars = new char[7];
        secondaryChars[6] = (char) (0xfffffe97 ^ 0xfffffefb);
        secondaryChars[5] = (char) (secondaryChars[6] ^ 4);
        secondaryChars[3] = (char) (secondaryChars[5] ^ 0x1f);
        secondaryChars[0] = (char) (secondaryChars[6] ^ 0x2d);
        secondaryChars[1] = (char) (secondaryChars[3] ^ 2);
        secondaryChars[2] = (char) (secondaryChars[1] ^ 6);
        secondaryChars[4] = (char) (secondaryChars[6] ^ 0xd);
        // Paired at once with the empty string built earlier, which is reused rather than rebuilt.
        String secondary = new String(secondaryChars).intern();
        secondaryKey = new ConstantTriple(common, secondary, empty);
        // Built after secondaryKey is set; nothing in it depends on secondary.
        char[] tertiaryChars = new char[7];
        tertiaryChars[6] = (char) (0xffffc133 ^ 0xffffc144);
        tertiaryChars[1] = (char) (tertiaryChars[6] ^ 0x12);
        tertiaryChars[2] = (char) (tertiaryChars[6] ^ 0x15);
        tertiaryChars[4] = (char) (tertiaryChars[2] ^ 0xb);
        tertiaryChars[3] = (char) (tertiaryChars[4] ^ 0x3f);
        tertiaryChars[0] = (char) (tertiaryChars[1] ^ 0x32);
        tertiaryChars[5] = (char) (tertiaryChars[4] ^ 0xc);
        String tertiary = new String(tertiaryChars).intern();
        tertiaryKey = new ConstantTriple(common, tertiary, empty);
        // Twenty-six chars, the longest of the eight second strings.
        char[] quaternaryChars = new char[26];
        quaternaryChars[7] = (char) (0xfffff769 ^ 0xfffff70b);
        quaternaryChars[2] = (char) (quaternaryChars[7] ^ 0x12);
        quaternaryChars[0] = (char) (quaternaryChars[7] ^ 0x26);
        quaternaryChars[20] = (char) (quaternaryChars[7] ^ 0);
        quaternaryChars[11] = (char) (quaternaryChars[7] ^ 0xb);
        quaternaryChars[8] = (char) (quaternaryChars[11] ^ 0xc);
        quaternaryChars[21] = (char) (quaternaryChars[7] ^ 7);
        quaternaryChars[4] = (char) (quaternaryChars[20] ^ 0x16);
        quaternaryChars[15] = (char) (quaternaryChars[21] ^ 0x45);
        quaternaryChars[3] = (char) (quaternaryChars[11] ^ 6);
        quaternaryChars[13] = (char) (quaternaryChars[21] ^ 0xd);
        quaternaryChars[23] = (char) (quaternaryChars[13] ^ 0x1c);
        quaternaryChars[10] = (char) (quaternaryChars[21] ^ 0x16);
        quaternaryChars[17] = (char) (quaternaryChars[21] ^ 0);
        quaternaryChars[1] = (char) (quaternaryChars[4] ^ 0x11);
        quaternaryChars[22] = (char) (quaternaryChars[20] ^ 0xb);
        quaternaryChars[12] = (char) (quaternaryChars[22] ^ 0xa);
        quaternaryChars[18] = (char) (quaternaryChars[22] ^ 8);
        quaternaryChars[25] = (char) (quaternaryChars[0] ^ 0x2a);
        quaternaryChars[6] = (char) (quaternaryChars[25] ^ 0xb);
        quaternaryChars[19] = (char) (quaternaryChars[17] ^ 0x17);
        quaternaryChars[14] = (char) (quaternaryChars[18] ^ 0x15);
        quaternaryChars[16] = (char) (quaternaryChars[7] ^ 0);
        quaternaryChars[9] = (char) (quaternaryChars[16] ^ 0x10);
        quaternaryChars[5] = (char) (quaternaryChars[9] ^ 7);
        quaternaryChars[24] = (char) (quaternaryChars[15] ^ 0x45);
        String quaternary = new String(quaternaryChars).intern();
        // Eleven chars; this one string is the third part of both quaternaryKey and fallbackKey,
        // so it is built once, before either of them.
        char[] sharedExtraChars = new char[11];
        sharedExtraChars[5] = (char) (0xffff8572 ^ 0xffff851c);
        sharedExtraChars[3] = (char) (sharedExtraChars[5] ^ 0x1a);
        sharedExtraChars[8] = (char) (sharedExtraChars[3] ^ 0x1d);
        sharedExtraChars[0] = (char) (sharedExtraChars[5] ^ 0x2c);
        sharedExtraChars[9] = (char) (sharedExtraChars[8] ^ 0xa);
        sharedExtraChars[1] = (char) (sharedExtraChars[9] ^ 0x16);
        sharedExtraChars[7] = (char) (sharedExtraChars[5] ^ 2);
        sharedExtraChars[4] = (char) (sharedExtraChars[8] ^ 6);
        sharedExtraChars[6] = (char) (sharedExtraChars[7] ^ 0x2f);
        sharedExtraChars[10] = (char) (sharedExtraChars[7] ^ 7);
        sharedExtraChars[2] = (char) (sharedExtraChars[0] ^ 0x36);
        String sharedExtra = new String(sharedExtraChars).intern();
        // quaternaryKey is set only after sharedExtra exists, since the triple takes the string
        // object itself.
        quaternaryKey = new ConstantTriple(common, quaternary, sharedExtra);
        // Twenty-five chars for fallback.
        char[] fallbackChars = new char[25];
        fallbackChars[18] = (char) (0x11ef ^ 0x1195);
        fallbackChars[2] = (char) (fallbackChars[18] ^ 0x13);
        fallbackChars[21] = (char) (fallbackChars[18] ^ 0x86);
        fallbackChars[13] = (char) (fallbackChars[21] ^ 0x88);
        fallbackChars[17] = (char) (fallbackChars[18] ^ 0x14);
        fallbackChars[22] = (char) (fallbackChars[18] ^ 0x1d);
        fallbackChars[4] = (char) (fallbackChars[22] ^ 2);
        fallbackChars[23] = (char) (fallbackChars[17] ^ 0xb);
        fallbackChars[15] = (char) (fallbackChars[21] ^ 0x94);
        fallbackChars[0] = (char) (fallbackChars[4] ^ 0x32);
        fallbackChars[10] = (char) (fallbackChars[4] ^ 0);
        fallbackChars[3] = (char) (fallbackChars[23] ^ 0x11);
        fallbackChars[11] = (char) (fallbackChars[15] ^ 0x18);
        fallbackChars[6] = (char) (fallbackChars[13] ^ 0x11);
        fallbackChars[5] = (char) (fallbackChars[6] ^ 0x17);
        fallbackChars[19] = (char) (fallbackChars[5] ^ 7);
        fallbackChars[14] = (char) (fallbackChars[2] ^ 0x49);
        fallbackChars[7] = (char) (fallbackChars[17] ^ 0x1d);
        fallbackChars[20] = (char) (fallbackChars[6] ^ 3);
        fallbackChars[8] = (char) (fallbackChars[20] ^ 0x46);
        fallbackChars[24] = (char) (fallbackChars[21] ^ 0x92);
        fallbackChars[9] = (char) (fallbackChars[2] ^ 0x2d);
        fallbackChars[12] = (char) (fallbackChars[22] ^ 8);
        fallbackChars[16] = (char) (fallbackChars[3] ^ 0x1d);
        fallbackChars[1] = (char) (fallbackChars[21] ^ 0x99);
        String fallback = new String(fallbackChars).intern();
        // Reuses sharedExtra rather than building a second copy, so both keys hold one String
        // object.
        fallbackKey = new ConstantTriple(common, fallback, sharedExtra);
        // Fourteen chars for alt, which only altKey uses; its third string altExtra follows with
        // nine.
        char[] altChars = new char[14];
        altChars[10] = (char) (0xffffa060 ^ 0xffffa001);
        altChars[8] = (char) (altChars[10] ^ 4);
        altChars[12] = (char) (altChars[10] ^ 0xd);
        altChars[6] = (char) (altChars[8] ^ 0x11);
        altChars[9] = (char) (altChars[12] ^ 0x18);
        altChars[7] = (char) (altChars[8] ^ 1);
        altChars[1] = (char) (altChars[6] ^ 0x1b);
        altChars[0] = (char) (altChars[6] ^ 0x3f);
        altChars[2] = (char) (altChars[10] ^ 0xf);
        altChars[13] = (char) (altChars[12] ^ 0x1f);
        altChars[3] = (char) (altChars[0] ^ 0x3f);
        altChars[11] = (char) (altChars[1] ^ 6);
        altChars[4] = (char) (altChars[13] ^ 0x12);
        altChars[5] = (char) (altChars[10] ^ 0xa);
        String alt = new String(altChars).intern();
        char[] altExtraChars = new char[9];
        altExtraChars[6] = (char) (0x64e5 ^ 0x648c);
        altExtraChars[1] = (char) (altExtraChars[6] ^ 8);
        altExtraChars[0] = (char) (altExtraChars[6] ^ 0x2a);
        altExtraChars[3] = (char) (altExtraChars[6] ^ 0xd);
        altExtraChars[5] = (char) (altExtraChars[3] ^ 8);
        altExtraChars[4] = (char) (altExtraChars[3] ^ 0x27);
        altExtraChars[2] = (char) (altExtraChars[5] ^ 0x1e);
        altExtraChars[7] = (char) (altExtraChars[5] ^ 0xf);
        altExtraChars[8] = (char) (altExtraChars[4] ^ 0x28);
        String altExtra = new String(altExtraChars).intern();
        altKey = new ConstantTriple(common, alt, altExtra);
        // Fifteen chars for last, then nine for lastExtra.
        char[] lastChars = new char[15];
        lastChars[7] = (char) (0xffffbb4a ^ 0xffffbb38);
        lastChars[9] = (char) (lastChars[7] ^ 0x17);
        lastChars[12] = (char) (lastChars[9] ^ 0x10);
        lastChars[5] = (char) (lastChars[9] ^ 0);
        lastChars[3] = (char) (lastChars[5] ^ 0x81);
        lastChars[13] = (char) (lastChars[3] ^ 0x8a);
        lastChars[4] = (char) (lastChars[13] ^ 0x1a);
        lastChars[8] = (char) (lastChars[9] ^ 0xe);
        lastChars[2] = (char) (lastChars[13] ^ 0x1c);
        lastChars[10] = (char) (lastChars[3] ^ 0x8a);
        lastChars[11] = (char) (lastChars[10] ^ 0);
        lastChars[14] = (char) (lastChars[10] ^ 9);
        lastChars[0] = (char) (lastChars[4] ^ 0x33);
        lastChars[6] = (char) (lastChars[4] ^ 0x11);
        lastChars[1] = (char) (lastChars[14] ^ 2);
        // Each string is interned before use, so any other interned string or literal with equal
        // content anywhere in the program is the same reference as these.
        String last = new String(lastChars).intern();
        char[] lastExtraChars = new char[9];
        lastExtraChars[5] = (char) (0x660b ^ 0x6667);
        lastExtraChars[2] = (char) (lastExtraChars[5] ^ 2);
        lastExtraChars[7] = (char) (lastExtraChars[5] ^ 0xf);
        lastExtraChars[1] = (char) (lastExtraChars[2] ^ 7);
        lastExtraChars[0] = (char) (lastExtraChars[2] ^ 0x22);
        lastExtraChars[8] = (char) (lastExtraChars[5] ^ 7);
        lastExtraChars[6] = (char) (lastExtraChars[2] ^ 7);
        lastExtraChars[4] = (char) (lastExtraChars[2] ^ 0x2d);
        lastExtraChars[3] = (char) (lastExtraChars[1] ^ 2);
        // lastExtra has nine chars, the same length as altExtra, but it is derived from its own
        // seed constants.
        String lastExtra = new String(lastExtraChars).intern();
        // Last assignment in the block; once it runs, all eight fields are set and class
        // initialization completes.
        lastKey = new ConstantTriple(common, last, lastExtra);
    }

}
