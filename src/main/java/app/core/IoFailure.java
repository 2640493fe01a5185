/*
 * Defines an IOException subtype whose instances are made only through the static factories here.
 * createFirst through createFifth and Detail.buildMessage share one pattern: a char array of fixed
 * length is seeded from the XOR of two int literals, further slots are derived by XOR-ing
 * already-filled slots with small constants, and the array becomes an interned String.
 * createDetail instead returns the nested final Detail subclass, whose constructor builds its
 * message the same way before reaching the private constructor. The factories return the exception
 * rather than throw it, and no mutable state is shared between calls.
 */
package app.core;

import java.io.IOException;

/**
 * Instances carry only a message and add no fields beyond the DEFAULT_CODE constant. Because the
 * sole constructor is private, only classes nested inside this one, such as Detail, can extend it.
 */
public class IoFailure extends IOException{

    /**
     * Builds a 202-character message and wraps it in a new IoFailure. Throwable records the stack
     * trace when the exception is constructed, so the recorded trace starts inside this factory,
     * not at the point where the caller later throws it.
     */
    public static IoFailure createFifth(){
        // The array length fixes the message length. Any slot that no assignment reached would
        // keep the char default of zero, because new String uses the array exactly as it stands at
        // the return.
        char[] chars = new char[202];
        // Seed character. The int XOR of the two literals is narrowed by the (char) cast to its
        // low 16 bits, and the later assignments derive from this slot either directly or through
        // chains of other slots.
        chars[94] = (char)(-26994 ^ -26962);
        // XOR with a constant is its own inverse, so each derived slot is fully fixed by its
        // source slot and key. chars[16] further down uses the same source chars[94] and the same
        // key 80, so it always equals chars[54].
        chars[54] = (char)(chars[94] ^ 80);
        // chars[45], chars[64], chars[51] and chars[104] are all chars[94] XOR 78, so these four
        // positions repeat one character.
        chars[45] = (char)(chars[94] ^ 78);
        chars[64] = (char)(chars[94] ^ 78);
        // The right-hand sides read slots written on earlier lines; here chars[45] comes from two
        // lines above. Moving an assignment above the line that fills its source would read the
        // zero default and silently change the resulting character.
        chars[78] = (char)(chars[45] ^ 8);
        chars[131] = (char)(chars[54] ^ 80);
        chars[32] = (char)(chars[54] ^ 92);
        chars[128] = (char)(chars[94] ^ 72);
        chars[58] = (char)(chars[131] ^ 69);
        chars[98] = (char)(chars[45] ^ 2);
        chars[19] = (char)(chars[98] ^ 24);
        chars[70] = (char)(chars[54] ^ 29);
        chars[147] = (char)(chars[64] ^ 1);
        chars[192] = (char)(chars[70] ^ 26);
        chars[10] = (char)(chars[128] ^ 1);
        chars[158] = (char)(chars[45] ^ 11);
        chars[43] = (char)(chars[128] ^ 72);
        chars[75] = (char)(chars[19] ^ 17);
        chars[34] = (char)(chars[147] ^ 27);
        chars[169] = (char)(chars[43] ^ 83);
        chars[113] = (char)(chars[43] ^ 84);
        chars[51] = (char)(chars[94] ^ 78);
        // XOR with 0 copies the source unchanged, so positions 37 and 131 hold the same character.
        // The other key-0 lines in these methods copy a character in the same way.
        chars[37] = (char)(chars[131] ^ 0);
        chars[172] = (char)(chars[98] ^ 11);
        chars[25] = (char)(chars[32] ^ 65);
        chars[116] = (char)(chars[113] ^ 0);
        chars[152] = (char)(chars[78] ^ 7);
        chars[112] = (char)(chars[192] ^ 87);
        chars[12] = (char)(chars[172] ^ 0);
        chars[53] = (char)(chars[58] ^ 29);
        chars[60] = (char)(chars[70] ^ 1);
        chars[177] = (char)(chars[54] ^ 3);
        chars[52] = (char)(chars[37] ^ 69);
        chars[156] = (char)(chars[12] ^ 9);
        chars[6] = (char)(chars[152] ^ 17);
        chars[72] = (char)(chars[98] ^ 8);
        chars[15] = (char)(chars[169] ^ 83);
        chars[22] = (char)(chars[147] ^ 0);
        chars[175] = (char)(chars[152] ^ 12);
        chars[48] = (char)(chars[64] ^ 10);
        chars[20] = (char)(chars[51] ^ 1);
        chars[16] = (char)(chars[94] ^ 80);
        chars[13] = (char)(chars[32] ^ 12);
        chars[196] = (char)(chars[64] ^ 11);
        chars[41] = (char)(chars[156] ^ 27);
        chars[136] = (char)(chars[177] ^ 83);
        chars[57] = (char)(chars[131] ^ 84);
        chars[83] = (char)(chars[177] ^ 26);
        chars[28] = (char)(chars[25] ^ 30);
        chars[120] = (char)(chars[45] ^ 11);
        chars[74] = (char)(chars[64] ^ 2);
        chars[14] = (char)(chars[152] ^ 0);
        chars[23] = (char)(chars[175] ^ 1);
        chars[122] = (char)(chars[94] ^ 73);
        chars[17] = (char)(chars[177] ^ 1);
        chars[107] = (char)(chars[6] ^ 25);
        chars[161] = (char)(chars[113] ^ 17);
        chars[114] = (char)(chars[52] ^ 13);
        chars[96] = (char)(chars[10] ^ 6);
        chars[133] = (char)(chars[23] ^ 9);
        chars[187] = (char)(chars[64] ^ 7);
        chars[61] = (char)(chars[74] ^ 21);
        chars[134] = (char)(chars[70] ^ 8);
        chars[157] = (char)(chars[120] ^ 69);
        chars[4] = (char)(chars[32] ^ 73);
        chars[168] = (char)(chars[156] ^ 11);
        chars[66] = (char)(chars[83] ^ 29);
        chars[153] = (char)(chars[75] ^ 17);
        chars[178] = (char)(chars[134] ^ 23);
        chars[198] = (char)(chars[177] ^ 20);
        chars[118] = (char)(chars[112] ^ 84);
        chars[186] = (char)(chars[131] ^ 0);
        chars[80] = (char)(chars[161] ^ 4);
        chars[179] = (char)(chars[156] ^ 11);
        chars[180] = (char)(chars[10] ^ 25);
        chars[86] = (char)(chars[15] ^ 68);
        chars[108] = (char)(chars[177] ^ 7);
        chars[38] = (char)(chars[186] ^ 73);
        chars[26] = (char)(chars[86] ^ 1);
        chars[132] = (char)(chars[20] ^ 13);
        chars[90] = (char)(chars[53] ^ 44);
        chars[8] = (char)(chars[128] ^ 26);
        chars[126] = (char)(chars[96] ^ 27);
        // chars[69] and chars[65] share both source and key, so they are equal. chars[188] near
        // the end reapplies key 84 to chars[65] and so equals chars[19].
        chars[69] = (char)(chars[19] ^ 84);
        chars[65] = (char)(chars[19] ^ 84);
        chars[104] = (char)(chars[94] ^ 78);
        chars[92] = (char)(chars[6] ^ 25);
        chars[176] = (char)(chars[48] ^ 13);
        chars[160] = (char)(chars[74] ^ 14);
        chars[130] = (char)(chars[58] ^ 22);
        chars[105] = (char)(chars[169] ^ 83);
        chars[201] = (char)(chars[130] ^ 93);
        chars[162] = (char)(chars[130] ^ 23);
        chars[165] = (char)(chars[17] ^ 22);
        chars[125] = (char)(chars[10] ^ 28);
        chars[21] = (char)(chars[161] ^ 6);
        chars[183] = (char)(chars[86] ^ 16);
        chars[159] = (char)(chars[45] ^ 3);
        chars[124] = (char)(chars[125] ^ 5);
        chars[129] = (char)(chars[58] ^ 4);
        chars[76] = (char)(chars[133] ^ 69);
        chars[91] = (char)(chars[126] ^ 28);
        chars[174] = (char)(chars[114] ^ 72);
        chars[100] = (char)(chars[96] ^ 79);
        chars[148] = (char)(chars[105] ^ 82);
        chars[164] = (char)(chars[72] ^ 1);
        chars[56] = (char)(chars[118] ^ 23);
        chars[33] = (char)(chars[26] ^ 69);
        chars[93] = (char)(chars[183] ^ 7);
        chars[5] = (char)(chars[157] ^ 0);
        chars[139] = (char)(chars[72] ^ 17);
        chars[27] = (char)(chars[57] ^ 7);
        chars[97] = (char)(chars[60] ^ 25);
        chars[67] = (char)(chars[33] ^ 72);
        chars[73] = (char)(chars[104] ^ 10);
        chars[111] = (char)(chars[69] ^ 82);
        chars[181] = (char)(chars[201] ^ 65);
        chars[173] = (char)(chars[136] ^ 69);
        chars[123] = (char)(chars[201] ^ 64);
        chars[190] = (char)(chars[116] ^ 84);
        chars[135] = (char)(chars[181] ^ 1);
        chars[117] = (char)(chars[162] ^ 68);
        chars[170] = (char)(chars[162] ^ 23);
        chars[149] = (char)(chars[158] ^ 69);
        chars[0] = (char)(chars[135] ^ 57);
        chars[46] = (char)(chars[45] ^ 10);
        chars[189] = (char)(chars[122] ^ 26);
        chars[138] = (char)(chars[133] ^ 23);
        chars[102] = (char)(chars[66] ^ 17);
        chars[103] = (char)(chars[78] ^ 7);
        chars[87] = (char)(chars[172] ^ 73);
        chars[31] = (char)(chars[56] ^ 6);
        chars[141] = (char)(chars[118] ^ 23);
        chars[200] = (char)(chars[20] ^ 7);
        chars[99] = (char)(chars[192] ^ 19);
        chars[88] = (char)(chars[126] ^ 84);
        chars[42] = (char)(chars[181] ^ 27);
        chars[49] = (char)(chars[93] ^ 83);
        chars[101] = (char)(chars[96] ^ 2);
        chars[81] = (char)(chars[99] ^ 68);
        chars[36] = (char)(chars[90] ^ 49);
        chars[197] = (char)(chars[165] ^ 10);
        chars[44] = (char)(chars[111] ^ 23);
        chars[171] = (char)(chars[112] ^ 65);
        chars[11] = (char)(chars[22] ^ 1);
        chars[35] = (char)(chars[100] ^ 72);
        chars[143] = (char)(chars[94] ^ 84);
        chars[150] = (char)(chars[36] ^ 17);
        chars[110] = (char)(chars[196] ^ 0);
        chars[151] = (char)(chars[27] ^ 27);
        chars[85] = (char)(chars[93] ^ 31);
        chars[84] = (char)(chars[175] ^ 8);
        chars[18] = (char)(chars[98] ^ 3);
        chars[68] = (char)(chars[136] ^ 69);
        chars[137] = (char)(chars[178] ^ 6);
        chars[166] = (char)(chars[168] ^ 69);
        chars[121] = (char)(chars[98] ^ 76);
        chars[106] = (char)(chars[162] ^ 1);
        chars[7] = (char)(chars[189] ^ 18);
        chars[163] = (char)(chars[102] ^ 1);
        chars[79] = (char)(chars[183] ^ 84);
        chars[50] = (char)(chars[38] ^ 28);
        chars[199] = (char)(chars[151] ^ 28);
        chars[40] = (char)(chars[132] ^ 18);
        chars[155] = (char)(chars[94] ^ 65);
        chars[63] = (char)(chars[94] ^ 73);
        chars[62] = (char)(chars[66] ^ 84);
        chars[191] = (char)(chars[63] ^ 6);
        chars[47] = (char)(chars[34] ^ 17);
        chars[154] = (char)(chars[106] ^ 69);
        chars[3] = (char)(chars[199] ^ 24);
        chars[1] = (char)(chars[4] ^ 13);
        chars[144] = (char)(chars[22] ^ 10);
        chars[24] = (char)(chars[61] ^ 89);
        chars[182] = (char)(chars[54] ^ 2);
        chars[127] = (char)(chars[40] ^ 80);
        chars[195] = (char)(chars[139] ^ 25);
        chars[115] = (char)(chars[3] ^ 13);
        chars[185] = (char)(chars[85] ^ 8);
        chars[59] = (char)(chars[67] ^ 12);
        chars[39] = (char)(chars[50] ^ 27);
        chars[142] = (char)(chars[101] ^ 12);
        chars[95] = (char)(chars[131] ^ 67);
        chars[146] = (char)(chars[121] ^ 0);
        chars[29] = (char)(chars[74] ^ 13);
        chars[77] = (char)(chars[46] ^ 11);
        chars[140] = (char)(chars[148] ^ 28);
        chars[194] = (char)(chars[68] ^ 69);
        chars[55] = (char)(chars[180] ^ 21);
        chars[71] = (char)(chars[171] ^ 8);
        chars[167] = (char)(chars[108] ^ 25);
        chars[82] = (char)(chars[86] ^ 2);
        chars[184] = (char)(chars[103] ^ 4);
        chars[2] = (char)(chars[114] ^ 1);
        chars[145] = (char)(chars[18] ^ 11);
        chars[119] = (char)(chars[51] ^ 6);
        chars[89] = (char)(chars[113] ^ 84);
        chars[193] = (char)(chars[176] ^ 7);
        chars[9] = (char)(chars[145] ^ 23);
        chars[109] = (char)(chars[125] ^ 29);
        chars[30] = (char)(chars[41] ^ 18);
        chars[188] = (char)(chars[65] ^ 84);
        // intern() returns the canonical pooled String, so repeated calls share one message
        // instance even though each call rebuilds the array and creates a fresh exception.
        return new IoFailure(new String(chars).intern());
    }

