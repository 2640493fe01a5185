/*
 * Defines three shared Asn1Element constants, primary, secondary and tertiary, each built the
 * first time the interface is initialized, from a name produced at run time. Each init method
 * computes an int key with plain arithmetic and passes it to one of the private unmaskChars
 * helpers, which rebuilds a char array. It then wraps the interned string in a new Asn1Element.
 * Fields are initialized in declaration order, so initPrimary runs before initSecondary and
 * initTertiary. The helpers keep no state, and their output depends only on the key.
 */
package app.core;

public interface Constants4 {

    /**
     * Interface fields are implicitly public, static and final, so this value is fixed once the
     * interface is initialized and is shared by every implementer.
     */
    Asn1Element primary = initPrimary();

    static Asn1Element initPrimary()
    {
        // Reading TYPE makes sure Asn1Element is initialized before the elements are built.
        Object type = Asn1Element.TYPE;
        // Each key is an int expression that may wrap on overflow. Only its low 16 bits reach the
        // seed character, because the helper casts its XOR result to char. Interning makes equal
        // names share one String instance.
        Asn1Element a1 = new Asn1Element(new String(unmaskCharsI(1057058051 - 1054918313 - 108)).intern());
        Asn1Element a2 = new Asn1Element(new String(unmaskCharsE(1958977710 - 367116297 - 85)).intern());
        Asn1Element a3 = new Asn1Element(new String(unmaskCharsJ((0x161842dd ^ 0x7444a75f) - 126)).intern());
        Asn1Element a4 = new Asn1Element(new String(unmaskCharsG(19 - 1813362794 ^ 0xe6ce057d)).intern());
        Asn1Element a5 = new Asn1Element(new String(unmaskCharsL(-95 - 1111197677 ^ 0xcb6abaa2)).intern());
        Asn1Element a6 = new Asn1Element(new String(unmaskCharsH(1031744826 + 381379732 + 58)).intern());
        Asn1Element a7 = new Asn1Element(new String(unmaskCharsD((0x5dafa309 ^ 0x4a5aa1b) - 8)).intern());
        Asn1Element a8 = new Asn1Element(new String(unmaskCharsC(-124 - 1832751063 ^ 0xe34b9cf2)).intern());
        // The element built here is the one returned and stored in primary; its name is the
        // 13-character array from unmaskCharsK.
        return new Asn1Element(new String(unmaskCharsK(1712181108 - 925264017 - 118)).intern());
    }

    Asn1Element secondary = initSecondary();

    static Asn1Element initSecondary()
    {
        // The name comes from the 13-character array returned by unmaskCharsB.
        return new Asn1Element(new String(unmaskCharsB((0x5be99923 ^ 0x2b0fea1) + 21)).intern());
    }

    Asn1Element tertiary = initTertiary();

    static Asn1Element initTertiary()
    {
        Asn1Element a1 = new Asn1Element(new String(unmaskCharsF(1114715053 - 976944331 + 15)).intern());
        // The element built here becomes tertiary; its name comes from the 14-character array of
        // unmaskCharsA.
        return new Asn1Element(new String(unmaskCharsA(1338139939 - 1020036196 + 92)).intern());
    }

    /**
     * Every helper follows one pattern. The seed slot is the key XOR a fixed constant, cut to a
     * char, and each other slot is the XOR of an already filled slot with a small number. A slot
     * must be filled before it is read, or the read sees the default zero char, so the order of
     * the assignments matters. This helper has 14 slots and is seeded at index 13.
     */
    private static char[] unmaskCharsA(int key) {
        char[] chars = new char[14];
        // Widening to long sign-extends a negative key, but the char cast keeps only the low 16
        // bits. The result is therefore just the XOR of the low halves of key and constant.
        chars[13] = (char)((long)key ^ 4294959402L);
        chars[8] = (char)(chars[13] ^ 31);
        chars[6] = (char)(chars[13] ^ 31);
        chars[5] = (char)(chars[13] ^ 5);
        // XOR with 0 copies a character, so slots 10 and 8 are equal. Slot 6 matches them too,
        // since both 6 and 8 take chars[13] ^ 31.
        chars[10] = (char)(chars[8] ^ 0);
        chars[11] = (char)(chars[5] ^ 5);
        chars[7] = (char)(chars[5] ^ 3);
        chars[4] = (char)(chars[5] ^ 5);
        chars[3] = (char)(chars[5] ^ 26);
        chars[2] = (char)(chars[3] ^ 29);
        chars[0] = (char)(chars[2] ^ 2);
        chars[12] = (char)(chars[10] ^ 0);
        chars[9] = (char)(chars[10] ^ 28);
        chars[1] = (char)(chars[9] ^ 28);
        return chars;
    }

