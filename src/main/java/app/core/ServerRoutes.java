/*
 * Holds six constant route triples built once, when the class is initialized. All six share the
 * same first and last strings; only the middle string differs. Every string is assembled char by
 * char from XOR steps and then interned, so equal results share one String instance. The fields
 * are final and are set only in the static block.
 */
package app.core;

public final class ServerRoutes {
    public static final ConstantTriple PRIMARY_ROUTE;
    public static final ConstantTriple SECONDARY_ROUTE;
    public static final ConstantTriple TERTIARY_ROUTE;
    public static final ConstantTriple QUATERNARY_ROUTE;
    public static final ConstantTriple QUINARY_ROUTE;
    public static final ConstantTriple SENARY_ROUTE;

    static {
        // In each array one slot is seeded from a XOR of two constants, and every other slot is
        // XORed from a slot set earlier. For example, slot 0 reads slot 10, which is assigned
        // first, so reordering these statements changes the result.
        char[] cArray = new char[35];
        cArray[10] = (char) (0xffffe0cd ^ 0xffffe0ae);
        cArray[0] = (char) (cArray[10] ^ 0x27);
        cArray[19] = (char) (cArray[10] ^ 0x11);
        cArray[16] = (char) (cArray[0] ^ 0x64);
        // Slots 19 and 34 are both slot 10 XOR 0x11, so they hold the same char.
        cArray[34] = (char) (cArray[10] ^ 0x11);
        cArray[4] = (char) (cArray[0] ^ 0x30);
        cArray[6] = (char) (cArray[19] ^ 0x1b);
        cArray[21] = (char) (cArray[6] ^ 0x19);
        cArray[13] = (char) (cArray[10] ^ 0x16);
        cArray[15] = (char) (cArray[6] ^ 0xe);
        cArray[17] = (char) (cArray[6] ^ 0x3e);
        cArray[27] = (char) (cArray[0] ^ 0x25);
        cArray[5] = (char) (cArray[17] ^ 0x32);
        cArray[23] = (char) (cArray[4] ^ 4);
        cArray[18] = (char) (cArray[4] ^ 0x11);
        cArray[25] = (char) (cArray[17] ^ 0x32);
        cArray[14] = (char) (cArray[16] ^ 0x4e);
        cArray[2] = (char) (cArray[14] ^ 0x1e);
        cArray[30] = (char) (cArray[5] ^ 0xc);
        cArray[24] = (char) (cArray[4] ^ 0x1d);
        cArray[28] = (char) (cArray[34] ^ 0x1c);
        cArray[22] = (char) (cArray[17] ^ 0x36);
        cArray[7] = (char) (cArray[22] ^ 0xf);
        cArray[11] = (char) (cArray[5] ^ 0xd);
        cArray[3] = (char) (cArray[21] ^ 0x1f);
        cArray[20] = (char) (cArray[11] ^ 0x1c);
        cArray[26] = (char) (cArray[25] ^ 0x17);
        cArray[33] = (char) (cArray[15] ^ 2);
        cArray[8] = (char) (cArray[24] ^ 0x1b);
        cArray[1] = (char) (cArray[22] ^ 4);
        cArray[9] = (char) (cArray[14] ^ 7);
        cArray[12] = (char) (cArray[21] ^ 4);
        cArray[32] = (char) (cArray[30] ^ 0x1d);
        cArray[31] = (char) (cArray[9] ^ 0xc);
        cArray[29] = (char) (cArray[28] ^ 0xc);
        // This 35-char string becomes the first part of every triple below.
        String first = new String(cArray).intern();
        // The argument is a constant expression, so primaryChars yields the same seven chars on
        // every run.
        char[] cArray2 = primaryChars(1975411508 - -95162405 + 89);
        String primary = new String(cArray2).intern();
        char[] cArray3 = new char[9];
        cArray3[6] = (char) (0xffff8f10 ^ 0xffff8f79);
        cArray3[2] = (char) (cArray3[6] ^ 0x1b);
        cArray3[7] = (char) (cArray3[2] ^ 0x11);
        cArray3[4] = (char) (cArray3[6] ^ 0x2a);
        cArray3[5] = (char) (cArray3[7] ^ 0xf);
        cArray3[3] = (char) (cArray3[6] ^ 0xd);
        cArray3[8] = (char) (cArray3[2] ^ 0x19);
        cArray3[1] = (char) (cArray3[7] ^ 2);
        cArray3[0] = (char) (cArray3[3] ^ 0x27);
        // This 9-char string is the shared last part of every triple.
        String last = new String(cArray3).intern();
        // The triples are built in a fixed order, each reusing first and last, and only the middle
        // string changes.
        PRIMARY_ROUTE = new ConstantTriple(first, primary, last);
        char[] cArray4 = new char[8];
        cArray4[3] = (char) (0xffff8b2c ^ 0xffff8b5e);
        cArray4[5] = (char) (cArray4[3] ^ 0x19);
        cArray4[2] = (char) (cArray4[3] ^ 0x30);
        cArray4[0] = (char) (cArray4[3] ^ 0x21);
        cArray4[4] = (char) (cArray4[0] ^ 0x3c);
        cArray4[6] = (char) (cArray4[3] ^ 0x17);
        // Slot 7 reads slot 2, which must already be set, so slot 2 is assigned earlier.
        cArray4[7] = (char) (cArray4[2] ^ 0x30);
        cArray4[1] = (char) (cArray4[2] ^ 0x62);
        String secondary = new String(cArray4).intern();
        SECONDARY_ROUTE = new ConstantTriple(first, secondary, last);
        char[] cArray5 = new char[8];
        cArray5[3] = (char) (0x3c97 ^ 0x3cf2);
        cArray5[5] = (char) (cArray5[3] ^ 0x11);
        cArray5[2] = (char) (cArray5[3] ^ 0x13);
        // Slot 7 is derived from slot 5 and then feeds slot 4, a chain that works only in this
        // order.
        cArray5[7] = (char) (cArray5[5] ^ 6);
        cArray5[4] = (char) (cArray5[7] ^ 1);
        cArray5[0] = (char) (cArray5[5] ^ 0x36);
        cArray5[6] = (char) (cArray5[5] ^ 0x1b);
        cArray5[1] = (char) (cArray5[0] ^ 0x27);
        String tertiary = new String(cArray5).intern();
        TERTIARY_ROUTE = new ConstantTriple(first, tertiary, last);
        // This 6-char middle string is the shortest of the six.
        char[] cArray6 = new char[6];
        cArray6[0] = (char) (0xffffb5fe ^ 0xffffb5b8);
        cArray6[4] = (char) (cArray6[0] ^ 0x33);
        cArray6[5] = (char) (cArray6[0] ^ 0x35);
        cArray6[2] = (char) (cArray6[0] ^ 0x28);
        cArray6[1] = (char) (cArray6[5] ^ 0xa);
        cArray6[3] = (char) (cArray6[2] ^ 0xa);
        String quaternary = new String(cArray6).intern();
        QUATERNARY_ROUTE = new ConstantTriple(first, quaternary, last);
        char[] cArray7 = new char[8];
        cArray7[3] = (char) (0xffff84fb ^ 0xffff8494);
        cArray7[0] = (char) (cArray7[3] ^ 0x2b);
        cArray7[1] = (char) (cArray7[0] ^ 0x21);
        cArray7[4] = (char) (cArray7[0] ^ 0x30);
        cArray7[5] = (char) (cArray7[1] ^ 0x28);
        cArray7[7] = (char) (cArray7[0] ^ 0x3c);
        cArray7[6] = (char) (cArray7[4] ^ 0x15);
        cArray7[2] = (char) (cArray7[1] ^ 0x15);
        String quinary = new String(cArray7).intern();
        QUINARY_ROUTE = new ConstantTriple(first, quinary, last);
        char[] cArray8 = new char[13];
        // The 13-char middle string is the longest; slot 5 seeds the rest, and slot 12 is derived
        // two steps away from it.
        cArray8[5] = (char) (0xffffdaad ^ 0xffffdaee);
        cArray8[7] = (char) (cArray8[5] ^ 0x2d);
        cArray8[6] = (char) (cArray8[5] ^ 0x2c);
        cArray8[1] = (char) (cArray8[7] ^ 0xb);
        cArray8[3] = (char) (cArray8[6] ^ 0xe);
        cArray8[10] = (char) (cArray8[3] ^ 2);
        cArray8[9] = (char) (cArray8[5] ^ 0x26);
        cArray8[11] = (char) (cArray8[5] ^ 0x37);
        cArray8[12] = (char) (cArray8[11] ^ 0x5f);
        cArray8[4] = (char) (cArray8[3] ^ 0x4c);
        cArray8[0] = (char) (cArray8[1] ^ 0x21);
        cArray8[8] = (char) (cArray8[6] ^ 1);
        cArray8[2] = (char) (cArray8[5] ^ 0x28);
        String senary = new String(cArray8).intern();
        SENARY_ROUTE = new ConstantTriple(first, senary, last);
    }

    /**
     * Fills seven chars from one int key; only the low 16 bits of the XOR survive the char cast in
     * slot 1.
     */
    private static char[] primaryChars(int key) {
        char[] cArray = new char[7];
        cArray[1] = (char) (0x73d7 ^ key);
        // XOR with 0 copies slot 1, so the first and last-but-one lookups start from the same
        // char.
        cArray[6] = (char) (cArray[1] ^ 0);
        cArray[0] = (char) (cArray[6] ^ 0x21);
        cArray[4] = (char) (cArray[6] ^ 0x4b);
        cArray[3] = (char) (cArray[0] ^ 0x25);
        cArray[5] = (char) (cArray[4] ^ 0x4a);
        cArray[2] = (char) (cArray[4] ^ 0x45);
        return cArray;
    }
}