    /**
     * Same construction as createFifth on a 28-character array; only the seed literals, the slot
     * order and the keys differ.
     */
    public static IoFailure createFourth(){
        char[] chars = new char[28];
        // Seed for slot 12. chars[23] is derived from it next and is the source for several of the
        // following slots, so a change here shifts most of the message.
        chars[12] = (char)(-9203 ^ -9089);
        chars[23] = (char)(chars[12] ^ 1);
        chars[20] = (char)(chars[23] ^ 30);
        chars[3] = (char)(chars[23] ^ 31);
        chars[26] = (char)(chars[23] ^ 22);
        chars[10] = (char)(chars[20] ^ 29);
        chars[2] = (char)(chars[26] ^ 12);
        chars[11] = (char)(chars[10] ^ 17);
        chars[17] = (char)(chars[11] ^ 9);
        chars[9] = (char)(chars[11] ^ 65);
        chars[25] = (char)(chars[3] ^ 11);
        // This uses the same source and key as chars[26], so positions 21 and 26 match. chars[22]
        // and chars[13] likewise copy chars[23] through key 0.
        chars[21] = (char)(chars[23] ^ 22);
        chars[8] = (char)(chars[26] ^ 10);
        chars[6] = (char)(chars[20] ^ 77);
        chars[27] = (char)(chars[26] ^ 75);
        chars[22] = (char)(chars[23] ^ 0);
        chars[0] = (char)(chars[23] ^ 53);
        chars[7] = (char)(chars[26] ^ 17);
        chars[14] = (char)(chars[6] ^ 69);
        chars[4] = (char)(chars[22] ^ 22);
        chars[15] = (char)(chars[10] ^ 80);
        chars[5] = (char)(chars[27] ^ 74);
        chars[18] = (char)(chars[12] ^ 23);
        chars[16] = (char)(chars[25] ^ 19);
        chars[19] = (char)(chars[18] ^ 69);
        chars[13] = (char)(chars[22] ^ 0);
        chars[1] = (char)(chars[12] ^ 19);
        chars[24] = (char)(chars[0] ^ 39);
        // The exception is returned, not thrown, so it has no effect until a caller writes throw
        // IoFailure.createFourth().
        return new IoFailure(new String(chars).intern());
    }