    /**
     * 13 slots seeded at index 8. Slots 1, 3, 6 and 10 copy the seed through an XOR with 0.
     */
    private static char[] unmaskCharsB(int key) {
        char[] chars = new char[13];
        chars[8] = (char)((long)key ^ 26553L);
        chars[6] = (char)(chars[8] ^ 0);
        chars[9] = (char)(chars[8] ^ 28);
        chars[1] = (char)(chars[8] ^ 0);
        chars[12] = (char)(chars[1] ^ 25);
        chars[11] = (char)(chars[1] ^ 28);
        chars[3] = (char)(chars[8] ^ 0);
        chars[4] = (char)(chars[12] ^ 6);
        chars[7] = (char)(chars[11] ^ 1);
        chars[0] = (char)(chars[12] ^ 6);
        chars[2] = (char)(chars[3] ^ 29);
        chars[10] = (char)(chars[8] ^ 0);
        chars[5] = (char)(chars[9] ^ 6);
        return chars;
    }

    /**
     * 13 slots seeded at index 9. The seed is set before slots 0, 1 and 6, which derive from it.
     */
    private static char[] unmaskCharsC(int key) {
        char[] chars = new char[13];
        chars[9] = (char)((long)key ^ 4294964077L);
        chars[0] = (char)(chars[9] ^ 3);
        chars[11] = (char)(chars[0] ^ 0);
        chars[2] = (char)(chars[0] ^ 2);
        chars[1] = (char)(chars[9] ^ 28);
        chars[8] = (char)(chars[1] ^ 0);
        chars[7] = (char)(chars[11] ^ 2);
        chars[10] = (char)(chars[0] ^ 31);
        chars[12] = (char)(chars[11] ^ 6);
        chars[6] = (char)(chars[9] ^ 28);
        chars[3] = (char)(chars[0] ^ 31);
        chars[4] = (char)(chars[8] ^ 31);
        chars[5] = (char)(chars[3] ^ 26);
        return chars;
    }

    /**
     * 12 slots seeded at index 8. Slots 0 and 4 are both seed ^ 31, so they hold the same char.
     */
    private static char[] unmaskCharsD(int key) {
        char[] chars = new char[12];
        chars[8] = (char)((long)key ^ 2340L);
        chars[4] = (char)(chars[8] ^ 31);
        chars[0] = (char)(chars[8] ^ 31);
        chars[9] = (char)(chars[0] ^ 3);
        chars[7] = (char)(chars[4] ^ 2);
        chars[6] = (char)(chars[4] ^ 31);
        chars[3] = (char)(chars[7] ^ 29);
        chars[2] = (char)(chars[6] ^ 29);
        chars[5] = (char)(chars[8] ^ 26);
        chars[11] = (char)(chars[4] ^ 8);
        chars[1] = (char)(chars[0] ^ 31);
        chars[10] = (char)(chars[11] ^ 23);
        return chars;
    }

    /**
     * 12 slots seeded at index 3; slot 8 is a copy of it.
     */
    private static char[] unmaskCharsE(int key) {
        char[] chars = new char[12];
        chars[3] = (char)((long)key ^ 4294959230L);
        chars[8] = (char)(chars[3] ^ 0);
        chars[11] = (char)(chars[3] ^ 29);
        chars[5] = (char)(chars[11] ^ 7);
        chars[2] = (char)(chars[11] ^ 0);
        chars[0] = (char)(chars[5] ^ 5);
        chars[4] = (char)(chars[0] ^ 0);
        chars[6] = (char)(chars[4] ^ 31);
        chars[9] = (char)(chars[3] ^ 28);
        chars[7] = (char)(chars[3] ^ 29);
        chars[10] = (char)(chars[9] ^ 28);
        chars[1] = (char)(chars[0] ^ 31);
        return chars;
    }

    /**
     * 13 slots seeded at index 12. Slots 2 and 7 are equal because both take chars[1] ^ 29.
     */
    private static char[] unmaskCharsF(int key) {
        char[] chars = new char[13];
        chars[12] = (char)((long)key ^ 14024L);
        chars[11] = (char)(chars[12] ^ 11);
        chars[1] = (char)(chars[12] ^ 23);
        chars[5] = (char)(chars[11] ^ 6);
        chars[7] = (char)(chars[1] ^ 29);
        chars[9] = (char)(chars[7] ^ 1);
        chars[2] = (char)(chars[1] ^ 29);
        chars[10] = (char)(chars[5] ^ 26);
        chars[0] = (char)(chars[10] ^ 31);
        chars[8] = (char)(chars[2] ^ 29);
        chars[6] = (char)(chars[10] ^ 0);
        chars[4] = (char)(chars[8] ^ 31);
        chars[3] = (char)(chars[5] ^ 26);
        return chars;
    }

    /**
     * 12 slots seeded at index 7. Slots 10, 6, 1, 8 and 3 are a chain of XOR-with-0 copies, so all
     * five hold the same char.
     */
    private static char[] unmaskCharsG(int key) {
        char[] chars = new char[12];
        chars[7] = (char)((long)key ^ 17127L);
        chars[10] = (char)(chars[7] ^ 29);
        chars[6] = (char)(chars[10] ^ 0);
        chars[5] = (char)(chars[7] ^ 7);
        chars[4] = (char)(chars[7] ^ 2);
        chars[11] = (char)(chars[5] ^ 2);
        chars[2] = (char)(chars[5] ^ 7);
        chars[9] = (char)(chars[11] ^ 4);
        chars[1] = (char)(chars[6] ^ 0);
        chars[8] = (char)(chars[1] ^ 0);
        chars[0] = (char)(chars[6] ^ 31);
        chars[3] = (char)(chars[8] ^ 0);
        return chars;
    }

