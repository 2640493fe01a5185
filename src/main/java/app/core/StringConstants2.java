/*
 * Builds three ConstantTriple constants once, during class initialization, from seven strings
 * assembled character by character. All three triples take the same first string, so they differ
 * only in their second and third parts. Every string is interned, so equal strings elsewhere in
 * the program share one instance with these. The fields are final and assigned only in the static
 * block, which the JVM completes before any thread can read them.
 */
package app.core;

/**
 * Holds static constants only; it has no instance members.
 */
public final class StringConstants2 {
    /**
     * Triple of the shared string, a 13-character middle string and a 39-character last string.
     */
    public static final ConstantTriple primaryConfig;
    /**
     * Triple of the shared string, a 22-character middle string and a 47-character last string.
     */
    public static final ConstantTriple secondaryConfig;
    /**
     * Triple of the shared string, a 17-character middle string and a 49-character last string.
     */
    public static final ConstantTriple tertiaryConfig;

    // Each string is assembled at runtime from XOR-chained characters.
    static {
        // Nine-character string used as the first element of all three triples, so it has to be
        // built before any of them.
        char[] chars = new char[9];
        // Seed element: both operands carry 0xffff in their high half, which cancels under XOR,
        // and the char cast keeps the low 16 bits, so only the low halves decide the value.
        chars[7] = (char) (0xfffff728 ^ 0xfffff75a);
        // Each later element is XORed from one set earlier, for example element 1 needs 7 and
        // element 2 needs 0, so reordering these lines would read an unset element holding the
        // zero char.
        chars[1] = (char) (chars[7] ^ 2);
        chars[0] = (char) (chars[7] ^ 51);
        chars[2] = (char) (chars[0] ^ 49);
        chars[3] = (char) (chars[7] ^ 95);
        chars[6] = (char) (chars[2] ^ 17);
        chars[8] = (char) (chars[0] ^ 53);
        chars[4] = (char) (chars[3] ^ 126);
        chars[5] = (char) (chars[4] ^ 39);
        // intern returns the pooled instance, so the triples hold the same object as any equal
        // literal in the program.
        String shared = new String(chars).intern();

        // 13-character middle string for primaryConfig, seeded at its last index, 12.
        char[] chars1 = new char[13];
        chars1[12] = (char) (0xffffbe6a ^ 0xffffbe1e);
        chars1[6] = (char) (chars1[12] ^ 84);
        chars1[1] = (char) (chars1[12] ^ 1);
        chars1[2] = (char) (chars1[6] ^ 70);
        chars1[11] = (char) (chars1[12] ^ 31);
        chars1[8] = (char) (chars1[12] ^ 29);
        chars1[4] = (char) (chars1[2] ^ 19);
        chars1[5] = (char) (chars1[12] ^ 18);
        chars1[3] = (char) (chars1[1] ^ 7);
        chars1[10] = (char) (chars1[11] ^ 14);
        chars1[9] = (char) (chars1[11] ^ 25);
        chars1[0] = (char) (chars1[12] ^ 53);
        chars1[7] = (char) (chars1[0] ^ 37);
        String primaryMiddle = new String(chars1).intern();

        // 39-character last string for primaryConfig; its seed is index 18, and some elements sit
        // at the end of long chains, for example index 14 comes from 37, which comes from 29, then
        // 34, then 18.
        char[] chars2 = new char[39];
        chars2[18] = (char) (0xffffee35 ^ 0xffffee41);
        chars2[34] = (char) (chars2[18] ^ 22);
        chars2[29] = (char) (chars2[34] ^ 66);
        chars2[4] = (char) (chars2[34] ^ 23);
        chars2[5] = (char) (chars2[18] ^ 18);
        chars2[31] = (char) (chars2[5] ^ 7);
        chars2[23] = (char) (chars2[31] ^ 4);
        chars2[28] = (char) (chars2[18] ^ 25);
        chars2[37] = (char) (chars2[29] ^ 82);
        chars2[0] = (char) (chars2[4] ^ 52);
        chars2[12] = (char) (chars2[29] ^ 13);
        chars2[14] = (char) (chars2[37] ^ 28);
        chars2[2] = (char) (chars2[4] ^ 19);
        chars2[19] = (char) (chars2[29] ^ 0);
        chars2[17] = (char) (chars2[5] ^ 21);
        chars2[25] = (char) (chars2[18] ^ 0);
        chars2[7] = (char) (chars2[28] ^ 9);
        chars2[8] = (char) (chars2[5] ^ 3);
        chars2[15] = (char) (chars2[34] ^ 20);
        chars2[32] = (char) (chars2[5] ^ 21);
        chars2[13] = (char) (chars2[19] ^ 105);
        chars2[21] = (char) (chars2[34] ^ 11);
        chars2[26] = (char) (chars2[14] ^ 78);
        chars2[33] = (char) (chars2[29] ^ 72);
        chars2[36] = (char) (chars2[17] ^ 18);
        chars2[9] = (char) (chars2[13] ^ 59);
        chars2[24] = (char) (chars2[33] ^ 3);
        chars2[16] = (char) (chars2[36] ^ 4);
        chars2[22] = (char) (chars2[5] ^ 20);
        chars2[30] = (char) (chars2[12] ^ 105);
        chars2[3] = (char) (chars2[12] ^ 95);
        chars2[10] = (char) (chars2[37] ^ 82);
        chars2[27] = (char) (chars2[13] ^ 32);
        chars2[1] = (char) (chars2[15] ^ 3);
        chars2[20] = (char) (chars2[10] ^ 68);
        chars2[11] = (char) (chars2[8] ^ 54);
        chars2[38] = (char) (chars2[26] ^ 68);
        chars2[35] = (char) (chars2[4] ^ 26);
        chars2[6] = (char) (chars2[10] ^ 0);
        String primaryLast = new String(chars2).intern();

        // The shared string goes first in each triple; argument order decides which part of the
        // triple each string becomes.
        primaryConfig = new ConstantTriple(shared, primaryMiddle, primaryLast);

        // 22-character middle string for secondaryConfig; index 20 equals the seed, since XOR with
        // 0 copies a value unchanged.
        char[] chars3 = new char[22];
        chars3[19] = (char) (0xffffd3d0 ^ 0xffffd3a3);
        chars3[20] = (char) (chars3[19] ^ 0);
        chars3[11] = (char) (chars3[19] ^ 27);
        chars3[7] = (char) (chars3[20] ^ 23);
        chars3[10] = (char) (chars3[7] ^ 7);
        chars3[14] = (char) (chars3[20] ^ 3);
        chars3[21] = (char) (chars3[11] ^ 13);
        chars3[6] = (char) (chars3[7] ^ 68);
        chars3[13] = (char) (chars3[7] ^ 55);
        chars3[17] = (char) (chars3[13] ^ 56);
        chars3[3] = (char) (chars3[19] ^ 1);
        chars3[5] = (char) (chars3[11] ^ 14);
        chars3[1] = (char) (chars3[19] ^ 6);
        chars3[9] = (char) (chars3[3] ^ 0);
        chars3[15] = (char) (chars3[21] ^ 4);
        chars3[18] = (char) (chars3[21] ^ 4);
        chars3[0] = (char) (chars3[15] ^ 32);
        chars3[16] = (char) (chars3[18] ^ 19);
        chars3[4] = (char) (chars3[19] ^ 6);
        chars3[12] = (char) (chars3[4] ^ 85);
        chars3[8] = (char) (chars3[21] ^ 16);
        chars3[2] = (char) (chars3[20] ^ 21);
        // Each block fills its own fresh array, so no block reads elements of another and the
        // blocks differ only in which string they produce.
        String secondaryMiddle = new String(chars3).intern();

        char[] chars4 = new char[47];
        // Unlike the other seeds, this one is written in decimal with no high bits set; the char
        // cast treats it the same way.
        chars4[34] = (char) (7810 ^ 7875);
        chars4[41] = (char) (chars4[34] ^ 51);
        chars4[15] = (char) (chars4[41] ^ 33);
        chars4[10] = (char) (chars4[41] ^ 82);
        chars4[31] = (char) (chars4[34] ^ 40);
        chars4[30] = (char) (chars4[41] ^ 22);
        chars4[25] = (char) (chars4[31] ^ 28);
        chars4[0] = (char) (chars4[30] ^ 37);
        chars4[20] = (char) (chars4[25] ^ 16);
        chars4[18] = (char) (chars4[10] ^ 78);
        chars4[27] = (char) (chars4[34] ^ 34);
        chars4[14] = (char) (chars4[41] ^ 82);
        chars4[28] = (char) (chars4[30] ^ 12);
        chars4[8] = (char) (chars4[14] ^ 69);
        chars4[16] = (char) (chars4[28] ^ 69);
        chars4[1] = (char) (chars4[41] ^ 7);
        chars4[4] = (char) (chars4[20] ^ 16);
        chars4[29] = (char) (chars4[1] ^ 85);
        chars4[26] = (char) (chars4[25] ^ 7);
        chars4[11] = (char) (chars4[10] ^ 97);
        chars4[35] = (char) (chars4[0] ^ 49);
        chars4[44] = (char) (chars4[0] ^ 50);
        chars4[7] = (char) (chars4[16] ^ 73);
        chars4[12] = (char) (chars4[7] ^ 20);
        chars4[3] = (char) (chars4[4] ^ 7);
        chars4[39] = (char) (chars4[34] ^ 49);
        chars4[22] = (char) (chars4[4] ^ 1);
        chars4[33] = (char) (chars4[29] ^ 0);
        chars4[38] = (char) (chars4[3] ^ 33);
        chars4[21] = (char) (chars4[28] ^ 27);
        chars4[36] = (char) (chars4[26] ^ 2);
        chars4[6] = (char) (chars4[16] ^ 13);
        chars4[43] = (char) (chars4[39] ^ 17);
        chars4[13] = (char) (chars4[15] ^ 35);
        chars4[23] = (char) (chars4[11] ^ 97);
        chars4[46] = (char) (chars4[26] ^ 23);
        chars4[9] = (char) (chars4[44] ^ 1);
        chars4[5] = (char) (chars4[10] ^ 70);
        chars4[45] = (char) (chars4[18] ^ 29);
        chars4[42] = (char) (chars4[38] ^ 56);
        chars4[40] = (char) (chars4[27] ^ 2);
        chars4[2] = (char) (chars4[30] ^ 2);
        chars4[17] = (char) (chars4[20] ^ 44);
        chars4[24] = (char) (chars4[5] ^ 2);
        chars4[19] = (char) (chars4[10] ^ 86);
        chars4[32] = (char) (chars4[43] ^ 4);
        chars4[37] = (char) (chars4[39] ^ 80);
        String secondaryLast = new String(chars4).intern();

        // Reuses the same shared instance, not a copy, so the first three triples built here all
        // hold one identical first string.
        secondaryConfig = new ConstantTriple(shared, secondaryMiddle, secondaryLast);

        // 17-character middle string for tertiaryConfig, seeded at index 11.
        char[] chars5 = new char[17];
        chars5[11] = (char) (0xffffb8ad ^ 0xffffb8c3);
        chars5[13] = (char) (chars5[11] ^ 26);
        chars5[16] = (char) (chars5[13] ^ 26);
        chars5[15] = (char) (chars5[16] ^ 1);
        chars5[4] = (char) (chars5[15] ^ 3);
        chars5[3] = (char) (chars5[4] ^ 9);
        chars5[10] = (char) (chars5[11] ^ 27);
        chars5[0] = (char) (chars5[11] ^ 47);
        chars5[12] = (char) (chars5[3] ^ 14);
        chars5[8] = (char) (chars5[0] ^ 108);
        chars5[9] = (char) (chars5[8] ^ 107);
        chars5[5] = (char) (chars5[13] ^ 16);
        chars5[6] = (char) (chars5[10] ^ 16);
        chars5[14] = (char) (chars5[3] ^ 12);
        chars5[2] = (char) (chars5[11] ^ 3);
        chars5[1] = (char) (chars5[9] ^ 36);
        chars5[7] = (char) (chars5[4] ^ 2);
        String tertiaryMiddle = new String(chars5).intern();

        // 49-character last string, the longest here; several elements are plain copies made by
        // XOR with 0, such as index 47 from 13 and index 12 from 46.
        char[] chars6 = new char[49];
        chars6[26] = (char) (0xffffae8a ^ 0xffffaee7);
        chars6[10] = (char) (chars6[26] ^ 24);
        chars6[45] = (char) (chars6[10] ^ 27);
        chars6[39] = (char) (chars6[10] ^ 26);
        chars6[43] = (char) (chars6[26] ^ 8);
        chars6[23] = (char) (chars6[43] ^ 69);
        chars6[6] = (char) (chars6[43] ^ 22);
        chars6[13] = (char) (chars6[45] ^ 11);
        chars6[33] = (char) (chars6[26] ^ 43);
        chars6[31] = (char) (chars6[43] ^ 11);
        chars6[9] = (char) (chars6[13] ^ 18);
        chars6[47] = (char) (chars6[13] ^ 0);
        chars6[3] = (char) (chars6[47] ^ 11);
        chars6[16] = (char) (chars6[10] ^ 23);
        chars6[35] = (char) (chars6[33] ^ 40);
        chars6[22] = (char) (chars6[3] ^ 11);
        chars6[38] = (char) (chars6[22] ^ 12);
        chars6[7] = (char) (chars6[6] ^ 7);
        chars6[5] = (char) (chars6[43] ^ 0);
        chars6[46] = (char) (chars6[16] ^ 6);
        chars6[48] = (char) (chars6[10] ^ 1);
        chars6[40] = (char) (chars6[9] ^ 25);
        chars6[19] = (char) (chars6[39] ^ 79);
        chars6[42] = (char) (chars6[39] ^ 13);
        chars6[36] = (char) (chars6[3] ^ 5);
        chars6[15] = (char) (chars6[39] ^ 147);
        chars6[24] = (char) (chars6[48] ^ 53);
        chars6[27] = (char) (chars6[23] ^ 69);
        chars6[1] = (char) (chars6[3] ^ 67);
        chars6[29] = (char) (chars6[43] ^ 1);
        chars6[17] = (char) (chars6[35] ^ 11);
        chars6[14] = (char) (chars6[22] ^ 69);
        chars6[4] = (char) (chars6[7] ^ 2);
        chars6[30] = (char) (chars6[39] ^ 10);
        chars6[41] = (char) (chars6[5] ^ 69);
        chars6[32] = (char) (chars6[43] ^ 72);
        chars6[2] = (char) (chars6[48] ^ 61);
        chars6[25] = (char) (chars6[41] ^ 66);
        chars6[8] = (char) (chars6[31] ^ 78);
        chars6[11] = (char) (chars6[8] ^ 82);
        chars6[0] = (char) (chars6[32] ^ 126);
        chars6[37] = (char) (chars6[1] ^ 89);
        chars6[44] = (char) (chars6[24] ^ 36);
        chars6[21] = (char) (chars6[7] ^ 29);
        chars6[12] = (char) (chars6[46] ^ 0);
        chars6[18] = (char) (chars6[0] ^ 33);
        chars6[28] = (char) (chars6[23] ^ 76);
        chars6[20] = (char) (chars6[46] ^ 0);
        chars6[34] = (char) (chars6[21] ^ 28);
        String tertiaryLast = new String(chars6).intern();

        // Assigned last, so all three fields are set by the time initialization ends; an exception
        // anywhere in this block would surface as ExceptionInInitializerError and the class could
        // not be used.
        tertiaryConfig = new ConstantTriple(shared, tertiaryMiddle, tertiaryLast);
    }
}
