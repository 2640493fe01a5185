/*
 * Does arithmetic on binary polynomials of degree below 571, each held as nine 64-bit words with
 * word 0 least significant and word 8 kept to 59 bits once reduced modulo x^571 + x^10 + x^5 + x^2
 * + 1. clmulInto multiplies two words using a 16-entry nibble table. multiply combines nine
 * diagonal and 36 pair products into an 18-word result, and reduce folds 18 words back to nine for
 * multiplyReduce, squareReduce and squareTimes. expandWords turns one operand into a 32-entry
 * table that multiplyPrecomputed scans byte by byte. A static initializer fills the string and
 * word arrays once, and createWithDefaults builds an OutcomeBottomSheetArgs after substituting
 * default text.
 */
package app.core;

import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

public final class Gf2m571Field
{
    public static final String[] aliases;
    public static final String[] moreAliases;
    public static final String[] entries;
    public static final long[] constantWords;
    public static final String[] extraEntries;

    /**
     * Runs once when the class is initialized; each string comes from a private char-array builder
     * given a constant seed and is interned, so equal text shares one pooled instance.
     */
    static
    {
        String[] aliasValues = new String[3];
        // Built before slots 0 and 1 but stored in slot 2, so the order of builder calls differs
        // from the array order.
        String lastAlias = new String(decodeChars9((0xf6ed7 ^ 0x43daf90c) + 37)).intern();
        aliasValues[0] = new String(aliasChars0((0x6b9ae224 ^ 0x57c33a0a) - 103)).intern();
        // Every seed is an int constant expression evaluated at compile time with wrapping 32-bit
        // arithmetic; only its low 16 bits reach the builder's first char.
        aliasValues[1] = new String(aliasChars1(1183002528 - 932824157 - 31)).intern();
        aliasValues[2] = lastAlias;
        aliases = aliasValues;
        String[] moreAliasValues = new String[9];
        moreAliasValues[0] = new String(moreAliasChars0(958570394 - 698855379 + 108)).intern();
        moreAliasValues[1] = new String(moreAliasChars1(1794634040 - 1311727081 - 16)).intern();
        // Java's - and + bind tighter than ^, so this is (110 - 1988640313) ^ 0xdceb3027, not 110
        // - (1988640313 ^ 0xdceb3027); the same grouping holds for every mixed seed below.
        moreAliasValues[2] = new String(moreAliasChars2(110 - 1988640313 ^ 0xdceb3027)).intern();
        moreAliasValues[3] = new String(moreAliasChars3(-81 - 1193316033 ^ 0xa5ad5df7)).intern();
        moreAliasValues[4] = new String(moreAliasChars4(704841387 + 544849173 - 9)).intern();
        moreAliasValues[5] = new String(moreAliasChars5(281194317 + 1420020770 - 68)).intern();
        moreAliasValues[6] = new String(moreAliasChars6(91 - 1993424518 ^ 0xdbac8d23)).intern();
        moreAliasValues[7] = new String(moreAliasChars7((0x5902e111 ^ 0x25d892bb) + 46)).intern();
        moreAliasValues[8] = new String(moreAliasChars8(99 - 970191829 ^ 0x887da9e3)).intern();
        moreAliases = moreAliasValues;
        // All 22 slots are assigned exactly once, from the entryCharsN and decodeCharsN builders
        // interleaved by index.
        String[] entryValues = new String[22];
        entryValues[0] = new String(entryChars0((0x56a10559 ^ 0x7e27b2a5) + 6)).intern();
        entryValues[1] = new String(decodeChars6(64309541 + 379907559 - 89)).intern();
        entryValues[2] = new String(entryChars2((0x713515d7 ^ 0x122460b9) + 38)).intern();
        entryValues[3] = new String(entryChars3(55 - 1367845079 ^ 0x9c60c570)).intern();
        entryValues[4] = new String(entryChars4(965438030 + 272636586 - 117)).intern();
        entryValues[5] = new String(decodeChars3(1314325250 - 276491078 - 63)).intern();
        entryValues[6] = new String(entryChars6(165265479 - -518849313 + 50)).intern();
        entryValues[7] = new String(entryChars7(-32 - 672434700 ^ 0x8e9fb620)).intern();
        entryValues[8] = new String(entryChars8(-72 - 221296313 ^ 0x8e3578da)).intern();
        entryValues[9] = new String(entryChars9(158144138 - -660412408 + 64)).intern();
        entryValues[10] = new String(decodeChars8(21 - 1796712183 ^ 0xcc21347b)).intern();
        entryValues[11] = new String(decodeChars1(421185526 - -163228390 - 13)).intern();
        entryValues[12] = new String(entryChars12(-86 - 1921698044 ^ 0xd66853a1)).intern();
        entryValues[13] = new String(entryChars13(-40 - 309818801 ^ 0xa3a09562)).intern();
        entryValues[14] = new String(decodeChars4(-5 - 450686038 ^ 0xd1a7753f)).intern();
        entryValues[15] = new String(entryChars15(1980872432 - 1883687780 - 92)).intern();
        entryValues[16] = new String(decodeChars2((0x6b728ac8 ^ 0x17e0be90) + 38)).intern();
        entryValues[17] = new String(entryChars17(120 - 1036433041 ^ 0xfb82d9f3)).intern();
        entryValues[18] = new String(decodeChars5(-96 - 113451976 ^ 0xac7eb5ca)).intern();
        entryValues[19] = new String(entryChars19(3 - 1522082309 ^ 0xf3ac549b)).intern();
        entryValues[20] = new String(decodeChars10((0x374c0be3 ^ 0x79ff0b70) - 72)).intern();
        entryValues[21] = new String(decodeChars7(823647651 - -776658441 - 45)).intern();
        entries = entryValues;
        // Nine words, the same length as the field operands taken by the arithmetic methods below.
        constantWords = new long[] { 3161836309350906777L, -7642453882179322845L, -3821226941089661423L, 7312758566309945096L,
                -556661012383879292L, 8945041530681231562L, -4750851271514160027L, 6847946401097695794L,
                541669439031730457L };
        String[] extraEntryValues = new String[2];
        extraEntryValues[0] = new String(extraEntryChars0(1481030636 - 998983076 - 51)).intern();
        extraEntryValues[1] = new String(extraEntryChars1(-114 - 1802056866 ^ 0xd524e526)).intern();
        extraEntries = extraEntryValues;
    }
    