    /**
     * 12 slots seeded at index 3. Slot 10 is chars[0] ^ 31, and chars[0] is seed ^ 31, so slot 10
     * equals the seed again.
     */
    private static char[] unmaskCharsH(int key) {
        char[] chars = new char[12];
        chars[3] = (char)((long)key ^ 4294939174L);
        chars[7] = (char)(chars[3] ^ 29);
        chars[11] = (char)(chars[3] ^ 22);
        chars[6] = (char)(chars[7] ^ 29);
        chars[9] = (char)(chars[6] ^ 28);
        chars[8] = (char)(chars[11] ^ 22);
        chars[0] = (char)(chars[3] ^ 31);
        chars[10] = (char)(chars[0] ^ 31);
        chars[2] = (char)(chars[7] ^ 0);
        chars[1] = (char)(chars[2] ^ 29);
        chars[4] = (char)(chars[0] ^ 0);
        chars[5] = (char)(chars[6] ^ 26);
        return chars;
    }

    /**
     * 12 slots seeded at index 6. Slots 1, 3 and 10 are each chars[0] ^ 31. Since chars[0] is seed
     * ^ 31, all three equal the seed.
     */
    private static char[] unmaskCharsI(int key) {
        char[] chars = new char[12];
        chars[6] = (char)((long)key ^ 4294944192L);
        chars[9] = (char)(chars[6] ^ 28);
        chars[2] = (char)(chars[9] ^ 1);
        chars[5] = (char)(chars[9] ^ 6);
        chars[4] = (char)(chars[9] ^ 3);
        chars[0] = (char)(chars[6] ^ 31);
        chars[7] = (char)(chars[5] ^ 7);
        chars[11] = (char)(chars[4] ^ 3);
        chars[8] = (char)(chars[2] ^ 29);
        chars[10] = (char)(chars[0] ^ 31);
        chars[1] = (char)(chars[0] ^ 31);
        chars[3] = (char)(chars[0] ^ 31);
        return chars;
    }

    /**
     * 12 slots seeded at index 7. Slots 1, 6 and 8 are all seed ^ 29.
     */
    private static char[] unmaskCharsJ(int key) {
        char[] chars = new char[12];
        chars[7] = (char)((long)key ^ 4294960439L);
        chars[8] = (char)(chars[7] ^ 29);
        chars[6] = (char)(chars[7] ^ 29);
        chars[10] = (char)(chars[6] ^ 0);
        chars[3] = (char)(chars[8] ^ 0);
        chars[11] = (char)(chars[10] ^ 26);
        chars[0] = (char)(chars[3] ^ 31);
        chars[5] = (char)(chars[11] ^ 0);
        chars[9] = (char)(chars[10] ^ 28);
        chars[4] = (char)(chars[3] ^ 31);
        chars[1] = (char)(chars[7] ^ 29);
        chars[2] = (char)(chars[3] ^ 29);
        return chars;
    }

    /**
     * 13 slots seeded at index 7. Slots 1 and 3 are equal because both take chars[11] ^ 28.
     */
    private static char[] unmaskCharsK(int key) {
        char[] chars = new char[13];
        chars[7] = (char)((long)key ^ 26206L);
        chars[9] = (char)(chars[7] ^ 1);
        chars[4] = (char)(chars[7] ^ 2);
        chars[11] = (char)(chars[4] ^ 3);
        chars[8] = (char)(chars[4] ^ 31);
        chars[2] = (char)(chars[4] ^ 2);
        chars[6] = (char)(chars[7] ^ 29);
        chars[5] = (char)(chars[8] ^ 26);
        chars[1] = (char)(chars[11] ^ 28);
        chars[0] = (char)(chars[6] ^ 31);
        chars[3] = (char)(chars[11] ^ 28);
        chars[10] = (char)(chars[0] ^ 31);
        chars[12] = (char)(chars[5] ^ 2);
        return chars;
    }

    /**
     * 12 slots seeded at index 1; slots 3, 6 and 10 copy it.
     */
    private static char[] unmaskCharsL(int key) {
        char[] chars = new char[12];
        chars[1] = (char)((long)key ^ 4294954296L);
        chars[10] = (char)(chars[1] ^ 0);
        chars[3] = (char)(chars[1] ^ 0);
        chars[9] = (char)(chars[1] ^ 28);
        chars[5] = (char)(chars[1] ^ 26);
        chars[7] = (char)(chars[3] ^ 29);
        chars[6] = (char)(chars[3] ^ 0);
        chars[8] = (char)(chars[5] ^ 26);
        chars[4] = (char)(chars[5] ^ 5);
        chars[2] = (char)(chars[7] ^ 0);
        chars[0] = (char)(chars[6] ^ 31);
        chars[11] = (char)(chars[0] ^ 6);
        return chars;
    }

}