    /**
     * A 95-character message built with the same seed-then-XOR chain, seeded from two positive
     * literals instead of negative ones; the cast still keeps only the low 16 bits.
     */
    public static IoFailure createThird(){
        char[] chars = new char[95];
        // Seed for slot 36. chars[72], chars[18] and chars[56] come straight from it, and most
        // later slots descend from those three.
        chars[36] = (char)(32161 ^ 32197);
        chars[72] = (char)(chars[36] ^ 68);
        chars[18] = (char)(chars[36] ^ 10);
        chars[56] = (char)(chars[36] ^ 3);
        chars[75] = (char)(chars[18] ^ 78);
        chars[11] = (char)(chars[75] ^ 84);
        chars[87] = (char)(chars[72] ^ 86);
        chars[4] = (char)(chars[75] ^ 68);
        chars[7] = (char)(chars[56] ^ 23);
        chars[60] = (char)(chars[18] ^ 6);
        chars[82] = (char)(chars[75] ^ 69);
        chars[67] = (char)(chars[82] ^ 4);
        chars[80] = (char)(chars[82] ^ 69);
        chars[76] = (char)(chars[72] ^ 72);
        chars[74] = (char)(chars[4] ^ 11);
        chars[1] = (char)(chars[36] ^ 11);
        chars[10] = (char)(chars[72] ^ 115);
        chars[24] = (char)(chars[60] ^ 13);
        // chars[52] is also chars[72] XOR 69, so positions 52 and 70 match. chars[35] copies
        // chars[70] through key 0, so it matches too.
        chars[70] = (char)(chars[72] ^ 69);
        chars[42] = (char)(chars[80] ^ 84);
        chars[40] = (char)(chars[60] ^ 72);
        chars[8] = (char)(chars[7] ^ 5);
        chars[33] = (char)(chars[82] ^ 8);
        chars[25] = (char)(chars[33] ^ 31);
        // chars[90] on the next line applies the same key to the same source, so positions 54 and
        // 90 carry one character.
        chars[54] = (char)(chars[56] ^ 20);
        chars[90] = (char)(chars[56] ^ 20);
        chars[58] = (char)(chars[24] ^ 69);
        chars[92] = (char)(chars[11] ^ 14);
        chars[15] = (char)(chars[87] ^ 27);
        chars[17] = (char)(chars[8] ^ 16);
        chars[52] = (char)(chars[72] ^ 69);
        chars[29] = (char)(chars[70] ^ 4);
        chars[91] = (char)(chars[15] ^ 4);
        chars[69] = (char)(chars[75] ^ 77);
        chars[83] = (char)(chars[90] ^ 20);
        chars[66] = (char)(chars[8] ^ 25);
        chars[41] = (char)(chars[52] ^ 22);
        chars[39] = (char)(chars[40] ^ 68);
        chars[34] = (char)(chars[87] ^ 20);
        chars[16] = (char)(chars[60] ^ 72);
        chars[55] = (char)(chars[80] ^ 65);
        chars[51] = (char)(chars[29] ^ 12);
        chars[37] = (char)(chars[33] ^ 9);
        chars[71] = (char)(chars[15] ^ 9);
        chars[0] = (char)(chars[18] ^ 45);
        chars[93] = (char)(chars[42] ^ 17);
        chars[32] = (char)(chars[11] ^ 17);
        chars[5] = (char)(chars[80] ^ 105);
        chars[81] = (char)(chars[11] ^ 26);
        chars[28] = (char)(chars[72] ^ 0);
        chars[12] = (char)(chars[52] ^ 23);
        chars[59] = (char)(chars[82] ^ 18);
        chars[62] = (char)(chars[72] ^ 67);
        chars[46] = (char)(chars[80] ^ 71);
        chars[30] = (char)(chars[5] ^ 39);
        chars[88] = (char)(chars[91] ^ 12);
        chars[77] = (char)(chars[41] ^ 18);
        chars[27] = (char)(chars[12] ^ 22);
        chars[2] = (char)(chars[40] ^ 68);
        chars[19] = (char)(chars[39] ^ 7);
        chars[35] = (char)(chars[70] ^ 0);
        chars[22] = (char)(chars[81] ^ 0);
        chars[6] = (char)(chars[30] ^ 0);
        chars[85] = (char)(chars[66] ^ 24);
        chars[47] = (char)(chars[39] ^ 68);
        chars[53] = (char)(chars[33] ^ 30);
        chars[21] = (char)(chars[25] ^ 7);
        chars[86] = (char)(chars[27] ^ 13);
        chars[26] = (char)(chars[83] ^ 2);
        chars[78] = (char)(chars[29] ^ 23);
        chars[94] = (char)(chars[42] ^ 90);
        chars[3] = (char)(chars[74] ^ 10);
        chars[44] = (char)(chars[47] ^ 73);
        chars[38] = (char)(chars[39] ^ 1);
        chars[43] = (char)(chars[67] ^ 19);
        chars[64] = (char)(chars[59] ^ 87);
        chars[49] = (char)(chars[70] ^ 23);
        chars[68] = (char)(chars[25] ^ 27);
        chars[63] = (char)(chars[74] ^ 7);
        chars[73] = (char)(chars[58] ^ 84);
        chars[50] = (char)(chars[11] ^ 84);
        chars[20] = (char)(chars[63] ^ 7);
        chars[89] = (char)(chars[88] ^ 69);
        chars[14] = (char)(chars[25] ^ 19);
        chars[31] = (char)(chars[19] ^ 67);
        chars[57] = (char)(chars[50] ^ 69);
        chars[84] = (char)(chars[2] ^ 5);
        chars[23] = (char)(chars[38] ^ 17);
        chars[48] = (char)(chars[89] ^ 79);
        // chars[45] copies chars[6], which itself copies chars[30], so all three positions hold
        // the same character.
        chars[45] = (char)(chars[6] ^ 0);
        chars[65] = (char)(chars[59] ^ 20);
        chars[79] = (char)(chars[93] ^ 0);
        chars[61] = (char)(chars[21] ^ 28);
        chars[13] = (char)(chars[5] ^ 44);
        chars[9] = (char)(chars[47] ^ 84);
        // Like the other factories, this allocates a new array, String and exception on every
        // call; only the interned text is shared.
        return new IoFailure(new String(chars).intern());
    }

