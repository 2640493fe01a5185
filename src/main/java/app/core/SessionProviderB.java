/*
 * Pairs ChannelImplB with an EcDomainKeyParams built around it, following the same steps as
 * SessionProviderA but with different character data and a much longer key string. createPrimary
 * returns a new ChannelImplB typed as CurveParams2. createSecondary rebuilds a 40-char string and
 * a 194-char string from XOR chains and decodes the first into bytes with Base64Codec3. It then
 * passes the second string, with the primary from getPrimary(), to TypeRegistry2.openChannel, and
 * packs curve, key, order, cofactor and bytes into one object.
 */
package app.core;

/**
 * Declared final, as are both overrides, so no further subclass can supply different curve data
 * through this type.
 */
public final class SessionProviderB extends CachedSource {
    @Override
    public final CurveParams2 createPrimary() {
        return new ChannelImplB();
    }

    @Override
    public final EcDomainKeyParams createSecondary() {
        char[] encodedChars = new char[40];
        // The shared 0x47 high byte cancels in the XOR, so only the low bytes decide the seed.
        // Every other slot traces back to this one.
        encodedChars[21] = (char) (0x47c7 ^ 0x47fe);
        encodedChars[32] = (char) (encodedChars[21] ^ 0xe);
        // Slot 31 reads slot 32, which was just derived from 21, so chains run several links deep.
        // Moving a line above the one that sets its source would read a zero char instead.
        encodedChars[31] = (char) (encodedChars[32] ^ 5);
        encodedChars[7] = (char) (encodedChars[31] ^ 0x73);
        encodedChars[6] = (char) (encodedChars[32] ^ 1);
        encodedChars[34] = (char) (encodedChars[7] ^ 2);
        encodedChars[18] = (char) (encodedChars[7] ^ 0x71);
        encodedChars[37] = (char) (encodedChars[18] ^ 0x73);
        // Uses the same source and mask as the slot-18 line, so slots 18 and 19 hold equal chars.
        encodedChars[19] = (char) (encodedChars[7] ^ 0x71);
        encodedChars[20] = (char) (encodedChars[7] ^ 0x79);
        encodedChars[23] = (char) (encodedChars[31] ^ 0x73);
        encodedChars[12] = (char) (encodedChars[37] ^ 2);
        encodedChars[27] = (char) (encodedChars[12] ^ 0x72);
        encodedChars[17] = (char) (encodedChars[37] ^ 7);
        encodedChars[36] = (char) (encodedChars[20] ^ 0x79);
        encodedChars[16] = (char) (encodedChars[21] ^ 8);
        encodedChars[3] = (char) (encodedChars[32] ^ 2);
        encodedChars[39] = (char) (encodedChars[20] ^ 0xb);
        encodedChars[35] = (char) (encodedChars[39] ^ 0x77);
        encodedChars[33] = (char) (encodedChars[35] ^ 5);
        encodedChars[24] = (char) (encodedChars[18] ^ 6);
        encodedChars[8] = (char) (encodedChars[17] ^ 5);
        // XOR with 0 is a plain copy: slot 15 mirrors slot 23, and slot 14 below mirrors slot 25
        // the same way.
        encodedChars[15] = (char) (encodedChars[23] ^ 0);
        encodedChars[13] = (char) (encodedChars[6] ^ 4);
        encodedChars[28] = (char) (encodedChars[17] ^ 5);
        encodedChars[29] = (char) (encodedChars[17] ^ 0x70);
        encodedChars[22] = (char) (encodedChars[37] ^ 0x75);
        encodedChars[2] = (char) (encodedChars[20] ^ 0xb);
        encodedChars[38] = (char) (encodedChars[36] ^ 0x76);
        encodedChars[30] = (char) (encodedChars[23] ^ 0x79);
        encodedChars[5] = (char) (encodedChars[28] ^ 0x73);
        encodedChars[10] = (char) (encodedChars[7] ^ 0x70);
        encodedChars[25] = (char) (encodedChars[21] ^ 0xe);
        encodedChars[9] = (char) (encodedChars[3] ^ 6);
        encodedChars[4] = (char) (encodedChars[3] ^ 0xc);
        encodedChars[0] = (char) (encodedChars[24] ^ 0x77);
        encodedChars[11] = (char) (encodedChars[27] ^ 0xa);
        encodedChars[14] = (char) (encodedChars[25] ^ 0);
        encodedChars[26] = (char) (encodedChars[7] ^ 0x76);
        encodedChars[1] = (char) (encodedChars[24] ^ 5);
        // The interned string goes through Base64Codec3.decode once. The resulting array is left
        // alone until it becomes the last constructor argument.
        byte[] decode = Base64Codec3.decode(new String(encodedChars).intern());
        // Fetched after the payload but before openChannel, since the key and the order and
        // cofactor fields must all come from this one CurveParams2 reference.
        CurveParams2 primary = getPrimary();
        // The key text is built the same way at a larger size: a 194-slot array seeded at slot 1
        // and filled by statements that each read one slot already set.
        char[] keyChars = new char[194];
        // The 0xf in the third hex digit of both literals cancels, so only the two low-byte values
        // decide the seed.
        keyChars[1] = (char) (0xfd7 ^ 0xfe3);
        keyChars[19] = (char) (keyChars[1] ^ 0x71);
        keyChars[78] = (char) (keyChars[1] ^ 6);
        keyChars[48] = (char) (keyChars[19] ^ 0x7c);
        keyChars[75] = (char) (keyChars[48] ^ 0x7f);
        keyChars[13] = (char) (keyChars[1] ^ 0x76);
        // Slot 48 acts as a second hub: many later slots, such as 155, 179, 2 and 46, derive from
        // it rather than from the seed directly.
        keyChars[155] = (char) (keyChars[48] ^ 0xc);
        keyChars[128] = (char) (keyChars[13] ^ 0x70);
        keyChars[111] = (char) (keyChars[155] ^ 0x76);
        keyChars[179] = (char) (keyChars[48] ^ 0x78);
        keyChars[27] = (char) (keyChars[155] ^ 6);
        keyChars[32] = (char) (keyChars[1] ^ 3);
        keyChars[124] = (char) (keyChars[179] ^ 0x78);
        keyChars[160] = (char) (keyChars[75] ^ 5);
        keyChars[113] = (char) (keyChars[155] ^ 0x73);
        keyChars[73] = (char) (keyChars[124] ^ 0x7d);
        keyChars[28] = (char) (keyChars[73] ^ 0x76);
        keyChars[34] = (char) (keyChars[124] ^ 0xf);
        keyChars[2] = (char) (keyChars[48] ^ 0x78);
        keyChars[106] = (char) (keyChars[1] ^ 0xd);
        keyChars[127] = (char) (keyChars[78] ^ 0x71);
        keyChars[107] = (char) (keyChars[19] ^ 0x73);
        // Reads slot 160, set a few lines earlier from slot 75, which itself came from 48.
        // Multi-step dependencies like this are why the statements cannot be shuffled.
        keyChars[38] = (char) (keyChars[160] ^ 0x70);
        keyChars[125] = (char) (keyChars[124] ^ 0xb);
        keyChars[90] = (char) (keyChars[34] ^ 1);
        keyChars[4] = (char) (keyChars[38] ^ 0xb);
        keyChars[159] = (char) (keyChars[73] ^ 0x7c);
        keyChars[110] = (char) (keyChars[125] ^ 0);
        keyChars[166] = (char) (keyChars[128] ^ 0x70);
        keyChars[140] = (char) (keyChars[4] ^ 1);
        keyChars[126] = (char) (keyChars[1] ^ 0x70);
        keyChars[118] = (char) (keyChars[27] ^ 0xa);
        keyChars[71] = (char) (keyChars[166] ^ 0x70);
        keyChars[74] = (char) (keyChars[111] ^ 1);
        keyChars[49] = (char) (keyChars[28] ^ 0xa);
        keyChars[64] = (char) (keyChars[32] ^ 4);
        keyChars[22] = (char) (keyChars[74] ^ 1);
        keyChars[53] = (char) (keyChars[4] ^ 0xf);
        keyChars[40] = (char) (keyChars[71] ^ 4);
        keyChars[82] = (char) (keyChars[124] ^ 0xa);
        keyChars[30] = (char) (keyChars[71] ^ 0x73);
        keyChars[45] = (char) (keyChars[4] ^ 0xf);
        keyChars[55] = (char) (keyChars[111] ^ 0x72);
        // A mask of 0 makes an exact copy, so slot 46 equals slot 48. Later, slots 69 and 110 both
        // copy 125, slot 152 copies 100, slot 26 copies 113 and slot 185 copies 111.
        keyChars[46] = (char) (keyChars[48] ^ 0);
        keyChars[167] = (char) (keyChars[30] ^ 0x70);
        keyChars[182] = (char) (keyChars[110] ^ 3);
        keyChars[123] = (char) (keyChars[74] ^ 0x70);
        keyChars[161] = (char) (keyChars[49] ^ 8);
        keyChars[99] = (char) (keyChars[38] ^ 5);
        keyChars[89] = (char) (keyChars[155] ^ 0xd);
        keyChars[181] = (char) (keyChars[127] ^ 0x70);
        keyChars[177] = (char) (keyChars[90] ^ 0x73);
        keyChars[100] = (char) (keyChars[75] ^ 0x77);
        keyChars[63] = (char) (keyChars[167] ^ 0x70);
        keyChars[120] = (char) (keyChars[34] ^ 0x74);
        keyChars[129] = (char) (keyChars[2] ^ 0x78);
        keyChars[109] = (char) (keyChars[123] ^ 4);
        keyChars[44] = (char) (keyChars[32] ^ 0x76);
        keyChars[138] = (char) (keyChars[113] ^ 0x74);
        keyChars[165] = (char) (keyChars[107] ^ 6);
        keyChars[67] = (char) (keyChars[64] ^ 6);
        keyChars[193] = (char) (keyChars[100] ^ 0x77);
        keyChars[173] = (char) (keyChars[99] ^ 0x73);
        keyChars[72] = (char) (keyChars[179] ^ 0x74);
        keyChars[91] = (char) (keyChars[109] ^ 4);
        keyChars[144] = (char) (keyChars[113] ^ 0x71);
        keyChars[192] = (char) (keyChars[177] ^ 0x71);
        keyChars[57] = (char) (keyChars[53] ^ 7);
        keyChars[18] = (char) (keyChars[91] ^ 0xa);
        // Slots 33 and 61 are derived from slot 113 with the same mask, and slots 68 and 29 from
        // slot 39 likewise, so each pair matches.
        keyChars[33] = (char) (keyChars[113] ^ 0x72);
        keyChars[69] = (char) (keyChars[125] ^ 0);
        keyChars[39] = (char) (keyChars[49] ^ 0x7a);
        keyChars[189] = (char) (keyChars[125] ^ 0x73);
        keyChars[122] = (char) (keyChars[13] ^ 0x7b);
        keyChars[85] = (char) (keyChars[138] ^ 6);
        keyChars[180] = (char) (keyChars[48] ^ 0xd);
        keyChars[112] = (char) (keyChars[44] ^ 0x77);
        keyChars[183] = (char) (keyChars[110] ^ 0x76);
        keyChars[12] = (char) (keyChars[122] ^ 1);
        keyChars[59] = (char) (keyChars[64] ^ 1);
        keyChars[152] = (char) (keyChars[100] ^ 0);
        keyChars[115] = (char) (keyChars[155] ^ 0x71);
        keyChars[132] = (char) (keyChars[99] ^ 0x70);
        keyChars[163] = (char) (keyChars[69] ^ 0x73);
        keyChars[131] = (char) (keyChars[128] ^ 0xa);
        keyChars[23] = (char) (keyChars[48] ^ 0xe);
        keyChars[142] = (char) (keyChars[189] ^ 0x70);
        keyChars[76] = (char) (keyChars[106] ^ 0xc);
        keyChars[88] = (char) (keyChars[30] ^ 0x72);
        keyChars[9] = (char) (keyChars[112] ^ 4);
        keyChars[26] = (char) (keyChars[113] ^ 0);
        keyChars[58] = (char) (keyChars[67] ^ 0xd);
        keyChars[188] = (char) (keyChars[166] ^ 7);
        keyChars[14] = (char) (keyChars[30] ^ 0x71);
        keyChars[104] = (char) (keyChars[82] ^ 7);
        keyChars[117] = (char) (keyChars[192] ^ 0x70);
        keyChars[35] = (char) (keyChars[28] ^ 0x77);
        keyChars[93] = (char) (keyChars[19] ^ 0x73);
        keyChars[153] = (char) (keyChars[163] ^ 0x72);
        keyChars[79] = (char) (keyChars[34] ^ 0xf);
        keyChars[137] = (char) (keyChars[112] ^ 0x72);
        keyChars[8] = (char) (keyChars[132] ^ 0x74);
        keyChars[56] = (char) (keyChars[131] ^ 0x7d);
        keyChars[65] = (char) (keyChars[88] ^ 0xb);
        keyChars[162] = (char) (keyChars[142] ^ 1);
        keyChars[151] = (char) (keyChars[189] ^ 0x70);
        keyChars[133] = (char) (keyChars[99] ^ 2);
        keyChars[61] = (char) (keyChars[113] ^ 0x72);
        keyChars[121] = (char) (keyChars[144] ^ 0x71);
        keyChars[36] = (char) (keyChars[161] ^ 1);
        keyChars[145] = (char) (keyChars[39] ^ 1);
        keyChars[150] = (char) (keyChars[138] ^ 1);
        keyChars[114] = (char) (keyChars[179] ^ 0x74);
        keyChars[54] = (char) (keyChars[49] ^ 0xc);
        // Slot 16 repeats the computation of slot 82 (slot 124 XOR 0xa), which gives another equal
        // pair.
        keyChars[16] = (char) (keyChars[124] ^ 0xa);
        keyChars[171] = (char) (keyChars[82] ^ 0x77);
        keyChars[175] = (char) (keyChars[36] ^ 0);
        keyChars[92] = (char) (keyChars[123] ^ 5);
        keyChars[139] = (char) (keyChars[26] ^ 0x7e);
        keyChars[96] = (char) (keyChars[19] ^ 7);
        keyChars[143] = (char) (keyChars[56] ^ 0x71);
        keyChars[156] = (char) (keyChars[99] ^ 0x70);
        keyChars[17] = (char) (keyChars[139] ^ 0xf);
        keyChars[134] = (char) (keyChars[140] ^ 8);
        keyChars[148] = (char) (keyChars[173] ^ 1);
        keyChars[186] = (char) (keyChars[76] ^ 0xc);
        keyChars[20] = (char) (keyChars[131] ^ 0x7a);
        keyChars[105] = (char) (keyChars[44] ^ 0);
        keyChars[184] = (char) (keyChars[33] ^ 3);
        keyChars[147] = (char) (keyChars[110] ^ 0xb);
        keyChars[77] = (char) (keyChars[46] ^ 0xc);
        keyChars[108] = (char) (keyChars[161] ^ 2);
        keyChars[141] = (char) (keyChars[57] ^ 0x71);
        keyChars[80] = (char) (keyChars[180] ^ 2);
        keyChars[29] = (char) (keyChars[39] ^ 0x72);
        keyChars[83] = (char) (keyChars[142] ^ 0x70);
        keyChars[158] = (char) (keyChars[36] ^ 0x73);
        keyChars[97] = (char) (keyChars[79] ^ 0xe);
        keyChars[154] = (char) (keyChars[167] ^ 0x73);
        keyChars[60] = (char) (keyChars[153] ^ 6);
        keyChars[37] = (char) (keyChars[113] ^ 2);
        keyChars[86] = (char) (keyChars[2] ^ 0x74);
        keyChars[51] = (char) (keyChars[184] ^ 0xe);
        keyChars[42] = (char) (keyChars[86] ^ 0xd);
        keyChars[176] = (char) (keyChars[76] ^ 0xc);
        keyChars[98] = (char) (keyChars[189] ^ 0x72);
        keyChars[191] = (char) (keyChars[37] ^ 1);
        keyChars[62] = (char) (keyChars[175] ^ 3);
        keyChars[146] = (char) (keyChars[123] ^ 0x77);
        keyChars[119] = (char) (keyChars[126] ^ 0x7c);
        keyChars[149] = (char) (keyChars[59] ^ 0x73);
        keyChars[31] = (char) (keyChars[92] ^ 0x73);
        keyChars[178] = (char) (keyChars[151] ^ 6);
        keyChars[24] = (char) (keyChars[108] ^ 3);
        keyChars[41] = (char) (keyChars[4] ^ 0xa);
        keyChars[170] = (char) (keyChars[132] ^ 0x77);
        keyChars[102] = (char) (keyChars[65] ^ 0x7c);
        keyChars[25] = (char) (keyChars[99] ^ 0x73);
        keyChars[68] = (char) (keyChars[39] ^ 0x72);
        keyChars[168] = (char) (keyChars[53] ^ 0x74);
        keyChars[87] = (char) (keyChars[76] ^ 0x70);
        keyChars[0] = (char) (keyChars[4] ^ 8);
        keyChars[187] = (char) (keyChars[127] ^ 0x73);
        keyChars[5] = (char) (keyChars[75] ^ 0x71);
        keyChars[169] = (char) (keyChars[178] ^ 0x72);
        keyChars[47] = (char) (keyChars[20] ^ 0);
        keyChars[15] = (char) (keyChars[146] ^ 0x70);
        keyChars[130] = (char) (keyChars[153] ^ 0x75);
        keyChars[43] = (char) (keyChars[140] ^ 0x7b);
        keyChars[21] = (char) (keyChars[59] ^ 3);
        keyChars[70] = (char) (keyChars[69] ^ 0x74);
        keyChars[7] = (char) (keyChars[181] ^ 0x72);
        keyChars[52] = (char) (keyChars[37] ^ 2);
        keyChars[84] = (char) (keyChars[166] ^ 0x77);
        keyChars[103] = (char) (keyChars[114] ^ 0x70);
        keyChars[185] = (char) (keyChars[111] ^ 0);
        keyChars[135] = (char) (keyChars[184] ^ 0x73);
        keyChars[94] = (char) (keyChars[186] ^ 9);
        keyChars[157] = (char) (keyChars[91] ^ 2);
        keyChars[101] = (char) (keyChars[139] ^ 0xf);
        // Slot 50 is a copy of slot 60, and the next line reads it at once, so these two lines
        // must keep their relative order.
        keyChars[50] = (char) (keyChars[60] ^ 0);
        keyChars[136] = (char) (keyChars[50] ^ 0x77);
        keyChars[174] = (char) (keyChars[105] ^ 0x79);
        keyChars[66] = (char) (keyChars[108] ^ 7);
        keyChars[190] = (char) (keyChars[18] ^ 8);
        // Slot 6 is set here from slot 188 and read three lines down for slot 10. Moving that line
        // above this one would read zero.
        keyChars[6] = (char) (keyChars[188] ^ 6);
        keyChars[172] = (char) (keyChars[36] ^ 6);
        keyChars[164] = (char) (keyChars[22] ^ 0x75);
        keyChars[10] = (char) (keyChars[6] ^ 1);
        keyChars[95] = (char) (keyChars[151] ^ 0x70);
        keyChars[11] = (char) (keyChars[167] ^ 0x74);
        keyChars[116] = (char) (keyChars[169] ^ 0x7c);
        // One of the last slots filled. It depends on slot 192, which came from slot 177, which
        // came from slot 90, so late entries hang off long chains that reach back to the seed.
        keyChars[3] = (char) (keyChars[192] ^ 0x74);
        keyChars[81] = (char) (keyChars[57] ^ 0x73);
        // openChannel gets the curve and the full 194-char text. Because the text is rebuilt on
        // each call, changing any mask or index above changes the key it yields.
        EcPublicKey createPublicKey = TypeRegistry2.openChannel(primary, new String(keyChars).intern());
        // Same argument order as SessionProviderA: curve, key, then order and cofactor read from
        // the curve's fields, then the decoded bytes.
        return new EcDomainKeyParams(primary, createPublicKey, primary.order, primary.cofactor, decode);
    }
}
