/*
 * Wraps one fixed string that the constructor assembles character by character. equals and
 * hashCode depend only on that string. toString puts a separately assembled prefix into a
 * StringBuilder and hands it, together with the value and a one-character string, to
 * HashUtils.appendPair. The constructor takes no input and always runs the same steps, so every
 * instance holds an equal value, and any two Token2 objects are equal and have the same hash code.
 */
package app.core;

public final class Token2 {
    /**
     * Set once in the constructor from new String(...), so it is never null and hashCode can use
     * it without a check.
     */
    public final String value;

    /**
     * There are no parameters, so each call gives the same text; each call still repeats every
     * assignment and allocates a fresh 224-char array.
     */
    public Token2() {
        // the value is assembled from XOR-chained characters
        char[] chars = new char[224];
        // This seed is the only element computed from two literals. Every later line XORs an
        // element assigned on an earlier line with a constant, so moving a line above its source
        // would read a zero character and change the result.
        chars[170] = (char) (19939 ^ 19854);
        // As an example of the chain, chars[12] is chars[170] XOR 85 and chars[50] is chars[12]
        // XOR 13, so a change to the seed carries through to both.
        chars[12] = (char) (chars[170] ^ 85);
        chars[50] = (char) (chars[12] ^ 13);
        chars[187] = (char) (chars[170] ^ 40);
        chars[127] = (char) (chars[187] ^ 61);
        chars[20] = (char) (chars[170] ^ 47);
        chars[17] = (char) (chars[50] ^ 84);
        chars[96] = (char) (chars[17] ^ 39);
        chars[25] = (char) (chars[12] ^ 94);
        chars[4] = (char) (chars[25] ^ 95);
        chars[117] = (char) (chars[187] ^ 3);
        chars[135] = (char) (chars[4] ^ 64);
        chars[130] = (char) (chars[20] ^ 59);
        chars[122] = (char) (chars[127] ^ 53);
        chars[221] = (char) (chars[12] ^ 122);
        chars[167] = (char) (chars[135] ^ 74);
        chars[151] = (char) (chars[221] ^ 33);
        chars[77] = (char) (chars[151] ^ 5);
        chars[169] = (char) (chars[221] ^ 59);
        chars[35] = (char) (chars[170] ^ 42);
        chars[144] = (char) (chars[96] ^ 35);
        chars[185] = (char) (chars[117] ^ 32);
        chars[79] = (char) (chars[135] ^ 77);
        chars[210] = (char) (chars[35] ^ 50);
        chars[180] = (char) (chars[210] ^ 38);
        chars[208] = (char) (chars[170] ^ 95);
        chars[86] = (char) (chars[50] ^ 119);
        chars[7] = (char) (chars[79] ^ 112);
        chars[179] = (char) (chars[170] ^ 86);
        chars[207] = (char) (chars[25] ^ 17);
        chars[115] = (char) (chars[12] ^ 91);
        chars[18] = (char) (chars[35] ^ 116);
        chars[57] = (char) (chars[96] ^ 52);
        chars[87] = (char) (chars[122] ^ 4);
        chars[101] = (char) (chars[50] ^ 108);
        chars[64] = (char) (chars[151] ^ 1);
        chars[32] = (char) (chars[210] ^ 60);
        chars[159] = (char) (chars[167] ^ 94);
        chars[68] = (char) (chars[170] ^ 58);
        chars[6] = (char) (chars[208] ^ 112);
        chars[51] = (char) (chars[221] ^ 46);
        chars[98] = (char) (chars[179] ^ 118);
        chars[83] = (char) (chars[144] ^ 17);
        chars[216] = (char) (chars[20] ^ 37);
        chars[138] = (char) (chars[86] ^ 5);
        chars[200] = (char) (chars[221] ^ 32);
        chars[215] = (char) (chars[7] ^ 62);
        chars[108] = (char) (chars[200] ^ 6);
        chars[104] = (char) (chars[4] ^ 106);
        // chars[19], chars[197] and chars[31] all take chars[77] XOR 87, so those three positions
        // always hold the same character.
        chars[19] = (char) (chars[77] ^ 87);
        chars[22] = (char) (chars[207] ^ 52);
        chars[105] = (char) (chars[51] ^ 53);
        chars[214] = (char) (chars[210] ^ 54);
        chars[184] = (char) (chars[101] ^ 46);
        chars[53] = (char) (chars[122] ^ 30);
        chars[166] = (char) (chars[185] ^ 45);
        chars[197] = (char) (chars[77] ^ 87);
        chars[134] = (char) (chars[79] ^ 15);
        chars[156] = (char) (chars[166] ^ 26);
        // Slot 0 is filled late; the index, not the line order, decides where a character sits in
        // the final string.
        chars[0] = (char) (chars[19] ^ 101);
        chars[47] = (char) (chars[115] ^ 51);
        chars[94] = (char) (chars[122] ^ 10);
        chars[33] = (char) (chars[20] ^ 9);
        chars[190] = (char) (chars[19] ^ 82);
        chars[173] = (char) (chars[169] ^ 76);
        chars[74] = (char) (chars[22] ^ 118);
        chars[193] = (char) (chars[104] ^ 2);
        chars[139] = (char) (chars[135] ^ 26);
        chars[1] = (char) (chars[156] ^ 28);
        chars[128] = (char) (chars[104] ^ 28);
        chars[148] = (char) (chars[74] ^ 5);
        chars[183] = (char) (chars[68] ^ 34);
        chars[81] = (char) (chars[115] ^ 43);
        chars[137] = (char) (chars[134] ^ 105);
        chars[72] = (char) (chars[51] ^ 10);
        chars[88] = (char) (chars[72] ^ 91);
        chars[194] = (char) (chars[12] ^ 73);
        chars[5] = (char) (chars[167] ^ 80);
        chars[107] = (char) (chars[94] ^ 43);
        chars[206] = (char) (chars[0] ^ 127);
        chars[204] = (char) (chars[200] ^ 77);
        // XOR with 0 copies chars[12] into slot 222 unchanged, and the other XOR-with-0 lines
        // below copy an element in the same way.
        chars[222] = (char) (chars[12] ^ 0);
        chars[85] = (char) (chars[221] ^ 52);
        chars[49] = (char) (chars[105] ^ 33);
        chars[165] = (char) (chars[72] ^ 19);
        chars[42] = (char) (chars[88] ^ 124);
        chars[212] = (char) (chars[74] ^ 124);
        chars[142] = (char) (chars[5] ^ 16);
        chars[205] = (char) (chars[105] ^ 96);
        chars[171] = (char) (chars[96] ^ 39);
        chars[66] = (char) (chars[77] ^ 51);
        chars[209] = (char) (chars[101] ^ 42);
        chars[59] = (char) (chars[159] ^ 8);
        chars[182] = (char) (chars[57] ^ 40);
        chars[177] = (char) (chars[4] ^ 108);
        chars[219] = (char) (chars[64] ^ 1);
        chars[126] = (char) (chars[197] ^ 2);
        chars[11] = (char) (chars[1] ^ 30);
        chars[82] = (char) (chars[134] ^ 94);
        chars[30] = (char) (chars[185] ^ 31);
        chars[125] = (char) (chars[171] ^ 4);
        chars[110] = (char) (chars[50] ^ 113);
        chars[39] = (char) (chars[53] ^ 36);
        chars[67] = (char) (chars[81] ^ 16);
        chars[143] = (char) (chars[165] ^ 76);
        chars[223] = (char) (chars[39] ^ 74);
        chars[15] = (char) (chars[82] ^ 12);
        chars[71] = (char) (chars[39] ^ 51);
        chars[60] = (char) (chars[57] ^ 48);
        chars[131] = (char) (chars[182] ^ 11);
        chars[8] = (char) (chars[197] ^ 105);
        chars[163] = (char) (chars[221] ^ 48);
        chars[168] = (char) (chars[223] ^ 118);
        chars[92] = (char) (chars[130] ^ 43);
        chars[146] = (char) (chars[68] ^ 63);
        chars[155] = (char) (chars[60] ^ 52);
        chars[91] = (char) (chars[8] ^ 51);
        chars[95] = (char) (chars[25] ^ 18);
        chars[123] = (char) (chars[127] ^ 27);
        chars[52] = (char) (chars[171] ^ 47);
        chars[54] = (char) (chars[182] ^ 28);
        chars[116] = (char) (chars[122] ^ 41);
        chars[73] = (char) (chars[107] ^ 31);
        chars[69] = (char) (chars[51] ^ 95);
        chars[80] = (char) (chars[30] ^ 19);
        chars[217] = (char) (chars[166] ^ 37);
        chars[199] = (char) (chars[127] ^ 46);
        chars[10] = (char) (chars[17] ^ 16);
        chars[191] = (char) (chars[83] ^ 69);
        chars[112] = (char) (chars[19] ^ 71);
        chars[58] = (char) (chars[208] ^ 65);
        chars[14] = (char) (chars[98] ^ 0);
        chars[29] = (char) (chars[59] ^ 93);
        chars[213] = (char) (chars[116] ^ 92);
        chars[189] = (char) (chars[187] ^ 4);
        chars[145] = (char) (chars[35] ^ 10);
        chars[174] = (char) (chars[151] ^ 39);
        chars[56] = (char) (chars[199] ^ 27);
        chars[176] = (char) (chars[207] ^ 22);
        chars[84] = (char) (chars[148] ^ 95);
        chars[118] = (char) (chars[171] ^ 88);
        chars[62] = (char) (chars[73] ^ 3);
        chars[24] = (char) (chars[39] ^ 69);
        chars[9] = (char) (chars[189] ^ 113);
        chars[141] = (char) (chars[83] ^ 1);
        chars[124] = (char) (chars[210] ^ 36);
        chars[48] = (char) (chars[19] ^ 1);
        chars[34] = (char) (chars[222] ^ 91);
        chars[2] = (char) (chars[88] ^ 123);
        chars[31] = (char) (chars[77] ^ 87);
        chars[153] = (char) (chars[213] ^ 96);
        chars[140] = (char) (chars[212] ^ 47);
        chars[99] = (char) (chars[122] ^ 37);
        chars[136] = (char) (chars[2] ^ 36);
        chars[21] = (char) (chars[142] ^ 39);
        chars[45] = (char) (chars[207] ^ 65);
        chars[218] = (char) (chars[19] ^ 72);
        chars[16] = (char) (chars[62] ^ 0);
        chars[172] = (char) (chars[219] ^ 87);
        chars[129] = (char) (chars[187] ^ 63);
        chars[109] = (char) (chars[145] ^ 33);
        chars[150] = (char) (chars[15] ^ 1);
        chars[27] = (char) (chars[204] ^ 89);
        chars[154] = (char) (chars[96] ^ 20);
        chars[55] = (char) (chars[128] ^ 127);
        chars[175] = (char) (chars[183] ^ 76);
        chars[113] = (char) (chars[19] ^ 5);
        chars[78] = (char) (chars[207] ^ 24);
        chars[61] = (char) (chars[197] ^ 123);
        chars[178] = (char) (chars[9] ^ 13);
        chars[65] = (char) (chars[134] ^ 3);
        chars[201] = (char) (chars[109] ^ 6);
        chars[90] = (char) (chars[64] ^ 85);
        chars[36] = (char) (chars[61] ^ 35);
        chars[188] = (char) (chars[173] ^ 13);
        chars[181] = (char) (chars[25] ^ 18);
        chars[63] = (char) (chars[148] ^ 88);
        chars[157] = (char) (chars[34] ^ 52);
        chars[37] = (char) (chars[60] ^ 16);
        chars[3] = (char) (chars[22] ^ 108);
        chars[114] = (char) (chars[25] ^ 54);
        chars[106] = (char) (chars[81] ^ 16);
        chars[103] = (char) (chars[4] ^ 64);
        chars[102] = (char) (chars[180] ^ 98);
        chars[26] = (char) (chars[219] ^ 86);
        chars[158] = (char) (chars[169] ^ 53);
        chars[100] = (char) (chars[205] ^ 107);
        chars[40] = (char) (chars[148] ^ 105);
        chars[164] = (char) (chars[177] ^ 37);
        chars[76] = (char) (chars[85] ^ 17);
        chars[121] = (char) (chars[178] ^ 78);
        chars[192] = (char) (chars[6] ^ 113);
        chars[46] = (char) (chars[184] ^ 68);
        chars[220] = (char) (chars[37] ^ 62);
        chars[162] = (char) (chars[3] ^ 127);
        chars[147] = (char) (chars[94] ^ 20);
        chars[211] = (char) (chars[178] ^ 126);
        chars[44] = (char) (chars[190] ^ 88);
        chars[132] = (char) (chars[101] ^ 12);
        chars[133] = (char) (chars[20] ^ 127);
        chars[149] = (char) (chars[199] ^ 99);
        chars[160] = (char) (chars[17] ^ 20);
        chars[202] = (char) (chars[184] ^ 16);
        chars[13] = (char) (chars[134] ^ 95);
        chars[152] = (char) (chars[63] ^ 46);
        chars[97] = (char) (chars[13] ^ 92);
        chars[70] = (char) (chars[27] ^ 6);
        chars[120] = (char) (chars[192] ^ 89);
        chars[75] = (char) (chars[99] ^ 11);
        chars[203] = (char) (chars[209] ^ 42);
        chars[111] = (char) (chars[177] ^ 103);
        chars[195] = (char) (chars[3] ^ 107);
        chars[28] = (char) (chars[114] ^ 41);
        chars[38] = (char) (chars[39] ^ 62);
        chars[23] = (char) (chars[26] ^ 95);
        chars[93] = (char) (chars[179] ^ 80);
        chars[43] = (char) (chars[30] ^ 68);
        chars[196] = (char) (chars[85] ^ 24);
        chars[198] = (char) (chars[132] ^ 39);
        chars[41] = (char) (chars[10] ^ 68);
        chars[119] = (char) (chars[2] ^ 21);
        chars[89] = (char) (chars[101] ^ 98);
        chars[161] = (char) (chars[221] ^ 1);
        // Chains can run several steps deep: this reads chars[172], which was itself derived from
        // chars[219].
        chars[186] = (char) (chars[172] ^ 113);


        // intern maps the text to the pooled canonical String, so the value fields of all
        // instances refer to that one object.
        value = new String(chars).intern();
    }