    /**
     * A 48-character variant of the same scheme, producing a plain IoFailure whose message is the
     * assembled text.
     */
    public static IoFailure createSecond(){
        char[] chars = new char[48];
        // Seed for slot 17. chars[29] and chars[2] derive from it first, and chars[29] feeds
        // several later slots including the key-0 copies.
        chars[17] = (char)(-32517 ^ -32610);
        chars[29] = (char)(chars[17] ^ 4);
        chars[2] = (char)(chars[17] ^ 1);
        chars[39] = (char)(chars[29] ^ 5);
        chars[36] = (char)(chars[17] ^ 23);
        chars[27] = (char)(chars[39] ^ 0);
        chars[40] = (char)(chars[36] ^ 82);
        chars[19] = (char)(chars[2] ^ 7);
        chars[18] = (char)(chars[17] ^ 11);
        chars[6] = (char)(chars[2] ^ 10);
        chars[13] = (char)(chars[39] ^ 1);
        chars[16] = (char)(chars[6] ^ 78);
        // chars[14] and, later, chars[32] are chars[29] XOR 0, so both repeat chars[29].
        chars[14] = (char)(chars[29] ^ 0);
        chars[4] = (char)(chars[17] ^ 1);
        chars[43] = (char)(chars[29] ^ 19);
        chars[28] = (char)(chars[18] ^ 78);
        chars[42] = (char)(chars[27] ^ 5);
        chars[25] = (char)(chars[36] ^ 0);
        chars[35] = (char)(chars[29] ^ 14);
        chars[45] = (char)(chars[40] ^ 78);
        chars[33] = (char)(chars[4] ^ 8);
        chars[5] = (char)(chars[43] ^ 59);
        chars[26] = (char)(chars[42] ^ 4);
        chars[11] = (char)(chars[27] ^ 16);
        chars[22] = (char)(chars[29] ^ 15);
        chars[15] = (char)(chars[22] ^ 3);
        chars[46] = (char)(chars[28] ^ 84);
        chars[32] = (char)(chars[29] ^ 0);
        chars[31] = (char)(chars[17] ^ 8);
        chars[21] = (char)(chars[19] ^ 22);
        chars[8] = (char)(chars[18] ^ 27);
        chars[41] = (char)(chars[28] ^ 86);
        chars[12] = (char)(chars[15] ^ 31);
        chars[0] = (char)(chars[41] ^ 53);
        chars[24] = (char)(chars[19] ^ 6);
        chars[30] = (char)(chars[17] ^ 69);
        chars[23] = (char)(chars[45] ^ 26);
        chars[34] = (char)(chars[11] ^ 18);
        chars[7] = (char)(chars[15] ^ 29);
        chars[10] = (char)(chars[7] ^ 35);
        chars[3] = (char)(chars[23] ^ 17);
        chars[47] = (char)(chars[15] ^ 67);
        chars[20] = (char)(chars[24] ^ 10);
        chars[37] = (char)(chars[8] ^ 24);
        chars[38] = (char)(chars[12] ^ 23);
        chars[1] = (char)(chars[32] ^ 14);
        chars[9] = (char)(chars[37] ^ 25);
        chars[44] = (char)(chars[11] ^ 29);
        // The exception is handed back to the caller, who decides where and whether it is thrown.
        return new IoFailure(new String(chars).intern());
    }

