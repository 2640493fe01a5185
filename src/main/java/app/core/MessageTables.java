/*
 * Builds a set of lookup tables once, when the class loads, and uses them to render a one-line
 * text description from two numbers, a label index, a marked flag and a bit set of flags. The
 * static block fills three tables: a ten-entry label table, a 256-entry table of binary strings,
 * and a 64-entry flag-name table. Named flag entries are combined with "|", and any flag slot left
 * empty falls back to its binary string. formatMessage reads only these tables, so it relies on
 * the static block having finished. keyTable is also built here, but formatMessage does not read
 * it.
 */
package app.core;

/**
 * Every field is static and is set in the static initializer; the tables are public arrays, so a
 * caller that writes into labels, flagNames or binaryPadded changes what formatMessage returns
 * afterwards.
 */
public final class MessageTables {
    public static final MessageTables INSTANCE = new MessageTables();
    /**
     * Built from a fixed 24-character string through ByteString2.FACTORY.fromString; no method in
     * this class reads it after that.
     */
    public static final ByteString2 keyTable;
    /**
     * Ten fixed label strings indexed by formatMessage's labelIndex; an index of 10 or more is
     * rendered through a fallback format instead of this table.
     */
    public static final String[] labels;
    /**
     * Indexed by a flag value from 0 to 63; after the static block every slot is non-null, holding
     * a name, a "|"-joined pair of names, or the binary form of its own index.
     */
    public static final String[] flagNames;
    /**
     * Slot i holds i in base 2 as produced by the formatting loop below; it serves both as the
     * fallback for unnamed flag values and as the raw flag text for labels that show bits
     * directly.
     */
    public static final String[] binaryPadded;