    @Override
    public final boolean equals(final Object o) {

        // The identity check is a shortcut; the value comparison below would give the same answer.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false before any cast.
        if (!(o instanceof Token2)) {
            return false;
        }

        // The cast cannot fail once the instanceof check has passed.
        final Token2 other = (Token2) o;

        // Compares only value, which keeps equals consistent with hashCode because hashCode also
        // reads only value.
        if (!Checks.nullSafeEquals(value, other.value)) {
            return false;
        }
        return true;

    }

    @Override
    public final int hashCode() {
        // Delegates to String.hashCode, so tokens whose value strings are equal produce equal
        // hashes.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is built with the same chained XOR scheme as the constructor, from its own
        // seed, into a 46-slot array, and every element after the seed depends on one assigned
        // earlier.
        char[] chars = new char[46];
        chars[18] = (char) (27707 ^ 27667);
        chars[35] = (char) (chars[18] ^ 70);
        chars[6] = (char) (chars[18] ^ 93);
        chars[15] = (char) (chars[18] ^ 92);
        chars[19] = (char) (chars[15] ^ 7);
        chars[30] = (char) (chars[35] ^ 30);
        // chars[25] repeats the formula of chars[15] (chars[18] XOR 92), and chars[24] and
        // chars[26] both take chars[25] XOR 29, so each of those pairs holds equal characters.
        chars[25] = (char) (chars[18] ^ 92);
        chars[24] = (char) (chars[25] ^ 29);
        chars[5] = (char) (chars[30] ^ 23);
        chars[43] = (char) (chars[6] ^ 1);
        chars[26] = (char) (chars[25] ^ 29);
        // XOR with 0 copies chars[24] into slot 41, and chars[17] below copies chars[32] in the
        // same way.
        chars[41] = (char) (chars[24] ^ 0);
        chars[40] = (char) (chars[30] ^ 2);
        chars[32] = (char) (chars[35] ^ 30);
        chars[4] = (char) (chars[15] ^ 29);
        chars[31] = (char) (chars[26] ^ 34);
        chars[38] = (char) (chars[35] ^ 28);
        chars[28] = (char) (chars[43] ^ 24);
        chars[3] = (char) (chars[4] ^ 15);
        chars[36] = (char) (chars[26] ^ 14);
        chars[23] = (char) (chars[30] ^ 30);
        chars[44] = (char) (chars[35] ^ 29);
        chars[45] = (char) (chars[38] ^ 79);
        chars[34] = (char) (chars[3] ^ 15);
        chars[20] = (char) (chars[23] ^ 8);
        chars[13] = (char) (chars[44] ^ 32);
        chars[9] = (char) (chars[26] ^ 29);
        chars[16] = (char) (chars[44] ^ 6);
        chars[12] = (char) (chars[3] ^ 8);
        chars[22] = (char) (chars[4] ^ 32);
        chars[37] = (char) (chars[15] ^ 17);
        chars[17] = (char) (chars[32] ^ 0);
        chars[42] = (char) (chars[37] ^ 11);
        chars[21] = (char) (chars[38] ^ 31);
        chars[0] = (char) (chars[13] ^ 16);
        chars[14] = (char) (chars[22] ^ 44);
        chars[11] = (char) (chars[21] ^ 2);
        chars[10] = (char) (chars[20] ^ 15);
        chars[33] = (char) (chars[4] ^ 47);
        chars[29] = (char) (chars[37] ^ 45);
        chars[2] = (char) (chars[41] ^ 7);
        chars[8] = (char) (chars[29] ^ 41);
        chars[27] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[15] ^ 27);
        chars[39] = (char) (chars[35] ^ 30);
        chars[7] = (char) (chars[36] ^ 21);


        // intern returns the pooled canonical instance of the prefix text.
        String s = new String(chars).intern();
        // Starting the builder with the prefix places the prefix ahead of whatever appendPair
        // adds.
        final StringBuilder builder = new StringBuilder(s);

        // This local copy of the field is the second argument to appendPair.
        String value = this.value;

        // A single character from one literal XOR, wrapped as a String to serve as appendPair's
        // third argument.
        char[] chars1 = new char[1];
        chars1[0] = (char) (51317 ^ 51292);

        final String labelValue = new String(chars1).intern();

        // The String produced by appendPair is returned unchanged.
        return HashUtils.appendPair(builder, value, labelValue);
    }

}