    /**
     * A final nested subclass, so a catch clause on Detail can pick out this one message from
     * other IoFailure instances by type. Being nested, it may call the private IoFailure
     * constructor that classes outside this file cannot reach.
     */
    public static final class Detail extends IoFailure{

        /**
         * Takes no arguments, so every Detail carries the same fixed text from buildMessage, which
         * is recomputed on each construction.
         */
        public Detail() {
            super(buildMessage());
        }

        // The message has to be built before the superclass constructor runs.
        private static String buildMessage() {
            // A 43-character message produced with the same seed-then-XOR chain as the factories;
            // it is static because no instance exists yet when it runs.
            char[] chars = new char[43];
            // Seed for slot 0. Slots 22, 35 and 21 derive from it directly, and the rest follow
            // from those.
            chars[0] = (char)(1459 ^ 1507);
            chars[22] = (char)(chars[0] ^ 49);
            chars[35] = (char)(chars[0] ^ 34);
            chars[28] = (char)(chars[22] ^ 0);
            chars[24] = (char)(chars[22] ^ 65);
            chars[40] = (char)(chars[22] ^ 17);
            chars[21] = (char)(chars[0] ^ 56);
            chars[39] = (char)(chars[21] ^ 17);
            chars[7] = (char)(chars[22] ^ 13);
            chars[3] = (char)(chars[21] ^ 28);
            chars[16] = (char)(chars[35] ^ 82);
            chars[26] = (char)(chars[28] ^ 15);
            chars[25] = (char)(chars[0] ^ 57);
            chars[5] = (char)(chars[24] ^ 67);
            chars[29] = (char)(chars[40] ^ 28);
            chars[4] = (char)(chars[29] ^ 3);
            chars[17] = (char)(chars[28] ^ 21);
            chars[14] = (char)(chars[28] ^ 6);
            chars[23] = (char)(chars[28] ^ 5);
            chars[6] = (char)(chars[17] ^ 27);
            chars[13] = (char)(chars[6] ^ 14);
            chars[19] = (char)(chars[23] ^ 3);
            chars[34] = (char)(chars[22] ^ 8);
            chars[31] = (char)(chars[22] ^ 5);
            chars[30] = (char)(chars[13] ^ 8);
            chars[10] = (char)(chars[24] ^ 69);
            chars[18] = (char)(chars[31] ^ 5);
            chars[37] = (char)(chars[40] ^ 80);
            chars[1] = (char)(chars[13] ^ 19);
            chars[2] = (char)(chars[16] ^ 79);
            chars[27] = (char)(chars[21] ^ 30);
            chars[8] = (char)(chars[16] ^ 0);
            chars[38] = (char)(chars[23] ^ 16);
            chars[36] = (char)(chars[3] ^ 17);
            chars[33] = (char)(chars[26] ^ 25);
            chars[15] = (char)(chars[27] ^ 19);
            chars[41] = (char)(chars[3] ^ 17);
            chars[12] = (char)(chars[5] ^ 16);
            chars[11] = (char)(chars[24] ^ 83);
            chars[20] = (char)(chars[21] ^ 72);
            chars[32] = (char)(chars[33] ^ 87);
            chars[9] = (char)(chars[21] ^ 5);
            chars[42] = (char)(chars[5] ^ 77);
            // Interning means every Detail instance shares one message String object.
            return new String(chars).intern();
        }
    }
    /**
     * Declared to return Detail rather than IoFailure, so a caller can throw it where either type
     * is declared or caught without a cast.
     */
    public static Detail createDetail(){
        return new Detail();
    }