    public Gf2m571Field(int bits, int rows, int cols, int extraBits)
    {
        int cells = rows * cols;
        Math.ceil(cols / 128);
        int bytes = (bits + 7) / 8;
        int words = (bits + 63) / 64;
        int extraBytes = (extraBits + 7) / 8;
        int rowBytes = (rows + 7) / 8;
        int cellWords = (cells + 63) / 64;
        int cellBytes = (cells + 7) / 8;
        long bitOffset = bits % 64L;
    }
    
    /**
     * Slot 6 takes the low 16 bits of seed XOR 29345, and each other slot is a slot set earlier
     * XOR a small constant, so the statements must stay in this order; slot 3 is slot 10 XOR 0, a
     * plain copy.
     */
    private static char[] decodeChars1(int seed)
    {
        char[] chars = new char[14];
        chars[6] = (char) (seed ^ 29345);
        chars[8] = (char) (chars[6] ^ 26);
        chars[0] = (char) (chars[8] ^ 4);
        chars[10] = (char) (chars[8] ^ 43);
        chars[9] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[8] ^ 17);
        chars[12] = (char) (chars[6] ^ 15);
        chars[1] = (char) (chars[12] ^ 8);
        chars[7] = (char) (chars[0] ^ 23);
        chars[13] = (char) (chars[10] ^ 39);
        chars[4] = (char) (chars[10] ^ 51);
        chars[2] = (char) (chars[13] ^ 22);
        chars[11] = (char) (chars[2] ^ 3);
        chars[3] = (char) (chars[10] ^ 0);
        return chars;
    }
    
    /**
     * Slot 4 is derived from the seeded slot 1 before the rest, since slots 2, 6, 0, 7 and 3 all
     * chain from slot 4.
     */
    private static char[] decodeChars2(int seed)
    {
        char[] chars = new char[8];
        chars[1] = (char) (seed ^ 13326);
        chars[4] = (char) (chars[1] ^ 22);
        chars[2] = (char) (chars[4] ^ 2);
        chars[6] = (char) (chars[2] ^ 5);
        chars[0] = (char) (chars[2] ^ 17);
        chars[7] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[1] ^ 28);
        chars[3] = (char) (chars[4] ^ 57);
        return chars;
    }
    
    /**
     * Slot 4 comes from the seeded slot 3 and feeds slots 1, 0, 2 and 6; slot 5 is set last
     * because it reads slot 2.
     */
    private static char[] decodeChars3(int seed)
    {
        char[] chars = new char[7];
        chars[3] = (char) (seed ^ 5922);
        chars[4] = (char) (chars[3] ^ 61);
        chars[1] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[4] ^ 9);
        chars[2] = (char) (chars[4] ^ 3);
        chars[6] = (char) (chars[4] ^ 24);
        chars[5] = (char) (chars[2] ^ 13);
        return chars;
    }
    
    /**
     * Slots 0 and 8 are both slot 4 XOR 24, slots 6 and 2 are both slot 1 XOR 15, and slot 12 is a
     * plain copy of slot 1.
     */
    private static char[] decodeChars4(int seed)
    {
        char[] chars = new char[14];
        chars[4] = (char) (seed ^ 26358);
        chars[0] = (char) (chars[4] ^ 24);
        chars[9] = (char) (chars[4] ^ 4);
        chars[8] = (char) (chars[4] ^ 24);
        chars[1] = (char) (chars[9] ^ 9);
        chars[5] = (char) (chars[4] ^ 9);
        chars[10] = (char) (chars[0] ^ 43);
        chars[12] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[1] ^ 15);
        chars[2] = (char) (chars[1] ^ 15);
        chars[13] = (char) (chars[4] ^ 20);
        chars[7] = (char) (chars[12] ^ 6);
        chars[3] = (char) (chars[7] ^ 56);
        chars[11] = (char) (chars[3] ^ 50);
        return chars;
    }
    
    /**
     * Slots 5 and 7 are both slot 1 XOR 27 and so hold the same char; they are set before slots 4
     * and 10, which read them.
     */
    private static char[] decodeChars5(int seed)
    {
        char[] chars = new char[12];
        chars[3] = (char) (seed ^ 28277);
        chars[2] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[3] ^ 14);
        chars[8] = (char) (chars[2] ^ 7);
        chars[0] = (char) (chars[1] ^ 15);
        chars[9] = (char) (chars[1] ^ 7);
        chars[5] = (char) (chars[1] ^ 27);
        chars[11] = (char) (chars[3] ^ 20);
        chars[6] = (char) (chars[3] ^ 23);
        chars[7] = (char) (chars[1] ^ 27);
        chars[4] = (char) (chars[5] ^ 23);
        chars[10] = (char) (chars[7] ^ 6);
        return chars;
    }
    
    /**
     * Six chars, all chained from slot 3; slot 4 reads slot 5, so slot 5 must be set first.
     */
    private static char[] decodeChars6(int seed)
    {
        char[] chars = new char[6];
        chars[3] = (char) (seed ^ 14034);
        chars[5] = (char) (chars[3] ^ 5);
        chars[2] = (char) (chars[5] ^ 1);
        chars[1] = (char) (chars[2] ^ 14);
        chars[0] = (char) (chars[1] ^ 2);
        chars[4] = (char) (chars[5] ^ 45);
        return chars;
    }
    
    private static char[] decodeChars7(int seed)
    {
        char[] chars = new char[17];
        // The char cast keeps only the low 16 bits, so the upper half of 0xffffbb10 has no effect;
        // the same holds for every seed mask here whose upper half is ffff.
        chars[11] = (char) (seed ^ 0xffffbb10);
        chars[13] = (char) (chars[11] ^ 27);
        chars[3] = (char) (chars[11] ^ 14);
        chars[9] = (char) (chars[11] ^ 1);
        chars[1] = (char) (chars[11] ^ 10);
        chars[5] = (char) (chars[3] ^ 13);
        chars[14] = (char) (chars[11] ^ 10);
        chars[8] = (char) (chars[11] ^ 6);
        chars[16] = (char) (chars[9] ^ 26);
        chars[0] = (char) (chars[5] ^ 8);
        chars[15] = (char) (chars[3] ^ 25);
        chars[4] = (char) (chars[15] ^ 13);
        chars[6] = (char) (chars[9] ^ 26);
        chars[10] = (char) (chars[11] ^ 9);
        chars[12] = (char) (chars[16] ^ 43);
        chars[2] = (char) (chars[12] ^ 57);
        chars[7] = (char) (chars[16] ^ 43);
        return chars;
    }
    
    /**
     * Slots 2 and 13 are both slot 4 XOR 2 and so equal; slot 0 reads slot 13 and slot 12 reads
     * slot 5, which places them late in the sequence.
     */
    private static char[] decodeChars8(int seed)
    {
        char[] chars = new char[14];
        chars[4] = (char) (seed ^ 27913);
        chars[2] = (char) (chars[4] ^ 2);
        chars[8] = (char) (chars[4] ^ 24);
        chars[13] = (char) (chars[4] ^ 2);
        chars[10] = (char) (chars[4] ^ 51);
        chars[1] = (char) (chars[10] ^ 54);
        chars[3] = (char) (chars[8] ^ 43);
        chars[0] = (char) (chars[13] ^ 30);
        chars[9] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[13] ^ 11);
        chars[12] = (char) (chars[5] ^ 12);
        chars[11] = (char) (chars[1] ^ 4);
        chars[7] = (char) (chars[3] ^ 56);
        chars[6] = (char) (chars[3] ^ 49);
        return chars;
    }
    
    private static char[] decodeChars9(int seed)
    {
        char[] chars = new char[8];
        // Slot 7 is slot 0 XOR 0, a copy, and slot 0 in turn needs slot 4, which needs slot 6.
        chars[1] = (char) (seed ^ 0xffff9865);
        chars[6] = (char) (chars[1] ^ 12);
        chars[5] = (char) (chars[6] ^ 54);
        chars[4] = (char) (chars[6] ^ 29);
        chars[2] = (char) (chars[1] ^ 21);
        chars[0] = (char) (chars[4] ^ 16);
        chars[7] = (char) (chars[0] ^ 0);
        chars[3] = (char) (chars[6] ^ 6);
        return chars;
    }
    
    private static char[] decodeChars10(int seed)
    {
        char[] chars = new char[18];
        // Eighteen slots, all traced back to slot 14; slots 8 and 11 are both slot 3 XOR 11 and
        // thus equal.
        chars[14] = (char) (seed ^ 38);
        chars[5] = (char) (chars[14] ^ 50);
        chars[3] = (char) (chars[14] ^ 8);
        chars[1] = (char) (chars[3] ^ 4);
        chars[9] = (char) (chars[14] ^ 9);
        chars[15] = (char) (chars[1] ^ 12);
        chars[10] = (char) (chars[5] ^ 58);
        chars[6] = (char) (chars[1] ^ 10);
        chars[8] = (char) (chars[3] ^ 11);
        chars[11] = (char) (chars[3] ^ 11);
        chars[4] = (char) (chars[11] ^ 2);
        chars[17] = (char) (chars[14] ^ 31);
        chars[16] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[10] ^ 9);
        chars[7] = (char) (chars[10] ^ 16);
        chars[12] = (char) (chars[17] ^ 28);
        chars[13] = (char) (chars[5] ^ 42);
        chars[2] = (char) (chars[3] ^ 7);
        return chars;
    }
    
    /**
     * Three chars in a chain: slot 2 from the seed, slot 0 from slot 2, slot 1 from slot 0.
     */
    private static char[] aliasChars0(int seed)
    {
        char[] chars = new char[3];
        chars[2] = (char) (seed ^ 0xffffd7a3);
        chars[0] = (char) (chars[2] ^ 59);
        chars[1] = (char) (chars[0] ^ 54);
        return chars;
    }
    
    /**
     * Slots 2, 5 and 13 end up equal (slot 1 XOR 19, then XOR 0), as do slots 0 and 7 (slot 5 XOR
     * 21).
     */
    private static char[] aliasChars1(int seed)
    {
        char[] chars = new char[16];
        chars[1] = (char) (seed ^ 0x6b56);
        chars[2] = (char) (chars[1] ^ 19);
        chars[5] = (char) (chars[1] ^ 19);
        chars[13] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[1] ^ 1);
        chars[15] = (char) (chars[4] ^ 22);
        chars[3] = (char) (chars[5] ^ 15);
        chars[8] = (char) (chars[3] ^ 7);
        chars[0] = (char) (chars[5] ^ 21);
        chars[14] = (char) (chars[8] ^ 4);
        chars[12] = (char) (chars[14] ^ 3);
        chars[7] = (char) (chars[5] ^ 21);
        chars[9] = (char) (chars[14] ^ 2);
        chars[10] = (char) (chars[4] ^ 29);
        chars[6] = (char) (chars[2] ^ 2);
        chars[11] = (char) (chars[1] ^ 45);
        return chars;
    }
    
    private static char[] moreAliasChars0(int seed)
    {
        char[] chars = new char[3];
        chars[2] = (char) (seed ^ 0xfffff057);
        chars[1] = (char) (chars[2] ^ 13);
        chars[0] = (char) (chars[1] ^ 54);
        return chars;
    }
    
    /**
     * Slots 7 and 8 are both slot 13 XOR 23, so they hold the same char.
     */
    private static char[] moreAliasChars1(int seed)
    {
        char[] chars = new char[14];
        chars[13] = (char) (seed ^ 0xffff935b);
        chars[8] = (char) (chars[13] ^ 23);
        chars[7] = (char) (chars[13] ^ 23);
        chars[10] = (char) (chars[13] ^ 16);
        chars[12] = (char) (chars[7] ^ 26);
        chars[3] = (char) (chars[7] ^ 28);
        chars[4] = (char) (chars[8] ^ 7);
        chars[5] = (char) (chars[10] ^ 43);
        chars[0] = (char) (chars[4] ^ 16);
        chars[1] = (char) (chars[4] ^ 17);
        chars[2] = (char) (chars[8] ^ 3);
        chars[9] = (char) (chars[13] ^ 1);
        chars[6] = (char) (chars[5] ^ 62);
        chars[11] = (char) (chars[7] ^ 44);
        return chars;
    }
    
    private static char[] moreAliasChars2(int seed)
    {
        char[] chars = new char[6];
        chars[1] = (char) (seed ^ 0xfffff27f);
        chars[0] = (char) (chars[1] ^ 12);
        chars[5] = (char) (chars[0] ^ 21);
        chars[3] = (char) (chars[1] ^ 24);
        chars[2] = (char) (chars[1] ^ 2);
        chars[4] = (char) (chars[0] ^ 15);
        return chars;
    }
    
    private static char[] moreAliasChars3(int seed)
    {
        char[] chars = new char[5];
        chars[2] = (char) (seed ^ 0x2d7a);
        chars[3] = (char) (chars[2] ^ 15);
        chars[1] = (char) (chars[3] ^ 21);
        chars[4] = (char) (chars[3] ^ 9);
        chars[0] = (char) (chars[4] ^ 6);
        return chars;
    }
    
    /**
     * XOR with 17 twice cancels: slot 5 equals the seeded slot 12, and slots 13 and 2 equal slot
     * 0.
     */
    private static char[] moreAliasChars4(int seed)
    {
        char[] chars = new char[14];
        chars[12] = (char) (seed ^ 0xffffc3c3);
        chars[0] = (char) (chars[12] ^ 17);
        chars[5] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[5] ^ 23);
        chars[13] = (char) (chars[5] ^ 17);
        chars[2] = (char) (chars[13] ^ 0);
        chars[11] = (char) (chars[0] ^ 4);
        chars[6] = (char) (chars[5] ^ 29);
        chars[9] = (char) (chars[3] ^ 60);
        chars[1] = (char) (chars[5] ^ 12);
        chars[10] = (char) (chars[0] ^ 1);
        chars[8] = (char) (chars[13] ^ 11);
        chars[7] = (char) (chars[0] ^ 10);
        chars[4] = (char) (chars[9] ^ 42);
        return chars;
    }
    
    private static char[] moreAliasChars5(int seed)
    {
        char[] chars = new char[13];
        chars[4] = (char) (seed ^ 0x7b5f);
        chars[0] = (char) (chars[4] ^ 18);
        chars[8] = (char) (chars[4] ^ 13);
        chars[6] = (char) (chars[0] ^ 22);
        chars[1] = (char) (chars[0] ^ 15);
        chars[2] = (char) (chars[6] ^ 2);
        chars[10] = (char) (chars[2] ^ 23);
        chars[9] = (char) (chars[1] ^ 4);
        chars[5] = (char) (chars[2] ^ 45);
        chars[7] = (char) (chars[0] ^ 7);
        chars[11] = (char) (chars[0] ^ 8);
        chars[3] = (char) (chars[10] ^ 22);
        chars[12] = (char) (chars[2] ^ 6);
        return chars;
    }
    
    private static char[] moreAliasChars6(int seed)
    {
        char[] chars = new char[8];
        chars[0] = (char) (seed ^ 0x4c95);
        chars[4] = (char) (chars[0] ^ 6);
        chars[1] = (char) (chars[4] ^ 16);
        chars[6] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[6] ^ 13);
        chars[2] = (char) (chars[1] ^ 7);
        chars[7] = (char) (chars[1] ^ 12);
        chars[3] = (char) (chars[7] ^ 11);
        return chars;
    }
    
    private static char[] moreAliasChars7(int seed)
    {
        char[] chars = new char[4];
        chars[2] = (char) (seed ^ 0x73b5);
        chars[3] = (char) (chars[2] ^ 8);
        chars[1] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[3] ^ 11);
        return chars;
    }
    
    private static char[] moreAliasChars8(int seed)
    {
        char[] chars = new char[11];
        chars[6] = (char) (seed ^ 0xffffa51d);
        chars[0] = (char) (chars[6] ^ 20);
        chars[8] = (char) (chars[6] ^ 25);
        chars[5] = (char) (chars[8] ^ 0);
        chars[9] = (char) (chars[5] ^ 6);
        chars[3] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[6] ^ 21);
        chars[7] = (char) (chars[5] ^ 29);
        chars[10] = (char) (chars[6] ^ 30);
        chars[2] = (char) (chars[0] ^ 23);
        chars[4] = (char) (chars[8] ^ 27);
        return chars;
    }
    
    /**
     * Two chars: slot 1 from the seed, slot 0 from slot 1 XOR 13.
     */
    private static char[] entryChars0(int seed)
    {
        char[] chars = new char[2];
        chars[1] = (char) (seed ^ 0xffffb866);
        chars[0] = (char) (chars[1] ^ 13);
        return chars;
    }
    
    private static char[] entryChars2(int seed)
    {
        char[] chars = new char[11];
        chars[2] = (char) (seed ^ 0x75f1);
        chars[4] = (char) (chars[2] ^ 51);
        chars[9] = (char) (chars[2] ^ 10);
        chars[6] = (char) (chars[9] ^ 29);
        chars[1] = (char) (chars[2] ^ 14);
        chars[10] = (char) (chars[4] ^ 56);
        chars[5] = (char) (chars[9] ^ 10);
        chars[0] = (char) (chars[5] ^ 12);
        chars[8] = (char) (chars[10] ^ 7);
        chars[7] = (char) (chars[6] ^ 1);
        chars[3] = (char) (chars[5] ^ 4);
        return chars;
    }
    
    private static char[] entryChars3(int seed)
    {
        char[] chars = new char[3];
        chars[0] = (char) (seed ^ 0xffff9272);
        chars[1] = (char) (chars[0] ^ 14);
        chars[2] = (char) (chars[0] ^ 24);
        return chars;
    }
    
    private static char[] entryChars4(int seed)
    {
        char[] chars = new char[3];
        chars[0] = (char) (seed ^ 0xffff84e1);
        chars[1] = (char) (chars[0] ^ 11);
        chars[2] = (char) (chars[1] ^ 10);
        return chars;
    }
    
    /**
     * Slots 2 and 5 are both slot 7 XOR 3; slots 4 and 1 wait for slot 8, which reads slot 5.
     */
    private static char[] entryChars6(int seed)
    {
        char[] chars = new char[9];
        chars[7] = (char) (seed ^ 0xffffc3f7);
        chars[0] = (char) (chars[7] ^ 15);
        chars[3] = (char) (chars[7] ^ 6);
        chars[2] = (char) (chars[7] ^ 3);
        chars[5] = (char) (chars[7] ^ 3);
        chars[6] = (char) (chars[3] ^ 10);
        chars[8] = (char) (chars[5] ^ 11);
        chars[4] = (char) (chars[8] ^ 58);
        chars[1] = (char) (chars[8] ^ 4);
        return chars;
    }
    
    private static char[] entryChars7(int seed)
    {
        char[] chars = new char[5];
        chars[1] = (char) (seed ^ 0xffffc38e);
        chars[4] = (char) (chars[1] ^ 30);
        chars[0] = (char) (chars[4] ^ 22);
        chars[2] = (char) (chars[4] ^ 59);
        chars[3] = (char) (chars[0] ^ 27);
        return chars;
    }
    
    /**
     * The longest builder, 22 slots, all chained from slot 3; each right-hand slot is assigned
     * earlier in this exact order.
     */
    private static char[] entryChars8(int seed)
    {
        char[] chars = new char[22];
        chars[3] = (char) (seed ^ 0x3041);
        chars[7] = (char) (chars[3] ^ 17);
        chars[15] = (char) (chars[7] ^ 27);
        chars[20] = (char) (chars[3] ^ 3);
        chars[11] = (char) (chars[15] ^ 28);
        chars[0] = (char) (chars[7] ^ 30);
        chars[12] = (char) (chars[0] ^ 52);
        chars[4] = (char) (chars[12] ^ 58);
        chars[9] = (char) (chars[20] ^ 10);
        chars[8] = (char) (chars[15] ^ 3);
        chars[19] = (char) (chars[12] ^ 54);
        chars[21] = (char) (chars[8] ^ 25);
        chars[16] = (char) (chars[15] ^ 1);
        chars[17] = (char) (chars[19] ^ 12);
        chars[6] = (char) (chars[21] ^ 26);
        chars[13] = (char) (chars[12] ^ 61);
        chars[14] = (char) (chars[20] ^ 2);
        chars[10] = (char) (chars[15] ^ 11);
        chars[5] = (char) (chars[10] ^ 11);
        chars[18] = (char) (chars[13] ^ 22);
        chars[1] = (char) (chars[14] ^ 16);
        chars[2] = (char) (chars[19] ^ 7);
        return chars;
    }
    
    private static char[] entryChars9(int seed)
    {
        char[] chars = new char[10];
        chars[7] = (char) (seed ^ 0x2eaf);
        chars[9] = (char) (chars[7] ^ 25);
        chars[0] = (char) (chars[9] ^ 4);
        chars[1] = (char) (chars[9] ^ 29);
        chars[8] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[9] ^ 43);
        chars[6] = (char) (chars[3] ^ 45);
        chars[5] = (char) (chars[3] ^ 48);
        chars[4] = (char) (chars[7] ^ 11);
        chars[2] = (char) (chars[6] ^ 28);
        return chars;
    }
    
    private static char[] entryChars12(int seed)
    {
        char[] chars = new char[10];
        chars[6] = (char) (seed ^ 0x657d);
        chars[7] = (char) (chars[6] ^ 31);
        chars[3] = (char) (chars[7] ^ 50);
        chars[9] = (char) (chars[3] ^ 43);
        chars[1] = (char) (chars[3] ^ 62);
        chars[5] = (char) (chars[6] ^ 29);
        chars[8] = (char) (chars[7] ^ 12);
        chars[4] = (char) (chars[3] ^ 57);
        chars[0] = (char) (chars[9] ^ 0);
        chars[2] = (char) (chars[3] ^ 49);
        return chars;
    }
    
    private static char[] entryChars13(int seed)
    {
        char[] chars = new char[14];
        chars[1] = (char) (seed ^ 0x1f24);
        chars[0] = (char) (chars[1] ^ 21);
        chars[6] = (char) (chars[0] ^ 26);
        chars[5] = (char) (chars[6] ^ 11);
        chars[12] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[1] ^ 13);
        chars[10] = (char) (chars[0] ^ 43);
        chars[13] = (char) (chars[1] ^ 15);
        chars[7] = (char) (chars[10] ^ 56);
        chars[3] = (char) (chars[0] ^ 43);
        chars[9] = (char) (chars[4] ^ 4);
        chars[11] = (char) (chars[1] ^ 12);
        chars[2] = (char) (chars[6] ^ 0);
        chars[8] = (char) (chars[6] ^ 26);
        return chars;
    }
    
    private static char[] entryChars15(int seed)
    {
        char[] chars = new char[12];
        chars[6] = (char) (seed ^ 0xffffeb55);
        chars[9] = (char) (chars[6] ^ 12);
        chars[7] = (char) (chars[6] ^ 23);
        chars[10] = (char) (chars[7] ^ 29);
        chars[1] = (char) (chars[10] ^ 13);
        chars[3] = (char) (chars[9] ^ 0);
        chars[4] = (char) (chars[9] ^ 54);
        chars[8] = (char) (chars[3] ^ 26);
        chars[0] = (char) (chars[1] ^ 10);
        chars[2] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[8] ^ 5);
        chars[11] = (char) (chars[6] ^ 11);
        return chars;
    }
    
    /**
     * Slots 9 and 2 are equal (slot 1 XOR 23), and slot 6 copies slot 1 by XOR with 0.
     */
    private static char[] entryChars17(int seed)
    {
        char[] chars = new char[11];
        chars[1] = (char) (seed ^ 0xffff9071);
        chars[9] = (char) (chars[1] ^ 23);
        chars[3] = (char) (chars[1] ^ 19);
        chars[10] = (char) (chars[1] ^ 9);
        chars[2] = (char) (chars[1] ^ 23);
        chars[7] = (char) (chars[3] ^ 41);
        chars[4] = (char) (chars[7] ^ 54);
        chars[6] = (char) (chars[1] ^ 0);
        chars[5] = (char) (chars[9] ^ 17);
        chars[8] = (char) (chars[4] ^ 28);
        chars[0] = (char) (chars[6] ^ 22);
        return chars;
    }
    
    /**
     * Twenty-one slots, all traced back to slot 14; slot 9 is a copy of slot 18 by XOR with 0.
     */
    private static char[] entryChars19(int seed)
    {
        char[] chars = new char[21];
        chars[14] = (char) (seed ^ 0xffff890e);
        chars[18] = (char) (chars[14] ^ 30);
        chars[11] = (char) (chars[18] ^ 15);
        chars[16] = (char) (chars[18] ^ 27);
        chars[7] = (char) (chars[14] ^ 14);
        chars[15] = (char) (chars[18] ^ 16);
        chars[17] = (char) (chars[11] ^ 20);
        chars[9] = (char) (chars[18] ^ 0);
        chars[5] = (char) (chars[7] ^ 58);
        chars[0] = (char) (chars[15] ^ 9);
        chars[6] = (char) (chars[18] ^ 23);
        chars[2] = (char) (chars[5] ^ 61);
        chars[13] = (char) (chars[15] ^ 23);
        chars[12] = (char) (chars[11] ^ 31);
        chars[19] = (char) (chars[13] ^ 28);
        chars[3] = (char) (chars[2] ^ 7);
        chars[8] = (char) (chars[7] ^ 11);
        chars[10] = (char) (chars[11] ^ 14);
        chars[1] = (char) (chars[15] ^ 4);
        chars[20] = (char) (chars[11] ^ 29);
        chars[4] = (char) (chars[12] ^ 9);
        return chars;
    }
    
    private static char[] extraEntryChars0(int seed)
    {
        char[] chars = new char[3];
        chars[1] = (char) (seed ^ 0x767c);
        chars[2] = (char) (chars[1] ^ 13);
        chars[0] = (char) (chars[1] ^ 54);
        return chars;
    }
    
    /**
     * Slot 2 reads slot 3, which reads the seeded slot 1, so slot 3 is set first despite its
     * higher index.
     */
    private static char[] extraEntryChars1(int seed)
    {
        char[] chars = new char[4];
        chars[1] = (char) (seed ^ 0x2fb9);
        chars[0] = (char) (chars[1] ^ 25);
        chars[3] = (char) (chars[1] ^ 29);
        chars[2] = (char) (chars[3] ^ 1);
        return chars;
    }
    
    // Bits 2 and 4 of defaultsMask replace the corresponding argument with the default text.
    public static OutcomeBottomSheetArgs createWithDefaults(OutcomeBottomSheetStates states, String first, String second, int defaultsMask)
    {
        // The default text is rebuilt on every call; intern() returns the pooled String, so each
        // call yields the same instance.
        char[] fallbackChars = new char[4];
        fallbackChars[1] = (char) (0xfffff690 ^ 0xfffff6e5);
        fallbackChars[0] = (char) (fallbackChars[1] ^ 27);
        fallbackChars[3] = (char) (fallbackChars[0] ^ 2);
        fallbackChars[2] = (char) (fallbackChars[0] ^ 2);
        String fallback = new String(fallbackChars).intern();
        // A mask of 6 replaces both arguments; a mask of 1, or any mask without bits 2 and 4,
        // leaves them as passed, nulls included.
        String resolvedFirst = (defaultsMask & 2) != 0 ? fallback : first;
        String resolvedSecond = (defaultsMask & 4) != 0 ? fallback : second;
        // The argument name handed to the check below is built the same way.
        char[] nameChars = new char[5];
        nameChars[1] = (char) (0x7750 ^ 0x7724);
        nameChars[3] = (char) (nameChars[1] ^ 0);
        nameChars[2] = (char) (nameChars[1] ^ 21);
        nameChars[4] = (char) (nameChars[2] ^ 4);
        nameChars[0] = (char) (nameChars[3] ^ 7);
        // states is checked after the default substitution and before the args object is created;
        // the two strings are not passed to the check.
        NullChecks.requireNonNullArgument(states, new String(nameChars).intern());
        return new OutcomeBottomSheetArgs(states, resolvedFirst, resolvedSecond);
    }
    
    public static void addWords(long[] w1, long[] w2, long[] w3)
    {
        // Adding binary polynomials is XOR, with no carry and no reduction needed; each index is
        // read before it is written, so w3 may be the same array as w1 or w2.
        for (int i = 0; i < 9; i++) {
            w3[i] = w1[i] ^ w2[i];
        }
    }
    
    // Full 18-word product: word-by-word products, then Karatsuba-style combination of the cross terms.
    public static void multiply(long[] w1, long[] w2, long[] w3)
    {
        // Scratch table for clmulInto, shared by all 45 calls; each call rebuilds entries 1 to 15
        // and never writes entry 0, which stays zero.
        long[] table = new long[16];
        for (int i = 0; i < 9; i++) {
            // Diagonal products w1[i]·w2[i] go to words 2i and 2i+1, filling all 18 words; because
            // clmulInto XORs, w3 must start zeroed, as the fresh arrays in multiplyReduce and
            // multiplyAddReduce are.
            clmulInto(table, w1[i], w2[i], w3, i << 1);
        }
        // The sweep below rewrites the diagonal words into running XOR sums so that, once the 36
        // pair products are added, the identity (a_i ^ a_j)(b_i ^ b_j) = a_i·b_j ^ a_j·b_i ^
        // a_i·b_i ^ a_j·b_j gives the full product from 45 word multiplications instead of 81.
        long z0 = w3[0];
        long odd = w3[1];
        long even = w3[2] ^ z0;
        long r1 = w3[1] = even ^ odd;
        // Each original word is read here before its slot is overwritten a few statements later,
        // so this order must be kept.
        odd ^= w3[3];
        even ^= w3[4];
        long r2 = w3[2] = even ^ odd;
        odd ^= w3[5];
        even ^= w3[6];
        long r3 = w3[3] = even ^ odd;
        odd ^= w3[7];
        even ^= w3[8];
        long r4 = w3[4] = even ^ odd;
        odd ^= w3[9];
        even ^= w3[10];
        long r5 = w3[5] = even ^ odd;
        odd ^= w3[11];
        even ^= w3[12];
        long r6 = w3[6] = even ^ odd;
        odd ^= w3[13];
        even ^= w3[14];
        long r7 = w3[7] = even ^ odd;
        odd ^= w3[15];
        even ^= w3[16];
        long r8 = w3[8] = even ^ odd;
        // top is the XOR of all 18 original diagonal words; the upper nine result words are the
        // lower running sums (z0 for word 9) XORed with it.
        long top = odd ^ w3[17] ^ even;
        w3[9] = z0 ^ top;
        w3[10] = r1 ^ top;
        w3[11] = r2 ^ top;
        w3[12] = r3 ^ top;
        w3[13] = r4 ^ top;
        w3[14] = r5 ^ top;
        w3[15] = r6 ^ top;
        w3[16] = r7 ^ top;
        w3[17] = r8 ^ top;
        // Each pair i < j is added at word offset i + j, for example (w1[1] ^ w1[2])·(w2[1] ^
        // w2[2]) at offset 3; each of the 36 pairs of the nine words appears once.
        clmulInto(table, w1[0] ^ w1[1], w2[0] ^ w2[1], w3, 1);
        clmulInto(table, w1[0] ^ w1[2], w2[0] ^ w2[2], w3, 2);
        clmulInto(table, w1[0] ^ w1[3], w2[0] ^ w2[3], w3, 3);
        clmulInto(table, w1[1] ^ w1[2], w2[1] ^ w2[2], w3, 3);
        clmulInto(table, w1[0] ^ w1[4], w2[0] ^ w2[4], w3, 4);
        clmulInto(table, w1[1] ^ w1[3], w2[1] ^ w2[3], w3, 4);
        clmulInto(table, w1[0] ^ w1[5], w2[0] ^ w2[5], w3, 5);
        clmulInto(table, w1[1] ^ w1[4], w2[1] ^ w2[4], w3, 5);
        clmulInto(table, w1[2] ^ w1[3], w2[2] ^ w2[3], w3, 5);
        clmulInto(table, w1[0] ^ w1[6], w2[0] ^ w2[6], w3, 6);
        clmulInto(table, w1[1] ^ w1[5], w2[1] ^ w2[5], w3, 6);
        clmulInto(table, w1[2] ^ w1[4], w2[2] ^ w2[4], w3, 6);
        clmulInto(table, w1[0] ^ w1[7], w2[0] ^ w2[7], w3, 7);
        clmulInto(table, w1[1] ^ w1[6], w2[1] ^ w2[6], w3, 7);
        clmulInto(table, w1[2] ^ w1[5], w2[2] ^ w2[5], w3, 7);
        clmulInto(table, w1[3] ^ w1[4], w2[3] ^ w2[4], w3, 7);
        clmulInto(table, w1[0] ^ w1[8], w2[0] ^ w2[8], w3, 8);
        clmulInto(table, w1[1] ^ w1[7], w2[1] ^ w2[7], w3, 8);
        clmulInto(table, w1[2] ^ w1[6], w2[2] ^ w2[6], w3, 8);
        clmulInto(table, w1[3] ^ w1[5], w2[3] ^ w2[5], w3, 8);
        clmulInto(table, w1[1] ^ w1[8], w2[1] ^ w2[8], w3, 9);
        clmulInto(table, w1[2] ^ w1[7], w2[2] ^ w2[7], w3, 9);
        clmulInto(table, w1[3] ^ w1[6], w2[3] ^ w2[6], w3, 9);
        clmulInto(table, w1[4] ^ w1[5], w2[4] ^ w2[5], w3, 9);
        clmulInto(table, w1[2] ^ w1[8], w2[2] ^ w2[8], w3, 10);
        clmulInto(table, w1[3] ^ w1[7], w2[3] ^ w2[7], w3, 10);
        clmulInto(table, w1[4] ^ w1[6], w2[4] ^ w2[6], w3, 10);
        clmulInto(table, w1[3] ^ w1[8], w2[3] ^ w2[8], w3, 11);
        clmulInto(table, w1[4] ^ w1[7], w2[4] ^ w2[7], w3, 11);
        clmulInto(table, w1[5] ^ w1[6], w2[5] ^ w2[6], w3, 11);
        clmulInto(table, w1[4] ^ w1[8], w2[4] ^ w2[8], w3, 12);
        clmulInto(table, w1[5] ^ w1[7], w2[5] ^ w2[7], w3, 12);
        clmulInto(table, w1[5] ^ w1[8], w2[5] ^ w2[8], w3, 13);
        clmulInto(table, w1[6] ^ w1[7], w2[6] ^ w2[7], w3, 13);
        clmulInto(table, w1[6] ^ w1[8], w2[6] ^ w2[8], w3, 14);
        clmulInto(table, w1[7] ^ w1[8], w2[7] ^ w2[8], w3, 15);
    }
    
    public static void multiplyReduce(long[] w1, long[] w2, long[] w3)
    {
        // product must be a zeroed 18-word array because multiply accumulates with XOR; keeping it
        // apart from w3 lets w3 be the same array as w1 or w2.
        long[] product = new long[18];
        multiply(w1, w2, product);
        reduce(product, w3);
    }
    
    public static void multiplyAddReduce(long[] w1, long[] w2, long[] w3)
    {
        long[] product = new long[18];
        multiply(w1, w2, product);
        // w3 receives the full 18-word product, XORed word for word, so w3 must hold at least 18
        // words.
        for (int i = 0; i < 18; i++) {
            w3[i] ^= product[i];
        }
    }
    
    // Carry-less product of two words, XORed into w3 at offsetZShift and the word after it; w0 is scratch space.
    public static void clmulInto(long[] w0, long w1, long w2, long[] w3, int offsetZShift)
    {
        // Index 0 is never written and must already hold zero, as a new long[16] does; index 1 is
        // w2 itself.
        w0[1] = w2;
        for (int k = 2; k < 16; k += 2) {
            // Entry n becomes the carry-less product of the 4-bit value n with w2, kept to 64
            // bits: entry 2m is entry m shifted left once and entry 2m+1 adds w2. For example,
            // w0[6] = w0[3] << 1 = ((w2 << 1) ^ w2) << 1.
            w0[k + 1] = (w0[k] = w0[k >>> 1] << 1) ^ w2;
        }
        int lowBits = (int) w1;
        // Byte 0 of w1, as two nibble lookups with the high one shifted 4 bits, starts the low
        // word; its bits lost past bit 63 are restored by the loop at the end.
        long low = w0[lowBits & 0xf] ^ w0[lowBits >>> 4 & 0xf] << 4;
        long high = 0L;
        int shift = 56;
        do {
            int bits = (int) (w1 >>> shift);
            long part = w0[bits & 0xf] ^ w0[bits >>> 4 & 0xf] << 4;
            low ^= part << shift;
            // Java masks a long shift count to its low 6 bits, so >>> -shift is >>> (64 - shift);
            // for shift 8, the part's top 8 bits move into high.
            high ^= part >>> -shift;
            shift -= 8;
        } while (shift > 0);
        for (int k = 0; k < 7; k++) {
            // The table and the <<4 drop bits of w2 pushed past bit 63 by the up-to-7-bit shift a
            // byte implies. For each of w2's top seven bits (bit 63-k, turned into all ones or
            // zero by w2 << k >> 63), w1 is masked so no bit crosses a byte boundary and shifted
            // once more, lining up the lost bits for the high word.
            w1 = (w1 & 0xfefefefefefefefeL) >>> 1;
            high ^= w2 << k >> 63 & w1;
        }
        // Results are XORed in, not stored, so w3[offsetZShift] and the next word must already
        // hold zero or the partial sum being built.
        w3[offsetZShift] ^= low;
        w3[offsetZShift + 1] ^= high;
    }
    
    // Multiplies by a table built with expandWords and reduces the result into w3.
    public static void multiplyPrecomputed(long[] w1, long[] table, long[] w3)
    {
        long[] product = new long[18];
        // Comb method: the odd words of w1 are scanned first, one byte position per round from the
        // top, with the product shifted left 8 bits after each round; the even words follow the
        // same way.
        for (int shift = 56; shift >= 0; shift -= 8) {
            for (int k = 1; k < 9; k += 2) {
                int bits = (int) (w1[k] >>> shift);
                // Byte 0x3A, for example, gives lowIndex 90 (entry 10, ten times the operand) and
                // highIndex 171 (entry 19, 3·x^4 times it), and their XOR is 0x3A times the
                // operand.
                int lowIndex = (bits & 0xf) * 9;
                int highIndex = ((bits >>> 4 & 0xf) + 16) * 9;
                // Odd word k is added one word low, at k-1. The eight shifts of this pass make up
                // the missing 64 bits, and the seven shifts of the second pass place each byte;
                // the byte at bit 0 of word k starts at word k-1 and moves 8 + 56 = 64 bits, to
                // bit 64k.
                int base = k - 1;
                for (int n = 0; n < 9; n++) {
                    product[base + n] ^= table[lowIndex + n] ^ table[highIndex + n];
                }
            }
            // Only 16 words are shifted here because odd-word contributions, starting at word k-1
            // with k at most 7, stay below bit 1024 during this pass.
            long carry = 0L;
            for (int n = 0; n < 16; n++) {
                long word = product[n];
                product[n] = carry >>> -8 | word << 8;
                carry = word;
            }
        }
        for (int shift = 56; shift >= 0; shift -= 8) {
            for (int k = 0; k < 9; k += 2) {
                int bits = (int) (w1[k] >>> shift);
                int lowIndex = (bits & 0xf) * 9;
                int highIndex = ((bits >>> 4 & 0xf) + 16) * 9;
                for (int n = 0; n < 9; n++) {
                    product[k + n] ^= table[lowIndex + n] ^ table[highIndex + n];
                }
            }
            // No shift follows the last round, since bytes at bit 0 of an even word already sit at
            // their final position.
            if (shift > 0) {
                long carry = 0L;
                for (int n = 0; n < 18; n++) {
                    long word = product[n];
                    product[n] = carry >>> -8 | word << 8;
                    carry = word;
                }
            }
        }
        reduce(product, w3);
    }
    
    public static void squareReduce(long[] w1, long[] w2)
    {
        // square fills an 18-word buffer, and reduce folds it into the 9-word w2.
        long[] squared = new long[18];
        square(w1, squared);
        reduce(squared, w2);
    }
    
    public static void squareTimes(long[] w1, int i, long[] w2)
    {
        long[] squared = new long[18];
        square(w1, squared);
        // Runs square then reduce i times; for i of 0 or below it still runs once, since the count
        // is tested only after the first reduce. For example, i = 3 gives three rounds.
        for (;;)
        {
            reduce(squared, w2);
            if ((i -= 1) <= 0)
            {
                return;
            }
            // Later rounds square the reduced w2, so w1 is read only once and may be the same
            // array as w2.
            square(w2, squared);
        }
    }
    
    // Folds the 18-word value w1 back into 9 words in w2.
    public static void reduce(long[] w1, long[] w2)
    {
        long word9 = w1[9];
        long word17 = w1[17];
        // Word 17 holds bits 1088 to 1151, and 1088 - 571 = 517 = 8·64 + 5, so word17 << 5 lands
        // in word 8 and word17 >>> 59 in word 9; the x^2, x^5 and x^10 terms add 2, 5 and 10 more,
        // giving shift pairs 7/57, 10/54 and 15/49.
        long folded = word9 ^ word17 >>> 59 ^ word17 >>> 57 ^ word17 >>> 54 ^ word17 >>> 49;
        long acc = word17 << 15 ^ (w1[8] ^ word17 << 5 ^ word17 << 7 ^ word17 << 10);
        // Going down from word 16 to word 10, each word's high-side bits complete output word i-8
        // together with acc, and its low-side bits start acc for word i-9, so every output word
        // has both halves before it is stored.
        for (int i = 16; i >= 10; i--) {
            long word = w1[i];
            w2[i - 8] = acc ^ word >>> 59 ^ word >>> 57 ^ word >>> 54 ^ word >>> 49;
            acc = w1[i - 9] ^ word << 5 ^ word << 7 ^ word << 10 ^ word << 15;
        }
        // folded, the new word 9, is reduced last into words 1 and 0 in the same way.
        w2[1] = acc ^ folded >>> 59 ^ folded >>> 57 ^ folded >>> 54 ^ folded >>> 49;
        long low = folded << 15 ^ (w1[0] ^ folded << 5 ^ folded << 7 ^ folded << 10);
        // The top word can now hold bits 571 to 575; they fold into bits 0 to 4 times 1 + x^2 +
        // x^5 + x^10, reaching at most bit 14, so one pass ends the reduction.
        long top = w2[8];
        long overflow = top >>> 59;
        w2[0] = low ^ overflow ^ overflow << 2 ^ overflow << 5 ^ overflow << 10;
        // The mask keeps the low 59 bits, for 8·64 + 59 = 571 bits in all.
        w2[8] = 0x7ffffffffffffffL & top;
    }
    
    public static void square(long[] w1, long[] w2)
    {
        // Delegates to CommonUtils.deinterleaveLongs with a count of 9, reading w1 and writing w2,
        // which squareReduce and squareTimes size at 18 words.
        CommonUtils.deinterleaveLongs(9, w1, w2);
    }
    
    // Builds the 288-word table used by multiplyPrecomputed.
    public static long[] expandWords(long[] input)
    {
        // 32 entries of 9 words: entries 0 to 15 hold 0 to 15 times the input, and entries 16 to
        // 31 hold those values times x^4.
        long[] output = new long[288];
        // Entry 1 (words 9 to 17) is the input, and entry 0 (words 0 to 8) stays zero.
        System.arraycopy(input, 0, output, 9, 9);
        int offset = 0;
        for (int remaining = 7; remaining > 0; remaining--)
        {
            // Pass m (1 to 7) sets offset to 18m, so entry 2m is entry m, read at word 9m, shifted
            // left one bit, and entry 2m+1 is entry 2m XOR entry 1. For example, m = 3 builds
            // entry 6 from entry 3 and entry 7 as entry 6 XOR entry 1; each source entry already
            // exists when it is read.
            offset += 18;
            int source = offset >>> 1;
            long carry = 0L;
            for (int k = 0; k < 9; k++)
            {
                long word = output[source + k];
                output[offset + k] = carry >>> 63 | word << 1;
                carry = word;
            }
            int topIndex = offset + 8;
            long topWord = output[topIndex];
            // With a reduced input (top word below 2^59), doubling sets at most bit 59 of the top
            // word, which stands for x^571 and folds into word 0 as x^10 + x^5 + x^2 + 1.
            long overflow = topWord >>> 59;
            output[offset] = overflow << 10 ^ (overflow << 2 ^ overflow ^ overflow << 5) ^ output[offset];
            output[topIndex] = topWord & 0x7ffffffffffffffL;
            int next = offset + 9;
            for (int k = 0; k < 9; k++)
            {
                // Entry 2m+1 is entry 1 XOR entry 2m, adding the input once more to the doubled
                // value.
                output[next + k] = output[9 + k] ^ output[offset + k];
            }
        }
        long carry = 0L;
        for (int k = 0; k < 144; k++)
        {
            long word = output[k];
            // Entries 16 to 31 are entries 0 to 15 shifted left four bits as one 144-word stream,
            // where -4 as a long shift count means 60. Each reduced entry's top word has at most
            // 59 bits, so no bit crosses into the next entry, and entry 16+n holds n·x^4 times the
            // input, left unreduced.
            output[144 + k] = carry >>> -4 | word << 4;
            carry = word;
        }
        return output;
    }
}