    static {
        ByteString2 root = ByteString2.ROOT;
        // Each char array in this class is filled by an XOR chain, the first element from two
        // constants and each later one from an element already set, and is then turned into an
        // interned String; reordering the assignments would read elements that are still zero.
        char[] chars = new char[24];
        chars[20] = (char) (0xffffe424 ^ 0xffffe429);
        chars[5] = (char) (chars[20] ^ 45);
        chars[9] = (char) (chars[5] ^ 112);
        chars[15] = (char) (chars[5] ^ 42);
        chars[6] = (char) (chars[20] ^ 69);
        chars[3] = (char) (chars[5] ^ 0);
        chars[23] = (char) (chars[9] ^ 90);
        chars[14] = (char) (chars[5] ^ 45);
        chars[10] = (char) (chars[20] ^ 34);
        chars[22] = (char) (chars[6] ^ 69);
        chars[12] = (char) (chars[3] ^ 14);
        chars[1] = (char) (chars[12] ^ 124);
        chars[17] = (char) (chars[20] ^ 7);
        chars[13] = (char) (chars[9] ^ 96);
        chars[19] = (char) (chars[5] ^ 109);
        chars[7] = (char) (chars[22] ^ 89);
        chars[11] = (char) (chars[23] ^ 56);
        chars[0] = (char) (chars[14] ^ 93);
        chars[18] = (char) (chars[6] ^ 27);
        chars[2] = (char) (chars[20] ^ 68);
        chars[16] = (char) (chars[2] ^ 68);
        chars[4] = (char) (chars[6] ^ 98);
        chars[8] = (char) (chars[23] ^ 94);
        chars[21] = (char) (chars[18] ^ 89);
        keyTable = ByteString2.FACTORY.fromString(new String(chars).intern());
        // Entries 0 to 9 are filled in order below; the array length is the bound that
        // formatMessage checks labelIndex against.
        String[] labelArray = new String[10];
        char[] chars2 = new char[4];
        chars2[0] = (char) (0xffffd92c ^ 0xffffd968);
        chars2[2] = (char) (chars2[0] ^ 16);
        chars2[1] = (char) (chars2[0] ^ 5);
        chars2[3] = (char) (chars2[0] ^ 5);
        labelArray[0] = new String(chars2).intern();
        char[] chars3 = new char[7];
        chars3[2] = (char) (0x251f ^ 0x255e);
        chars3[0] = (char) (chars3[2] ^ 9);
        chars3[1] = (char) (chars3[0] ^ 13);
        chars3[4] = (char) (chars3[2] ^ 4);
        chars3[6] = (char) (chars3[4] ^ 22);
        chars3[5] = (char) (chars3[4] ^ 23);
        chars3[3] = (char) (chars3[5] ^ 22);
        labelArray[1] = new String(chars3).intern();
        char[] chars4 = new char[8];
        chars4[6] = (char) (0xffff84f5 ^ 0xffff84a1);
        chars4[1] = (char) (chars4[6] ^ 6);
        chars4[0] = (char) (chars4[1] ^ 2);
        chars4[7] = (char) (chars4[0] ^ 9);
        chars4[5] = (char) (chars4[0] ^ 25);
        chars4[4] = (char) (chars4[7] ^ 11);
        chars4[3] = (char) (chars4[5] ^ 6);
        chars4[2] = (char) (chars4[4] ^ 27);
        labelArray[2] = new String(chars4).intern();
        char[] chars5 = new char[10];
        chars5[3] = (char) (0x7edb ^ 0x7e84);
        chars5[5] = (char) (chars5[3] ^ 11);
        chars5[8] = (char) (chars5[3] ^ 30);
        chars5[4] = (char) (chars5[3] ^ 12);
        chars5[6] = (char) (chars5[4] ^ 1);
        chars5[1] = (char) (chars5[5] ^ 7);
        chars5[0] = (char) (chars5[5] ^ 6);
        chars5[2] = (char) (chars5[8] ^ 21);
        chars5[7] = (char) (chars5[2] ^ 17);
        chars5[9] = (char) (chars5[8] ^ 12);
        labelArray[3] = new String(chars5).intern();
        char[] chars6 = new char[8];
        chars6[5] = (char) (0x2655 ^ 0x261b);
        chars6[7] = (char) (chars6[5] ^ 29);
        chars6[2] = (char) (chars6[7] ^ 7);
        chars6[6] = (char) (chars6[2] ^ 19);
        chars6[1] = (char) (chars6[5] ^ 11);
        chars6[0] = (char) (chars6[1] ^ 22);
        chars6[4] = (char) (chars6[7] ^ 26);
        chars6[3] = (char) (chars6[7] ^ 7);
        labelArray[4] = new String(chars6).intern();
        char[] chars7 = new char[12];
        chars7[10] = (char) (0x394d ^ 0x391e);
        chars7[8] = (char) (chars7[10] ^ 30);
        chars7[3] = (char) (chars7[10] ^ 27);
        chars7[6] = (char) (chars7[3] ^ 26);
        chars7[9] = (char) (chars7[3] ^ 1);
        chars7[5] = (char) (chars7[10] ^ 3);
        chars7[1] = (char) (chars7[9] ^ 28);
        chars7[11] = (char) (chars7[10] ^ 22);
        chars7[2] = (char) (chars7[6] ^ 1);
        chars7[7] = (char) (chars7[10] ^ 28);
        chars7[0] = (char) (chars7[6] ^ 2);
        chars7[4] = (char) (chars7[1] ^ 10);
        labelArray[5] = new String(chars7).intern();
        char[] chars8 = new char[4];
        chars8[1] = (char) (0xffffee11 ^ 0xffffee58);
        chars8[0] = (char) (chars8[1] ^ 25);
        chars8[3] = (char) (chars8[0] ^ 23);
        chars8[2] = (char) (chars8[0] ^ 30);
        labelArray[6] = new String(chars8).intern();
        char[] chars9 = new char[6];
        chars9[0] = (char) (0x7aae ^ 0x7ae9);
        chars9[4] = (char) (chars9[0] ^ 6);
        chars9[3] = (char) (chars9[0] ^ 16);
        chars9[5] = (char) (chars9[0] ^ 30);
        chars9[1] = (char) (chars9[4] ^ 14);
        chars9[2] = (char) (chars9[5] ^ 24);
        labelArray[7] = new String(chars9).intern();
        char[] chars10 = new char[13];
        chars10[9] = (char) (0x907 ^ 0x943);
        chars10[12] = (char) (chars10[9] ^ 1);
        chars10[1] = (char) (chars10[9] ^ 13);
        chars10[10] = (char) (chars10[1] ^ 8);
        chars10[0] = (char) (chars10[1] ^ 30);
        chars10[5] = (char) (chars10[1] ^ 30);
        chars10[6] = (char) (chars10[9] ^ 27);
        chars10[2] = (char) (chars10[9] ^ 10);
        chars10[3] = (char) (chars10[12] ^ 1);
        chars10[7] = (char) (chars10[6] ^ 10);
        chars10[4] = (char) (chars10[12] ^ 10);
        chars10[8] = (char) (chars10[12] ^ 21);
        chars10[11] = (char) (chars10[6] ^ 11);
        labelArray[8] = new String(chars10).intern();
        char[] chars11 = new char[12];
        chars11[5] = (char) (0xffffd4a2 ^ 0xffffd4ec);
        chars11[8] = (char) (chars11[5] ^ 26);
        chars11[10] = (char) (chars11[5] ^ 1);
        chars11[3] = (char) (chars11[5] ^ 26);
        chars11[1] = (char) (chars11[3] ^ 27);
        chars11[0] = (char) (chars11[5] ^ 13);
        chars11[6] = (char) (chars11[1] ^ 26);
        chars11[11] = (char) (chars11[8] ^ 26);
        chars11[2] = (char) (chars11[3] ^ 26);
        chars11[7] = (char) (chars11[0] ^ 2);
        chars11[4] = (char) (chars11[2] ^ 7);
        chars11[9] = (char) (chars11[3] ^ 29);
        labelArray[9] = new String(chars11).intern();
        labels = labelArray;
        // Starts all null; slots 0, 1, 4, 8, 32 and 36 get names directly, slots 5, 9, 13, 33, 37,
        // 41 and 45 are derived from those, and every other slot is filled from binaryPadded at
        // the end.
        flagNames = new String[64];
        // Assigned to binaryPadded before the flag names are finished, because the fallback loop
        // at the end of the block reads binaryPadded[index].
        String[] padded = new String[256];
        // Binary form of every byte value, left-padded with zeros
        for (int i = 0; i < 256; i++) {
            // Integer.toBinaryString adds no leading zeros, so 5 becomes "101"; the format call
            // and the replaceChar call that follow produce the final text.
            Object[] args = new Object[]{Integer.toBinaryString(i)};
            char[] chars13 = new char[3];
            chars13[1] = (char) (0xffff9591 ^ 0xffff95a9);
            chars13[2] = (char) (chars13[1] ^ 75);
            chars13[0] = (char) (chars13[1] ^ 29);
            // Any space that the format leaves in the result is swapped for '0', so the padding is
            // made of zeros rather than blanks.
            padded[i] = StringsKt.replaceChar(Constants2.format(new String(chars13).intern(), args), ' ', '0', false);
        }
        binaryPadded = padded;
        String[] flags = flagNames;
        // Index 0 means no flags set and maps to the empty string; because it is not null, the
        // fallback loop leaves it alone.
        flags[0] = new String(new char[0]).intern();
        char[] chars14 = new char[10];
        chars14[5] = (char) (0xffffa3be ^ 0xffffa3ea);
        chars14[9] = (char) (chars14[5] ^ 25);
        chars14[8] = (char) (chars14[9] ^ 12);
        chars14[7] = (char) (chars14[9] ^ 8);
        chars14[0] = (char) (chars14[5] ^ 17);
        chars14[6] = (char) (chars14[8] ^ 19);
        chars14[2] = (char) (chars14[7] ^ 1);
        chars14[3] = (char) (chars14[8] ^ 30);
        chars14[1] = (char) (chars14[9] ^ 3);
        chars14[4] = (char) (chars14[8] ^ 18);
        flags[1] = new String(chars14).intern();
        // A one-element array holds the base flag index 1; every derived slot below is computed as
        // this base OR another bit.
        int[] baseHolder = new int[]{1};
        char[] chars15 = new char[6];
        chars15[2] = (char) (0xa24 ^ 0xa60);
        chars15[3] = (char) (chars15[2] ^ 0);
        chars15[0] = (char) (chars15[2] ^ 20);
        chars15[4] = (char) (chars15[0] ^ 21);
        chars15[5] = (char) (chars15[3] ^ 0);
        chars15[1] = (char) (chars15[0] ^ 17);
        flags[8] = new String(chars15).intern();
        String baseName = flags[baseHolder[0]];
        char[] chars16 = new char[7];
        chars16[4] = (char) (0x4d56 ^ 0x4d12);
        chars16[5] = (char) (chars16[4] ^ 1);
        chars16[3] = (char) (chars16[5] ^ 1);
        chars16[1] = (char) (chars16[3] ^ 20);
        chars16[0] = (char) (chars16[4] ^ 56);
        chars16[6] = (char) (chars16[4] ^ 0);
        chars16[2] = (char) (chars16[0] ^ 61);
        // This seven-character suffix is used twice: it is joined with flag 1's name for slot 9,
        // and it is appended to each suffixed pair in the loop below.
        String suffix = new String(chars16).intern();
        String combined = Checks.concat(suffix, baseName);
        // Slot 9 comes from 1 | 8 = 9 and receives the text that Checks.concat built from the
        // suffix and flag 1's name.
        int combinedIndex = baseHolder[0] | 8;
        flags[combinedIndex] = combined;
        char[] chars17 = new char[11];
        chars17[10] = (char) (0x7f6 ^ 0x7a5);
        chars17[6] = (char) (chars17[10] ^ 18);
        chars17[1] = (char) (chars17[10] ^ 29);
        chars17[2] = (char) (chars17[10] ^ 23);
        chars17[5] = (char) (chars17[10] ^ 22);
        chars17[3] = (char) (chars17[6] ^ 30);
        chars17[9] = (char) (chars17[5] ^ 23);
        chars17[0] = (char) (chars17[5] ^ 0);
        chars17[4] = (char) (chars17[5] ^ 13);
        chars17[8] = (char) (chars17[2] ^ 1);
        chars17[7] = (char) (chars17[0] ^ 1);
        flags[4] = new String(chars17).intern();
        char[] chars18 = new char[8];
        chars18[2] = (char) (0xffffa744 ^ 0xffffa70d);
        chars18[0] = (char) (chars18[2] ^ 25);
        chars18[1] = (char) (chars18[2] ^ 27);
        chars18[6] = (char) (chars18[0] ^ 4);
        chars18[7] = (char) (chars18[0] ^ 9);
        chars18[5] = (char) (chars18[2] ^ 0);
        chars18[4] = (char) (chars18[7] ^ 11);
        chars18[3] = (char) (chars18[6] ^ 27);
        flags[32] = new String(chars18).intern();
        char[] chars19 = new char[20];
        chars19[16] = (char) (0x6392 ^ 0x63c0);
        chars19[0] = (char) (chars19[16] ^ 23);
        chars19[7] = (char) (chars19[0] ^ 1);
        chars19[13] = (char) (chars19[16] ^ 0);
        chars19[9] = (char) (chars19[7] ^ 22);
        chars19[10] = (char) (chars19[0] ^ 22);
        chars19[12] = (char) (chars19[0] ^ 21);
        chars19[5] = (char) (chars19[9] ^ 23);
        chars19[1] = (char) (chars19[9] ^ 28);
        chars19[2] = (char) (chars19[16] ^ 22);
        chars19[18] = (char) (chars19[16] ^ 6);
        chars19[14] = (char) (chars19[9] ^ 27);
        chars19[6] = (char) (chars19[16] ^ 19);
        chars19[17] = (char) (chars19[10] ^ 26);
        chars19[8] = (char) (chars19[17] ^ 12);
        chars19[19] = (char) (chars19[14] ^ 16);
        chars19[15] = (char) (chars19[10] ^ 28);
        chars19[4] = (char) (chars19[15] ^ 7);
        chars19[11] = (char) (chars19[18] ^ 40);
        chars19[3] = (char) (chars19[1] ^ 17);
        flags[36] = new String(chars19).intern();
        // Combined flag names, with and without bit 8 set
        int[] extraBits = {4, 32, 36};
        // With base 1, this loop fills slots 1|4 = 5, 1|32 = 33 and 1|36 = 37 with
        // "name1|nameBit", and slots 13, 41 and 45 with the same text plus the suffix. Slot 37
        // therefore pairs flag 1 with flag 36's own name, not with the names of 4 and 32.
        for (int bit : extraBits) {
            int base = baseHolder[0];
            int mergedIndex = base | bit;
            flags[mergedIndex] = flags[base] + "|" + flags[bit];
            flags[mergedIndex | 8] = flags[base] + "|" + flags[bit] + suffix;
        }
        // Unnamed flag combinations fall back to their binary form
        int length = flagNames.length;
        // Runs after every named slot is set, so only indexes that are still null, such as 2, 3 or
        // 63, take binaryPadded[index].
        for (int index = 0; index < length; index++) {
            String[] names = flagNames;
            if (names[index] == null) {
                names[index] = binaryPadded[index];
            }
        }
    }