    /**
     * A compile-time constant, so code in other classes that reads it has the value 0 inlined when
     * that code is compiled.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Private, so instances come only from the static factories here and from nested subclasses.
     * The message is passed unchanged to IOException, where getMessage returns it.
     */
    private IoFailure(String message) {
        super(message);
    }

    /**
     * A 35-character variant that follows the same steps; it allocates a new array and a new
     * exception per call.
     */
    public static IoFailure createFirst(){
        char[] chars = new char[35];
        // Seed for slot 14. chars[32], chars[31] and chars[22] come straight from it, so most of
        // the message traces back to this pair of literals.
        chars[14] = (char)(-10862 ^ -10763);
        chars[32] = (char)(chars[14] ^ 74);
        chars[33] = (char)(chars[32] ^ 21);
        chars[31] = (char)(chars[14] ^ 33);
        chars[22] = (char)(chars[14] ^ 9);
        chars[1] = (char)(chars[33] ^ 74);
        chars[10] = (char)(chars[22] ^ 11);
        chars[9] = (char)(chars[1] ^ 31);
        chars[20] = (char)(chars[31] ^ 102);
        chars[0] = (char)(chars[1] ^ 34);
        chars[15] = (char)(chars[20] ^ 69);
        chars[23] = (char)(chars[31] ^ 48);
        // chars[25] on the next line uses the same source and key 60, so positions 7 and 25 are
        // equal.
        chars[7] = (char)(chars[0] ^ 60);
        chars[25] = (char)(chars[0] ^ 60);
        chars[4] = (char)(chars[31] ^ 41);
        chars[6] = (char)(chars[32] ^ 66);
        chars[2] = (char)(chars[25] ^ 3);
        chars[24] = (char)(chars[10] ^ 4);
        chars[8] = (char)(chars[14] ^ 71);
        chars[34] = (char)(chars[0] ^ 126);
        chars[12] = (char)(chars[25] ^ 31);
        chars[27] = (char)(chars[8] ^ 68);
        chars[17] = (char)(chars[20] ^ 72);
        chars[18] = (char)(chars[4] ^ 14);
        chars[16] = (char)(chars[15] ^ 69);
        chars[13] = (char)(chars[20] ^ 65);
        chars[5] = (char)(chars[16] ^ 67);
        chars[19] = (char)(chars[2] ^ 11);
        chars[29] = (char)(chars[10] ^ 48);
        chars[11] = (char)(chars[16] ^ 83);
        chars[21] = (char)(chars[14] ^ 14);
        chars[3] = (char)(chars[7] ^ 24);
        chars[30] = (char)(chars[14] ^ 51);
        chars[28] = (char)(chars[18] ^ 65);
        chars[26] = (char)(chars[9] ^ 4);

        // new String copies chars, so the array can be discarded after this line without affecting
        // the message.
        return new IoFailure(new String(chars).intern());
    }
}