    /**
     * Builds its result from five values passed in this order to Constants2.format with a fixed
     * 22-character pattern: a prefix chosen by marked, the two numbers, a label for labelIndex,
     * and a flag text for flagBits. The way the flag text is found depends on labelIndex. Some
     * labels show flagBits as a binary string, while others look it up in flagNames and may
     * rewrite part of the result.
     */
    public static String formatMessage(int firstNumber, int secondNumber, int labelIndex, boolean marked, int flagBits) {
        String label;
        String flagText;
        String prefix;
        String[] labelTable = labels;
        // Indexes of 10 or more go to a six-character fallback format whose only argument is the
        // index, so labelIndex 12 is formatted from the number 12. A negative index passes this
        // check and throws ArrayIndexOutOfBoundsException on the array read.
        if (labelIndex < labelTable.length) {
            label = labelTable[labelIndex];
        } else {
            Object[] args = new Object[]{Integer.valueOf(labelIndex)};
            char[] chars20 = new char[6];
            chars20[3] = (char) (0xffffe697 ^ 0xffffe6a7);
            chars20[1] = (char) (chars20[3] ^ 72);
            chars20[2] = (char) (chars20[1] ^ 93);
            chars20[5] = (char) (chars20[1] ^ 0);
            chars20[0] = (char) (chars20[3] ^ 0);
            chars20[4] = (char) (chars20[1] ^ 74);
            label = Constants2.format(new String(chars20).intern(), args);
        }
        // A flag value of zero always produces an empty flag text, whatever labelIndex is, so no
        // table is read.
        if (flagBits == 0) {
            flagText = new String(new char[0]).intern();
        } else {
            String[] paddedTable = binaryPadded;
            // Labels 2 and 3 (and 7 and 8 further down) show flagBits as a raw binary string from
            // binaryPadded; there, a value outside 0 to 255 makes the array read throw.
            if (labelIndex != 2 && labelIndex != 3) {
                if (labelIndex == 4 || labelIndex == 6) {
                    // For labels 4 and 6, the value 1 gets its own fixed three-character text; any
                    // other nonzero value falls back to its binary string.
                    if (flagBits == 1) {
                        char[] chars21 = new char[3];
                        chars21[2] = (char) (0xff9956 ^ 0xff991d);
                        chars21[1] = (char) (chars21[2] ^ 8);
                        chars21[0] = (char) (chars21[1] ^ 2);
                        flagText = new String(chars21).intern();
                    } else {
                        flagText = paddedTable[flagBits];
                    }
                } else if (labelIndex != 7 && labelIndex != 8) {
                    String[] names = flagNames;
                    // flagNames covers 0 to 63, so larger values use the binary string instead; 70
                    // gives binaryPadded[70], and 256 or more throws.
                    if (flagBits < names.length) {
                        flagText = names[flagBits];
                        // The static block fills every slot of flagNames, so this check passes for
                        // each index below 64.
                        Checks.checkNotNull(flagText);
                    } else {
                        flagText = paddedTable[flagBits];
                    }
                    // At most one of these two rewrites runs, because they require labelIndex 5
                    // and labelIndex 0 respectively; each one replaces every occurrence of one
                    // fixed substring in the flag text with another. For labelIndex 5 with
                    // flagBits 13, bit 4 is set, so flagNames[13] is rewritten.
                    if (labelIndex == 5 && (flagBits & 4) != 0) {
                        char[] chars22 = new char[7];
                        chars22[3] = (char) (0xfffffc51 ^ 0xfffffc15);
                        chars22[4] = (char) (chars22[3] ^ 1);
                        chars22[0] = (char) (chars22[4] ^ 13);
                        chars22[6] = (char) (chars22[3] ^ 23);
                        chars22[2] = (char) (chars22[0] ^ 9);
                        chars22[1] = (char) (chars22[0] ^ 13);
                        chars22[5] = (char) (chars22[1] ^ 23);
                        String target = new String(chars22).intern();
                        char[] chars23 = new char[12];
                        chars23[2] = (char) (0x6894 ^ 0x68c7);
                        chars23[7] = (char) (chars23[2] ^ 28);
                        chars23[8] = (char) (chars23[7] ^ 2);
                        chars23[5] = (char) (chars23[8] ^ 29);
                        chars23[11] = (char) (chars23[7] ^ 10);
                        chars23[1] = (char) (chars23[7] ^ 26);
                        chars23[9] = (char) (chars23[1] ^ 28);
                        chars23[10] = (char) (chars23[11] ^ 22);
                        chars23[6] = (char) (chars23[5] ^ 2);
                        chars23[4] = (char) (chars23[9] ^ 22);
                        chars23[3] = (char) (chars23[2] ^ 27);
                        chars23[0] = (char) (chars23[6] ^ 2);
                        flagText = StringsKt.replaceAll(flagText, target, new String(chars23).intern());
                    } else if (labelIndex == 0 && (flagBits & 32) != 0) {
                        char[] chars24 = new char[8];
                        chars24[3] = (char) (0xffffc276 ^ 0xffffc239);
                        chars24[6] = (char) (chars24[3] ^ 27);
                        chars24[5] = (char) (chars24[3] ^ 6);
                        chars24[0] = (char) (chars24[3] ^ 31);
                        chars24[1] = (char) (chars24[0] ^ 2);
                        chars24[4] = (char) (chars24[1] ^ 0);
                        chars24[2] = (char) (chars24[5] ^ 0);
                        chars24[7] = (char) (chars24[6] ^ 13);
                        String target = new String(chars24).intern();
                        char[] chars25 = new char[10];
                        chars25[1] = (char) (0x5363 ^ 0x532c);
                        chars25[5] = (char) (chars25[1] ^ 10);
                        chars25[3] = (char) (chars25[1] ^ 31);
                        chars25[8] = (char) (chars25[5] ^ 0);
                        chars25[6] = (char) (chars25[5] ^ 22);
                        chars25[4] = (char) (chars25[5] ^ 23);
                        chars25[2] = (char) (chars25[1] ^ 2);
                        chars25[7] = (char) (chars25[6] ^ 0);
                        chars25[9] = (char) (chars25[2] ^ 9);
                        chars25[0] = (char) (chars25[7] ^ 16);
                        flagText = StringsKt.replaceAll(flagText, target, new String(chars25).intern());
                    }
                } else {
                    flagText = paddedTable[flagBits];
                }
            } else {
                flagText = paddedTable[flagBits];
            }
        }
        // The prefix is one of two fixed two-character strings chosen only by marked, and it
        // becomes the first format argument.
        if (marked) {
            char[] chars26 = new char[2];
            chars26[1] = (char) (0xff8c2e ^ 0xff8c12);
            chars26[0] = (char) (chars26[1] ^ 0);
            prefix = new String(chars26).intern();
        } else {
            char[] chars27 = new char[2];
            chars27[0] = (char) (0xffffc394 ^ 0xffffc3aa);
            chars27[1] = (char) (chars27[0] ^ 0);
            prefix = new String(chars27).intern();
        }
        // The order of arguments must match the conversions in the 22-character pattern below: the
        // prefix, then both numbers boxed as Integer, then the label text and the flag text.
        Object[] args2 = new Object[]{prefix, Integer.valueOf(firstNumber), Integer.valueOf(secondNumber), label, flagText};
        char[] chars28 = new char[22];
        chars28[5] = (char) (0xffffd67f ^ 0xffffd65a);
        chars28[4] = (char) (chars28[5] ^ 93);
        chars28[19] = (char) (chars28[5] ^ 5);
        chars28[17] = (char) (chars28[4] ^ 75);
        chars28[6] = (char) (chars28[4] ^ 72);
        chars28[18] = (char) (chars28[5] ^ 86);
        chars28[0] = (char) (chars28[19] ^ 5);
        chars28[20] = (char) (chars28[17] ^ 22);
        chars28[11] = (char) (chars28[5] ^ 16);
        chars28[16] = (char) (chars28[4] ^ 73);
        chars28[21] = (char) (chars28[5] ^ 86);
        chars28[3] = (char) (chars28[20] ^ 21);
        chars28[2] = (char) (chars28[3] ^ 16);
        chars28[1] = (char) (chars28[20] ^ 86);
        chars28[12] = (char) (chars28[4] ^ 28);
        chars28[10] = (char) (chars28[6] ^ 21);
        chars28[15] = (char) (chars28[4] ^ 85);
        chars28[9] = (char) (chars28[10] ^ 5);
        chars28[14] = (char) (chars28[11] ^ 16);
        chars28[13] = (char) (chars28[16] ^ 17);
        chars28[7] = (char) (chars28[12] ^ 92);
        chars28[8] = (char) (chars28[15] ^ 85);
        return Constants2.format(new String(chars28).intern(), args2);
    }
}
