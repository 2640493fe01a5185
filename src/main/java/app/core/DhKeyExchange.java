/*
 * Provides a Diffie-Hellman key agreement over one fixed group whose modulus P is parsed from a
 * string assembled at class load and whose base G is 2, plus a CBC decryption helper and a 32-byte
 * hash helper. generateKeyPair draws a private exponent x under the group's parameters and returns
 * it with y = seed^x mod p. encodePublicKey serialises such a public key together with its
 * parameters, and agree combines a local private key with a peer's public key into a byte string
 * as long as P. Every method is static and builds fresh engine objects per call, so P and G, set
 * once by the static initializer before any method can run, are the only shared state.
 */
package app.core;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoServicesRegistrar;

/**
 * Static-only holder with no instance state; all members are usable only after the static
 * initializer has assigned P and G.
 */
public final class DhKeyExchange {

    /**
     * Modulus of the group, parsed from a 768-character hexadecimal string in the static
     * initializer. generateKeyPair uses it as the prime, and agree uses its bit length to fix the
     * byte length of every agreed value, whatever prime the keys themselves carry.
     */
    public static final BigInteger P;

    /**
     * Base of the group, fixed to 2 below; generateKeyPair passes it as the second
     * DiscreteLogParams argument, and the public value there is computed from that object's seed
     * field.
     */
    public static final BigInteger G;

    static {
        // With radix 16, every character assembled below must be a hexadecimal digit. Otherwise
        // BigInteger throws NumberFormatException during class initialisation, and the class then
        // fails with ExceptionInInitializerError on every later use.
        int radix = 16;

        char[] cs = new char[768];
        // Only this first value comes from two int constants. Narrowing the XOR to char keeps just
        // the low 16 bits, so the high bits the constants share cancel out. Every later slot is
        // derived, directly or through a chain, from this one.
        cs[22] = (char) (0xffffe150 ^ 0xffffe111);
        // From here on, each statement XORs a slot filled by an earlier statement with a small
        // constant. The order of statements therefore matters: moving one above the statement that
        // fills its source would read zero and change every character derived from it.
        cs[124] = (char) (cs[22] ^ 0x70);
        // XOR with 0 copies a slot unchanged, so characters that repeat in the string can share a
        // single source slot.
        cs[274] = (char) (cs[124] ^ 0);
        cs[30] = (char) (cs[22] ^ 0x72);
        cs[396] = (char) (cs[22] ^ 0x79);
        cs[230] = (char) (cs[274] ^ 4);
        cs[121] = (char) (cs[274] ^ 3);
        cs[244] = (char) (cs[22] ^ 0x76);
        cs[701] = (char) (cs[22] ^ 0x77);
        cs[88] = (char) (cs[230] ^ 0xd);
        cs[491] = (char) (cs[124] ^ 0x70);
        cs[58] = (char) (cs[22] ^ 0x77);
        cs[232] = (char) (cs[701] ^ 0x73);
        cs[166] = (char) (cs[396] ^ 0x7d);
        cs[628] = (char) (cs[88] ^ 0x7e);
        cs[199] = (char) (cs[396] ^ 0x7a);
        cs[686] = (char) (cs[166] ^ 0x73);
        cs[180] = (char) (cs[396] ^ 0xd);
        cs[266] = (char) (cs[121] ^ 7);
        cs[595] = (char) (cs[266] ^ 0x76);
        cs[580] = (char) (cs[199] ^ 3);
        cs[257] = (char) (cs[580] ^ 0x79);
        cs[295] = (char) (cs[58] ^ 5);
        cs[56] = (char) (cs[121] ^ 0xa);
        cs[753] = (char) (cs[686] ^ 0x70);
        cs[225] = (char) (cs[257] ^ 1);
        cs[554] = (char) (cs[56] ^ 8);
        cs[679] = (char) (cs[230] ^ 2);
        cs[303] = (char) (cs[753] ^ 0x70);
        cs[757] = (char) (cs[124] ^ 0x77);
        cs[280] = (char) (cs[679] ^ 0x71);
        cs[454] = (char) (cs[628] ^ 0x71);
        cs[44] = (char) (cs[303] ^ 7);
        cs[106] = (char) (cs[753] ^ 0x75);
        cs[308] = (char) (cs[199] ^ 4);
        cs[399] = (char) (cs[686] ^ 5);
        cs[254] = (char) (cs[757] ^ 0x76);
        cs[652] = (char) (cs[753] ^ 0x70);
        cs[702] = (char) (cs[106] ^ 0x76);
        cs[700] = (char) (cs[757] ^ 0x72);
        cs[434] = (char) (cs[454] ^ 5);
        cs[354] = (char) (cs[106] ^ 4);
        cs[196] = (char) (cs[454] ^ 1);
        cs[444] = (char) (cs[757] ^ 0x77);
        cs[449] = (char) (cs[225] ^ 0);
        cs[673] = (char) (cs[757] ^ 4);
        cs[473] = (char) (cs[444] ^ 9);
        cs[427] = (char) (cs[757] ^ 5);
        cs[536] = (char) (cs[595] ^ 0x76);
        cs[462] = (char) (cs[295] ^ 0x76);
        cs[146] = (char) (cs[121] ^ 0xa);
        cs[85] = (char) (cs[280] ^ 0x7e);
        cs[661] = (char) (cs[399] ^ 0x71);
        cs[504] = (char) (cs[199] ^ 0x72);
        cs[627] = (char) (cs[266] ^ 0x73);
        cs[317] = (char) (cs[295] ^ 1);
        cs[588] = (char) (cs[673] ^ 0x71);
        cs[276] = (char) (cs[628] ^ 0x75);
        cs[381] = (char) (cs[232] ^ 0);
        cs[298] = (char) (cs[22] ^ 0);
        cs[413] = (char) (cs[180] ^ 7);
        cs[84] = (char) (cs[554] ^ 0);
        cs[131] = (char) (cs[628] ^ 0x77);
        cs[675] = (char) (cs[462] ^ 0x74);
        cs[234] = (char) (cs[131] ^ 0x74);
        cs[333] = (char) (cs[434] ^ 4);
        cs[343] = (char) (cs[444] ^ 0x74);
        cs[305] = (char) (cs[146] ^ 0x7b);
        cs[594] = (char) (cs[679] ^ 0xf);
        cs[344] = (char) (cs[254] ^ 4);
        cs[99] = (char) (cs[44] ^ 4);
        cs[455] = (char) (cs[595] ^ 0);
        cs[524] = (char) (cs[180] ^ 0x77);
        cs[28] = (char) (cs[44] ^ 0x72);
        cs[507] = (char) (cs[434] ^ 2);
        cs[720] = (char) (cs[399] ^ 7);
        cs[42] = (char) (cs[196] ^ 0x72);
        cs[113] = (char) (cs[56] ^ 8);
        cs[206] = (char) (cs[84] ^ 0x71);
        cs[220] = (char) (cs[106] ^ 2);
        cs[41] = (char) (cs[196] ^ 6);
        cs[699] = (char) (cs[588] ^ 0xa);
        cs[492] = (char) (cs[180] ^ 0x76);
        cs[20] = (char) (cs[244] ^ 0x73);
        cs[653] = (char) (cs[124] ^ 0x70);
        cs[32] = (char) (cs[295] ^ 0x70);
        cs[379] = (char) (cs[274] ^ 7);
        cs[9] = (char) (cs[180] ^ 0x73);
        cs[38] = (char) (cs[121] ^ 0xa);
        cs[194] = (char) (cs[121] ^ 1);
        cs[734] = (char) (cs[146] ^ 0);
        cs[120] = (char) (cs[44] ^ 0x77);
        cs[482] = (char) (cs[298] ^ 0x76);
        cs[81] = (char) (cs[244] ^ 6);
        cs[608] = (char) (cs[295] ^ 0x70);
        cs[133] = (char) (cs[298] ^ 0x74);
        cs[710] = (char) (cs[444] ^ 0x70);
        cs[398] = (char) (cs[81] ^ 1);
        cs[581] = (char) (cs[686] ^ 0x73);
        cs[160] = (char) (cs[99] ^ 0x73);
        cs[270] = (char) (cs[220] ^ 8);
        cs[107] = (char) (cs[303] ^ 0x77);
        cs[530] = (char) (cs[581] ^ 3);
        cs[629] = (char) (cs[305] ^ 2);
        cs[665] = (char) (cs[234] ^ 0x72);
        cs[285] = (char) (cs[491] ^ 7);
        cs[708] = (char) (cs[121] ^ 6);
        cs[436] = (char) (cs[482] ^ 0x74);
        cs[109] = (char) (cs[462] ^ 0x76);
        cs[391] = (char) (cs[32] ^ 0);
        cs[563] = (char) (cs[661] ^ 0x75);
        cs[390] = (char) (cs[32] ^ 0x71);
        cs[55] = (char) (cs[9] ^ 0x7e);
        cs[756] = (char) (cs[166] ^ 3);
        cs[328] = (char) (cs[396] ^ 0xf);
        cs[250] = (char) (cs[9] ^ 0x70);
        cs[704] = (char) (cs[379] ^ 6);
        cs[153] = (char) (cs[608] ^ 0x71);
        cs[636] = (char) (cs[303] ^ 6);
        cs[4] = (char) (cs[333] ^ 0x70);
        cs[297] = (char) (cs[554] ^ 0x73);
        cs[637] = (char) (cs[120] ^ 0x7e);
        cs[340] = (char) (cs[121] ^ 1);
        cs[26] = (char) (cs[196] ^ 0);
        cs[683] = (char) (cs[679] ^ 6);
        cs[622] = (char) (cs[44] ^ 7);
        cs[483] = (char) (cs[295] ^ 1);
        cs[103] = (char) (cs[454] ^ 4);
        cs[309] = (char) (cs[637] ^ 0xb);
        cs[246] = (char) (cs[673] ^ 0);
        cs[459] = (char) (cs[160] ^ 0x73);
        cs[233] = (char) (cs[225] ^ 0x7a);
        cs[242] = (char) (cs[413] ^ 2);
        cs[154] = (char) (cs[84] ^ 5);
        cs[178] = (char) (cs[220] ^ 0x77);
        cs[573] = (char) (cs[107] ^ 0x75);
        cs[475] = (char) (cs[246] ^ 3);
        cs[754] = (char) (cs[285] ^ 0);
        cs[171] = (char) (cs[244] ^ 0);
        cs[552] = (char) (cs[753] ^ 0x73);
        cs[215] = (char) (cs[254] ^ 1);
        cs[273] = (char) (cs[398] ^ 9);
        cs[525] = (char) (cs[455] ^ 2);
        cs[766] = (char) (cs[28] ^ 5);
        cs[378] = (char) (cs[340] ^ 0);
        cs[619] = (char) (cs[594] ^ 0xa);
        cs[70] = (char) (cs[354] ^ 0x76);
        cs[511] = (char) (cs[38] ^ 0xb);
        cs[164] = (char) (cs[44] ^ 5);
        cs[430] = (char) (cs[85] ^ 0x7b);
        cs[267] = (char) (cs[285] ^ 0x73);
        cs[706] = (char) (cs[270] ^ 0x7c);
        cs[617] = (char) (cs[242] ^ 0x71);
        cs[161] = (char) (cs[491] ^ 0x75);
        cs[48] = (char) (cs[661] ^ 0x70);
        cs[467] = (char) (cs[274] ^ 3);
        cs[420] = (char) (cs[44] ^ 4);
        cs[46] = (char) (cs[675] ^ 0x75);
        cs[5] = (char) (cs[233] ^ 5);
        cs[251] = (char) (cs[20] ^ 0x77);
        cs[97] = (char) (cs[161] ^ 0x72);
        cs[155] = (char) (cs[413] ^ 0x77);
        cs[117] = (char) (cs[154] ^ 0x74);
        cs[384] = (char) (cs[396] ^ 0x7d);
        cs[116] = (char) (cs[180] ^ 5);
        cs[569] = (char) (cs[48] ^ 4);
        cs[575] = (char) (cs[58] ^ 1);
        cs[322] = (char) (cs[673] ^ 6);
        cs[445] = (char) (cs[55] ^ 0xf);
        cs[207] = (char) (cs[153] ^ 7);
        cs[423] = (char) (cs[124] ^ 1);
        cs[603] = (char) (cs[756] ^ 0x73);
        cs[286] = (char) (cs[436] ^ 0x76);
        cs[638] = (char) (cs[384] ^ 0x73);
        cs[564] = (char) (cs[9] ^ 0x76);
        cs[625] = (char) (cs[491] ^ 0x70);
        cs[115] = (char) (cs[113] ^ 0x72);
        cs[671] = (char) (cs[720] ^ 0x77);
        cs[558] = (char) (cs[455] ^ 0x74);
        cs[165] = (char) (cs[251] ^ 1);
        cs[502] = (char) (cs[588] ^ 3);
        cs[547] = (char) (cs[146] ^ 0x79);
        cs[433] = (char) (cs[398] ^ 0x75);
        cs[93] = (char) (cs[225] ^ 0xd);
        cs[442] = (char) (cs[97] ^ 0x73);
        cs[185] = (char) (cs[99] ^ 1);
        cs[601] = (char) (cs[297] ^ 2);
        cs[450] = (char) (cs[434] ^ 0xb);
        cs[682] = (char) (cs[581] ^ 0x73);
        cs[412] = (char) (cs[699] ^ 0x78);
        cs[513] = (char) (cs[116] ^ 8);
        cs[205] = (char) (cs[32] ^ 5);
        cs[606] = (char) (cs[97] ^ 0x7f);
        cs[350] = (char) (cs[455] ^ 0x73);
        cs[60] = (char) (cs[734] ^ 0x7b);
        cs[510] = (char) (cs[396] ^ 0xb);
        cs[486] = (char) (cs[594] ^ 0xd);
        cs[179] = (char) (cs[622] ^ 0x70);
        cs[644] = (char) (cs[109] ^ 3);
        cs[692] = (char) (cs[70] ^ 0x79);
        cs[168] = (char) (cs[185] ^ 0x75);
        cs[89] = (char) (cs[766] ^ 3);
        cs[357] = (char) (cs[164] ^ 0x77);
        cs[312] = (char) (cs[622] ^ 4);
        cs[752] = (char) (cs[665] ^ 0x71);
        cs[173] = (char) (cs[701] ^ 0x72);
        cs[310] = (char) (cs[48] ^ 7);
        cs[393] = (char) (cs[154] ^ 0xd);
        cs[376] = (char) (cs[312] ^ 0);
        cs[414] = (char) (cs[454] ^ 0xf);
        cs[313] = (char) (cs[254] ^ 0);
        cs[63] = (char) (cs[166] ^ 0x71);
        cs[141] = (char) (cs[4] ^ 0x74);
        cs[356] = (char) (cs[706] ^ 0x73);
        cs[471] = (char) (cs[644] ^ 8);
        cs[137] = (char) (cs[617] ^ 5);
        cs[127] = (char) (cs[295] ^ 4);
        cs[550] = (char) (cs[524] ^ 0x77);
        cs[521] = (char) (cs[106] ^ 0x75);
        cs[663] = (char) (cs[116] ^ 8);
        cs[65] = (char) (cs[507] ^ 2);
        cs[265] = (char) (cs[344] ^ 0x77);
        cs[458] = (char) (cs[491] ^ 0x78);
        cs[598] = (char) (cs[56] ^ 0x7d);
        cs[546] = (char) (cs[254] ^ 0x75);
        cs[282] = (char) (cs[107] ^ 0x73);
        cs[697] = (char) (cs[350] ^ 0x71);
        cs[739] = (char) (cs[710] ^ 0x73);
        cs[574] = (char) (cs[280] ^ 5);
        cs[422] = (char) (cs[297] ^ 5);
        cs[224] = (char) (cs[266] ^ 1);
        cs[755] = (char) (cs[546] ^ 3);
        cs[359] = (char) (cs[701] ^ 0xe);
        cs[100] = (char) (cs[116] ^ 1);
        cs[268] = (char) (cs[179] ^ 2);
        cs[522] = (char) (cs[107] ^ 0x70);
        cs[499] = (char) (cs[4] ^ 0x75);
        cs[397] = (char) (cs[710] ^ 0x77);
        cs[714] = (char) (cs[30] ^ 0x76);
        cs[453] = (char) (cs[354] ^ 0xe);
        cs[29] = (char) (cs[423] ^ 2);
        cs[689] = (char) (cs[328] ^ 0);
        cs[300] = (char) (cs[595] ^ 2);
        cs[236] = (char) (cs[63] ^ 1);
        cs[304] = (char) (cs[414] ^ 9);
        cs[269] = (char) (cs[575] ^ 4);
        cs[338] = (char) (cs[663] ^ 8);
        cs[385] = (char) (cs[146] ^ 0xb);
        cs[37] = (char) (cs[449] ^ 0xb);
        cs[539] = (char) (cs[22] ^ 3);
        cs[86] = (char) (cs[70] ^ 0x76);
        cs[264] = (char) (cs[564] ^ 1);
        cs[411] = (char) (cs[107] ^ 0x76);
        cs[186] = (char) (cs[100] ^ 1);
        cs[495] = (char) (cs[573] ^ 0x70);
        cs[169] = (char) (cs[486] ^ 3);
        cs[130] = (char) (cs[63] ^ 0x71);
        cs[315] = (char) (cs[502] ^ 5);
        cs[307] = (char) (cs[550] ^ 7);
        cs[380] = (char) (cs[168] ^ 2);
        cs[551] = (char) (cs[81] ^ 6);
        cs[731] = (char) (cs[458] ^ 0x7d);
        cs[18] = (char) (cs[22] ^ 0x71);
        cs[648] = (char) (cs[683] ^ 2);
        cs[719] = (char) (cs[396] ^ 9);
        cs[722] = (char) (cs[442] ^ 0x71);
        cs[618] = (char) (cs[547] ^ 5);
        cs[69] = (char) (cs[629] ^ 4);
        cs[386] = (char) (cs[444] ^ 8);
        cs[375] = (char) (cs[264] ^ 7);
        cs[611] = (char) (cs[459] ^ 6);
        cs[400] = (char) (cs[644] ^ 9);
        cs[228] = (char) (cs[308] ^ 0x70);
        cs[505] = (char) (cs[350] ^ 4);
        cs[405] = (char) (cs[165] ^ 1);
        cs[535] = (char) (cs[232] ^ 0x71);
        cs[335] = (char) (cs[161] ^ 0x70);
        cs[578] = (char) (cs[629] ^ 7);
        cs[662] = (char) (cs[41] ^ 1);
        cs[613] = (char) (cs[430] ^ 0x71);
        cs[767] = (char) (cs[598] ^ 3);
        cs[717] = (char) (cs[754] ^ 4);
        cs[15] = (char) (cs[578] ^ 0);
        cs[218] = (char) (cs[117] ^ 0x75);
        cs[477] = (char) (cs[207] ^ 0);
        cs[10] = (char) (cs[504] ^ 0x76);
        cs[68] = (char) (cs[116] ^ 0x72);
        cs[17] = (char) (cs[308] ^ 0x7f);
        cs[203] = (char) (cs[69] ^ 0x7c);
        cs[440] = (char) (cs[154] ^ 0xc);
        cs[248] = (char) (cs[598] ^ 4);
        cs[111] = (char) (cs[65] ^ 0x70);
        cs[35] = (char) (cs[386] ^ 0xf);
        cs[302] = (char) (cs[127] ^ 0xe);
        cs[553] = (char) (cs[535] ^ 0x70);
        cs[57] = (char) (cs[315] ^ 0x74);
        cs[555] = (char) (cs[722] ^ 0x72);
        cs[681] = (char) (cs[757] ^ 7);
        cs[759] = (char) (cs[317] ^ 0x74);
        cs[61] = (char) (cs[26] ^ 0x75);
        cs[750] = (char) (cs[399] ^ 0x70);
        cs[428] = (char) (cs[30] ^ 6);
        cs[7] = (char) (cs[413] ^ 0x74);
        cs[239] = (char) (cs[482] ^ 0x73);
        cs[735] = (char) (cs[588] ^ 0x76);
        cs[197] = (char) (cs[679] ^ 0x75);
        cs[227] = (char) (cs[120] ^ 0x7e);
        cs[745] = (char) (cs[127] ^ 0xe);
        cs[764] = (char) (cs[304] ^ 0x77);
        cs[287] = (char) (cs[397] ^ 0x70);
        cs[472] = (char) (cs[459] ^ 0xc);
        cs[332] = (char) (cs[160] ^ 0x7f);
        cs[311] = (char) (cs[555] ^ 0);
        cs[426] = (char) (cs[767] ^ 0x72);
        cs[401] = (char) (cs[764] ^ 4);
        cs[329] = (char) (cs[473] ^ 8);
        cs[518] = (char) (cs[547] ^ 0);
        cs[122] = (char) (cs[113] ^ 5);
        cs[325] = (char) (cs[350] ^ 9);
        cs[198] = (char) (cs[218] ^ 0x72);
        cs[639] = (char) (cs[239] ^ 0x70);
        cs[382] = (char) (cs[553] ^ 0x77);
        cs[498] = (char) (cs[628] ^ 0x75);
        cs[404] = (char) (cs[380] ^ 0x7b);
        cs[292] = (char) (cs[637] ^ 0xd);
        cs[170] = (char) (cs[230] ^ 6);
        cs[509] = (char) (cs[239] ^ 5);
        cs[544] = (char) (cs[398] ^ 8);
        cs[159] = (char) (cs[122] ^ 3);
        cs[383] = (char) (cs[35] ^ 0x74);
        cs[96] = (char) (cs[186] ^ 0x75);
        cs[557] = (char) (cs[335] ^ 7);
        cs[200] = (char) (cs[270] ^ 0xc);
        cs[469] = (char) (cs[60] ^ 0x75);
        cs[640] = (char) (cs[340] ^ 0x77);
        cs[231] = (char) (cs[161] ^ 5);
        cs[630] = (char) (cs[29] ^ 2);
        cs[480] = (char) (cs[359] ^ 9);
        cs[82] = (char) (cs[268] ^ 0x70);
        cs[533] = (char) (cs[173] ^ 0x71);
        cs[579] = (char) (cs[335] ^ 0x71);
        cs[291] = (char) (cs[246] ^ 0x77);
        cs[596] = (char) (cs[35] ^ 0xf);
        cs[272] = (char) (cs[486] ^ 3);
        cs[101] = (char) (cs[375] ^ 0xf);
        cs[727] = (char) (cs[194] ^ 0x70);
        cs[487] = (char) (cs[454] ^ 0x76);
        cs[726] = (char) (cs[310] ^ 0x73);
        cs[631] = (char) (cs[161] ^ 2);
        cs[255] = (char) (cs[81] ^ 4);
        cs[500] = (char) (cs[681] ^ 0x70);
        cs[290] = (char) (cs[81] ^ 7);
        cs[626] = (char) (cs[254] ^ 2);
        cs[16] = (char) (cs[230] ^ 0x76);
        cs[373] = (char) (cs[433] ^ 0);
        cs[366] = (char) (cs[68] ^ 0x75);
        cs[294] = (char) (cs[215] ^ 3);
        cs[612] = (char) (cs[766] ^ 2);
        cs[368] = (char) (cs[257] ^ 0xb);
        cs[216] = (char) (cs[504] ^ 7);
        cs[531] = (char) (cs[141] ^ 0x70);
        cs[593] = (char) (cs[248] ^ 4);
        cs[157] = (char) (cs[444] ^ 0x74);
        cs[72] = (char) (cs[550] ^ 6);
        cs[177] = (char) (cs[280] ^ 4);
        cs[95] = (char) (cs[137] ^ 0);
        cs[1] = (char) (cs[309] ^ 0x75);
        cs[138] = (char) (cs[492] ^ 0x76);
        cs[590] = (char) (cs[322] ^ 0);
        cs[362] = (char) (cs[216] ^ 6);
        cs[443] = (char) (cs[630] ^ 8);
        cs[320] = (char) (cs[443] ^ 1);
        cs[602] = (char) (cs[603] ^ 7);
        cs[189] = (char) (cs[445] ^ 0);
        cs[678] = (char) (cs[754] ^ 0x73);
        cs[654] = (char) (cs[270] ^ 0xf);
        cs[729] = (char) (cs[197] ^ 0x72);
        cs[489] = (char) (cs[95] ^ 5);
        cs[429] = (char) (cs[648] ^ 1);
        cs[238] = (char) (cs[58] ^ 5);
        cs[59] = (char) (cs[593] ^ 0x72);
        cs[582] = (char) (cs[382] ^ 0xb);
        cs[651] = (char) (cs[155] ^ 0x7d);
        cs[25] = (char) (cs[180] ^ 4);
        cs[50] = (char) (cs[189] ^ 7);
        cs[318] = (char) (cs[492] ^ 1);
        cs[674] = (char) (cs[354] ^ 0x72);
        cs[62] = (char) (cs[405] ^ 4);
        cs[464] = (char) (cs[180] ^ 4);
        cs[79] = (char) (cs[285] ^ 0x74);
        cs[744] = (char) (cs[203] ^ 0x78);
        cs[479] = (char) (cs[386] ^ 9);
        cs[549] = (char) (cs[375] ^ 7);
        cs[47] = (char) (cs[10] ^ 0x77);
        cs[583] = (char) (cs[294] ^ 0x71);
        cs[534] = (char) (cs[308] ^ 0x76);
        cs[541] = (char) (cs[133] ^ 0x73);
        cs[208] = (char) (cs[264] ^ 0x70);
        cs[568] = (char) (cs[72] ^ 0x72);
        cs[125] = (char) (cs[246] ^ 0x76);
        cs[407] = (char) (cs[121] ^ 0);
        cs[439] = (char) (cs[652] ^ 0);
        cs[261] = (char) (cs[443] ^ 0);
        cs[716] = (char) (cs[70] ^ 0);
        cs[607] = (char) (cs[547] ^ 5);
        cs[90] = (char) (cs[376] ^ 1);
        cs[87] = (char) (cs[735] ^ 0x7c);
        cs[371] = (char) (cs[491] ^ 0x71);
        cs[243] = (char) (cs[491] ^ 0x71);
        cs[352] = (char) (cs[9] ^ 0);
        cs[418] = (char) (cs[86] ^ 0x74);
        cs[650] = (char) (cs[269] ^ 0x70);
        cs[647] = (char) (cs[168] ^ 0x72);
        cs[695] = (char) (cs[472] ^ 9);
        cs[556] = (char) (cs[318] ^ 0x72);
        cs[223] = (char) (cs[637] ^ 0xe);
        cs[358] = (char) (cs[385] ^ 3);
        cs[657] = (char) (cs[429] ^ 0);
        cs[147] = (char) (cs[157] ^ 0x70);
        cs[410] = (char) (cs[596] ^ 9);
        cs[688] = (char) (cs[449] ^ 0xe);
        cs[12] = (char) (cs[583] ^ 5);
        cs[741] = (char) (cs[68] ^ 0x73);
        cs[566] = (char) (cs[106] ^ 0xb);
        cs[758] = (char) (cs[313] ^ 0x76);
        cs[45] = (char) (cs[385] ^ 0x70);
        cs[761] = (char) (cs[533] ^ 0x73);
        cs[438] = (char) (cs[157] ^ 3);
        cs[19] = (char) (cs[124] ^ 0x77);
        cs[529] = (char) (cs[79] ^ 0x71);
        cs[77] = (char) (cs[443] ^ 0x7a);
        cs[693] = (char) (cs[28] ^ 0x7b);
        cs[259] = (char) (cs[86] ^ 0x76);
        cs[142] = (char) (cs[290] ^ 2);
        cs[323] = (char) (cs[59] ^ 2);
        cs[247] = (char) (cs[26] ^ 0xe);
        cs[374] = (char) (cs[220] ^ 5);
        cs[597] = (char) (cs[350] ^ 4);
        cs[733] = (char) (cs[483] ^ 2);
        cs[144] = (char) (cs[438] ^ 3);
        cs[747] = (char) (cs[385] ^ 0x72);
        cs[732] = (char) (cs[531] ^ 0x73);
        cs[526] = (char) (cs[70] ^ 0x77);
        cs[64] = (char) (cs[228] ^ 6);
        cs[624] = (char) (cs[62] ^ 0x71);
        cs[363] = (char) (cs[564] ^ 8);
        cs[591] = (char) (cs[81] ^ 6);
        cs[316] = (char) (cs[99] ^ 0);
        cs[336] = (char) (cs[440] ^ 0xf);
        cs[476] = (char) (cs[629] ^ 0x71);
        cs[466] = (char) (cs[588] ^ 0x77);
        cs[576] = (char) (cs[381] ^ 4);
        cs[584] = (char) (cs[69] ^ 1);
        cs[490] = (char) (cs[317] ^ 0x73);
        cs[451] = (char) (cs[573] ^ 1);
        cs[213] = (char) (cs[472] ^ 0xd);
        cs[66] = (char) (cs[427] ^ 0x73);
        cs[0] = (char) (cs[42] ^ 2);
        cs[80] = (char) (cs[317] ^ 7);
        cs[152] = (char) (cs[433] ^ 0x73);
        cs[31] = (char) (cs[269] ^ 7);
        cs[589] = (char) (cs[220] ^ 2);
        cs[604] = (char) (cs[59] ^ 1);
        cs[664] = (char) (cs[754] ^ 0x77);
        cs[211] = (char) (cs[177] ^ 4);
        cs[474] = (char) (cs[601] ^ 7);
        cs[527] = (char) (cs[12] ^ 0x72);
        cs[516] = (char) (cs[401] ^ 0x70);
        cs[698] = (char) (cs[553] ^ 0);
        cs[751] = (char) (cs[137] ^ 5);
        cs[470] = (char) (cs[458] ^ 8);
        cs[723] = (char) (cs[290] ^ 0x74);
        cs[367] = (char) (cs[535] ^ 0x77);
        cs[424] = (char) (cs[308] ^ 0x70);
        cs[545] = (char) (cs[308] ^ 7);
        cs[183] = (char) (cs[274] ^ 7);
        cs[512] = (char) (cs[443] ^ 0x79);
        cs[599] = (char) (cs[160] ^ 0x76);
        cs[763] = (char) (cs[228] ^ 0x70);
        cs[51] = (char) (cs[638] ^ 4);
        cs[667] = (char) (cs[717] ^ 0);
        cs[253] = (char) (cs[697] ^ 7);
        cs[306] = (char) (cs[474] ^ 0x70);
        cs[263] = (char) (cs[412] ^ 0x77);
        cs[277] = (char) (cs[455] ^ 5);
        cs[503] = (char) (cs[79] ^ 0x76);
        cs[543] = (char) (cs[589] ^ 0x72);
        cs[409] = (char) (cs[526] ^ 0x75);
        cs[204] = (char) (cs[356] ^ 0xf);
        cs[725] = (char) (cs[116] ^ 0x72);
        cs[172] = (char) (cs[223] ^ 0x73);
        cs[283] = (char) (cs[58] ^ 2);
        cs[457] = (char) (cs[627] ^ 7);
        cs[102] = (char) (cs[306] ^ 0x74);
        cs[746] = (char) (cs[31] ^ 7);
        cs[319] = (char) (cs[525] ^ 3);
        cs[145] = (char) (cs[603] ^ 1);
        cs[623] = (char) (cs[407] ^ 0x70);
        cs[456] = (char) (cs[292] ^ 0x70);
        cs[237] = (char) (cs[751] ^ 3);
        cs[694] = (char) (cs[206] ^ 2);
        cs[108] = (char) (cs[723] ^ 0x76);
        cs[523] = (char) (cs[368] ^ 0x70);
        cs[3] = (char) (cs[401] ^ 4);
        cs[493] = (char) (cs[599] ^ 4);
        cs[201] = (char) (cs[63] ^ 0x75);
        cs[394] = (char) (cs[328] ^ 7);
        cs[705] = (char) (cs[4] ^ 0x7e);
        cs[365] = (char) (cs[531] ^ 0x73);
        cs[241] = (char) (cs[523] ^ 0x71);
        cs[668] = (char) (cs[378] ^ 1);
        cs[249] = (char) (cs[657] ^ 3);
        cs[737] = (char) (cs[107] ^ 3);
        cs[296] = (char) (cs[65] ^ 0x76);
        cs[446] = (char) (cs[479] ^ 1);
        cs[645] = (char) (cs[758] ^ 0x74);
        cs[696] = (char) (cs[767] ^ 4);
        cs[742] = (char) (cs[661] ^ 0x70);
        cs[760] = (char) (cs[626] ^ 0x74);
        cs[156] = (char) (cs[343] ^ 0x72);
        cs[567] = (char) (cs[510] ^ 6);
        cs[334] = (char) (cs[480] ^ 7);
        cs[346] = (char) (cs[243] ^ 0x72);
        cs[690] = (char) (cs[146] ^ 8);
        cs[721] = (char) (cs[720] ^ 7);
        cs[632] = (char) (cs[84] ^ 0x74);
        cs[468] = (char) (cs[164] ^ 6);
        cs[600] = (char) (cs[354] ^ 3);
        cs[659] = (char) (cs[530] ^ 0);
        cs[27] = (char) (cs[733] ^ 8);
        cs[370] = (char) (cs[201] ^ 0x78);
        cs[288] = (char) (cs[285] ^ 0x7e);
        cs[646] = (char) (cs[576] ^ 0x76);
        cs[129] = (char) (cs[696] ^ 4);
        cs[14] = (char) (cs[99] ^ 0x73);
        cs[660] = (char) (cs[518] ^ 0x73);
        cs[104] = (char) (cs[682] ^ 0x75);
        cs[132] = (char) (cs[527] ^ 7);
        cs[415] = (char) (cs[294] ^ 0x74);
        cs[240] = (char) (cs[277] ^ 5);
        cs[592] = (char) (cs[613] ^ 3);
        cs[74] = (char) (cs[131] ^ 0);
        cs[221] = (char) (cs[363] ^ 0x7e);
        cs[369] = (char) (cs[455] ^ 0x71);
        cs[748] = (char) (cs[439] ^ 0x72);
        cs[432] = (char) (cs[554] ^ 0x74);
        cs[641] = (char) (cs[524] ^ 0x7a);
        cs[364] = (char) (cs[733] ^ 2);
        cs[703] = (char) (cs[536] ^ 7);
        cs[299] = (char) (cs[612] ^ 0x77);
        cs[212] = (char) (cs[659] ^ 0x74);
        cs[461] = (char) (cs[516] ^ 0x73);
        cs[649] = (char) (cs[259] ^ 4);
        cs[262] = (char) (cs[359] ^ 0xb);
        cs[395] = (char) (cs[230] ^ 0x70);
        cs[149] = (char) (cs[69] ^ 0x70);
        cs[614] = (char) (cs[489] ^ 0x73);
        cs[175] = (char) (cs[661] ^ 0);
        cs[258] = (char) (cs[133] ^ 0x71);
        cs[540] = (char) (cs[614] ^ 0x77);
        cs[150] = (char) (cs[639] ^ 3);
        cs[229] = (char) (cs[727] ^ 0x75);
        cs[347] = (char) (cs[228] ^ 0x75);
        cs[134] = (char) (cs[588] ^ 5);
        cs[331] = (char) (cs[198] ^ 0x70);
        cs[620] = (char) (cs[581] ^ 0);
        cs[49] = (char) (cs[171] ^ 0xe);
        cs[348] = (char) (cs[58] ^ 0xf);
        cs[570] = (char) (cs[332] ^ 0x7c);
        cs[616] = (char) (cs[700] ^ 5);
        cs[123] = (char) (cs[357] ^ 5);
        cs[252] = (char) (cs[247] ^ 0x7a);
        cs[463] = (char) (cs[742] ^ 7);
        cs[271] = (char) (cs[17] ^ 0x78);
        cs[345] = (char) (cs[106] ^ 0x72);
        cs[339] = (char) (cs[347] ^ 0);
        cs[635] = (char) (cs[19] ^ 7);
        cs[388] = (char) (cs[405] ^ 4);
        cs[610] = (char) (cs[480] ^ 0x74);
        cs[435] = (char) (cs[236] ^ 0x77);
        cs[53] = (char) (cs[474] ^ 3);
        cs[135] = (char) (cs[464] ^ 0x75);
        cs[148] = (char) (cs[423] ^ 0x72);
        cs[609] = (char) (cs[558] ^ 0x72);
        cs[537] = (char) (cs[504] ^ 8);
        cs[713] = (char) (cs[495] ^ 0x70);
        cs[184] = (char) (cs[137] ^ 2);
        cs[528] = (char) (cs[272] ^ 0x73);
        cs[139] = (char) (cs[616] ^ 0);
        cs[740] = (char) (cs[99] ^ 0x71);
        cs[562] = (char) (cs[298] ^ 0x78);
        cs[447] = (char) (cs[500] ^ 9);
        cs[561] = (char) (cs[662] ^ 2);
        cs[6] = (char) (cs[50] ^ 0x76);
        cs[538] = (char) (cs[44] ^ 0x75);
        cs[36] = (char) (cs[137] ^ 0x72);
        cs[633] = (char) (cs[322] ^ 0x7d);
        cs[501] = (char) (cs[142] ^ 3);
        cs[360] = (char) (cs[122] ^ 0x76);
        cs[749] = (char) (cs[149] ^ 7);
        cs[39] = (char) (cs[675] ^ 0x73);
        cs[571] = (char) (cs[688] ^ 6);
        cs[324] = (char) (cs[440] ^ 0xb);
        cs[715] = (char) (cs[539] ^ 0x77);
        cs[181] = (char) (cs[423] ^ 0x73);
        cs[13] = (char) (cs[6] ^ 0);
        cs[226] = (char) (cs[490] ^ 0x73);
        cs[519] = (char) (cs[231] ^ 0x73);
        cs[217] = (char) (cs[746] ^ 0x70);
        cs[514] = (char) (cs[263] ^ 3);
        cs[222] = (char) (cs[595] ^ 6);
        cs[762] = (char) (cs[371] ^ 0x76);
        cs[441] = (char) (cs[356] ^ 3);
        cs[712] = (char) (cs[132] ^ 4);
        cs[406] = (char) (cs[159] ^ 0x77);
        cs[330] = (char) (cs[741] ^ 8);
        cs[167] = (char) (cs[242] ^ 9);
        cs[506] = (char) (cs[756] ^ 0x73);
        cs[431] = (char) (cs[268] ^ 0x7d);
        cs[642] = (char) (cs[111] ^ 0x75);
        cs[494] = (char) (cs[332] ^ 0xb);
        cs[52] = (char) (cs[762] ^ 0x72);
        cs[403] = (char) (cs[723] ^ 0x75);
        cs[419] = (char) (cs[197] ^ 0x77);
        cs[83] = (char) (cs[285] ^ 7);
        cs[485] = (char) (cs[491] ^ 4);
        cs[484] = (char) (cs[597] ^ 0xc);
        cs[176] = (char) (cs[661] ^ 0x72);
        cs[314] = (char) (cs[204] ^ 1);
        cs[437] = (char) (cs[712] ^ 0x75);
        cs[377] = (char) (cs[681] ^ 4);
        cs[684] = (char) (cs[318] ^ 0x77);
        cs[24] = (char) (cs[384] ^ 0x77);
        cs[105] = (char) (cs[415] ^ 2);
        cs[182] = (char) (cs[108] ^ 0x76);
        cs[351] = (char) (cs[644] ^ 4);
        cs[174] = (char) (cs[524] ^ 0x74);
        cs[425] = (char) (cs[77] ^ 4);
        cs[707] = (char) (cs[184] ^ 0x74);
        cs[245] = (char) (cs[401] ^ 1);
        cs[389] = (char) (cs[584] ^ 0x73);
        cs[34] = (char) (cs[377] ^ 6);
        cs[8] = (char) (cs[644] ^ 0x76);
        cs[656] = (char) (cs[549] ^ 4);
        cs[337] = (char) (cs[570] ^ 0x72);
        cs[585] = (char) (cs[633] ^ 0x7b);
        cs[677] = (char) (cs[147] ^ 2);
        cs[565] = (char) (cs[723] ^ 4);
        cs[621] = (char) (cs[250] ^ 0x73);
        cs[209] = (char) (cs[571] ^ 0x74);
        cs[118] = (char) (cs[618] ^ 0x72);
        cs[94] = (char) (cs[440] ^ 0x7d);
        cs[392] = (char) (cs[706] ^ 0x74);
        cs[214] = (char) (cs[271] ^ 0x70);
        cs[520] = (char) (cs[518] ^ 5);
        cs[43] = (char) (cs[340] ^ 0x70);
        cs[676] = (char) (cs[29] ^ 3);
        cs[126] = (char) (cs[701] ^ 5);
        cs[327] = (char) (cs[401] ^ 0x75);
        cs[548] = (char) (cs[367] ^ 0x74);
        cs[496] = (char) (cs[330] ^ 0x78);
        cs[680] = (char) (cs[573] ^ 3);
        cs[23] = (char) (cs[543] ^ 0x73);
        cs[517] = (char) (cs[203] ^ 8);
        cs[542] = (char) (cs[480] ^ 1);
        cs[76] = (char) (cs[296] ^ 0x7d);
        cs[284] = (char) (cs[324] ^ 0x71);
        cs[190] = (char) (cs[487] ^ 4);
        cs[672] = (char) (cs[165] ^ 0x70);
        cs[408] = (char) (cs[662] ^ 0x74);
        cs[460] = (char) (cs[506] ^ 3);
        cs[448] = (char) (cs[152] ^ 5);
        cs[730] = (char) (cs[230] ^ 0x73);
        cs[497] = (char) (cs[206] ^ 5);
        cs[515] = (char) (cs[437] ^ 0x77);
        cs[191] = (char) (cs[747] ^ 5);
        cs[187] = (char) (cs[606] ^ 0xf);
        cs[452] = (char) (cs[374] ^ 0);
        cs[289] = (char) (cs[382] ^ 0);
        cs[387] = (char) (cs[592] ^ 0x74);
        cs[643] = (char) (cs[302] ^ 0xf);
        cs[587] = (char) (cs[304] ^ 8);
        cs[353] = (char) (cs[283] ^ 5);
        cs[402] = (char) (cs[599] ^ 2);
        cs[532] = (char) (cs[165] ^ 0xa);
        cs[256] = (char) (cs[598] ^ 0x7c);
        cs[158] = (char) (cs[307] ^ 0x71);
        cs[92] = (char) (cs[208] ^ 0x71);
        cs[202] = (char) (cs[387] ^ 0x7d);
        cs[326] = (char) (cs[404] ^ 8);
        cs[349] = (char) (cs[69] ^ 0x7d);
        cs[738] = (char) (cs[371] ^ 8);
        cs[728] = (char) (cs[265] ^ 6);
        cs[666] = (char) (cs[620] ^ 0x72);
        cs[163] = (char) (cs[546] ^ 6);
        cs[162] = (char) (cs[449] ^ 0xd);
        cs[219] = (char) (cs[208] ^ 3);
        cs[140] = (char) (cs[420] ^ 0x76);
        cs[136] = (char) (cs[715] ^ 3);
        cs[279] = (char) (cs[159] ^ 0xe);
        cs[669] = (char) (cs[440] ^ 9);
        cs[743] = (char) (cs[124] ^ 1);
        cs[195] = (char) (cs[103] ^ 0xb);
        cs[559] = (char) (cs[139] ^ 0x75);
        cs[488] = (char) (cs[739] ^ 0xa);
        cs[355] = (char) (cs[485] ^ 0x71);
        cs[235] = (char) (cs[395] ^ 0x71);
        cs[151] = (char) (cs[690] ^ 6);
        cs[193] = (char) (cs[534] ^ 0x75);
        cs[278] = (char) (cs[679] ^ 0x76);
        cs[75] = (char) (cs[653] ^ 0x72);
        cs[658] = (char) (cs[720] ^ 5);
        cs[293] = (char) (cs[105] ^ 0);
        cs[765] = (char) (cs[571] ^ 0x77);
        cs[192] = (char) (cs[18] ^ 0x75);
        cs[78] = (char) (cs[438] ^ 0x74);
        cs[361] = (char) (cs[12] ^ 7);
        cs[572] = (char) (cs[401] ^ 7);
        cs[634] = (char) (cs[677] ^ 0xf);
        cs[670] = (char) (cs[748] ^ 0x74);
        cs[605] = (char) (cs[588] ^ 2);
        cs[465] = (char) (cs[680] ^ 2);
        cs[372] = (char) (cs[358] ^ 5);
        cs[724] = (char) (cs[223] ^ 3);
        cs[321] = (char) (cs[49] ^ 0x7c);
        cs[685] = (char) (cs[157] ^ 1);
        cs[718] = (char) (cs[151] ^ 5);
        cs[128] = (char) (cs[183] ^ 2);
        cs[54] = (char) (cs[401] ^ 0x72);
        cs[615] = (char) (cs[632] ^ 0x72);
        cs[71] = (char) (cs[472] ^ 0xf);
        cs[586] = (char) (cs[241] ^ 2);
        cs[417] = (char) (cs[493] ^ 1);
        cs[341] = (char) (cs[387] ^ 0x70);
        cs[478] = (char) (cs[120] ^ 0x77);
        cs[73] = (char) (cs[444] ^ 0x73);
        cs[91] = (char) (cs[494] ^ 6);
        cs[260] = (char) (cs[701] ^ 2);
        cs[481] = (char) (cs[570] ^ 0x70);
        cs[21] = (char) (cs[278] ^ 0);
        cs[119] = (char) (cs[758] ^ 2);
        cs[687] = (char) (cs[88] ^ 0x7b);
        cs[210] = (char) (cs[144] ^ 0x7c);
        cs[709] = (char) (cs[697] ^ 7);
        cs[342] = (char) (cs[214] ^ 5);
        cs[143] = (char) (cs[9] ^ 0x73);
        cs[11] = (char) (cs[535] ^ 0x72);
        cs[421] = (char) (cs[385] ^ 0x77);
        cs[110] = (char) (cs[444] ^ 0);
        cs[188] = (char) (cs[510] ^ 0x71);
        cs[560] = (char) (cs[413] ^ 0x70);
        cs[40] = (char) (cs[764] ^ 0x7e);
        cs[112] = (char) (cs[748] ^ 0x77);
        cs[691] = (char) (cs[155] ^ 0x7c);
        cs[301] = (char) (cs[280] ^ 2);
        cs[416] = (char) (cs[668] ^ 0x70);
        cs[711] = (char) (cs[28] ^ 0x73);
        cs[508] = (char) (cs[19] ^ 0x71);
        cs[655] = (char) (cs[224] ^ 0);
        cs[577] = (char) (cs[266] ^ 0x77);
        cs[736] = (char) (cs[470] ^ 5);
        cs[33] = (char) (cs[317] ^ 6);
        cs[2] = (char) (cs[271] ^ 7);
        cs[114] = (char) (cs[50] ^ 2);
        cs[67] = (char) (cs[19] ^ 4);
        cs[98] = (char) (cs[465] ^ 0xc);
        cs[275] = (char) (cs[64] ^ 6);
        cs[281] = (char) (cs[503] ^ 0);
        // new String copies the array into a string, and intern returns the pooled instance; the
        // result is consumed only by the parse on the next line.
        String s1 = new String(cs).intern();

        // BigInteger(String, int) reads the whole string as one signed base-16 number, so the
        // digits fill the value's magnitude from most to least significant.
        P = new BigInteger(s1, radix);
        // valueOf(2L) gives the base as a BigInteger so it can be handed to DiscreteLogParams
        // together with P.
        G = BigInteger.valueOf(2L);
    }

    /**
     * Decrypts data in one pass through a padding wrapper around CBC around the FileSink engine,
     * keyed with key and iv. It returns only the bytes actually produced. Failures raised by the
     * final step are rethrown as SetupException, while the size check before processing can throw
     * DefaultConfig3.
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws SetupException {
        // The layers are built from the inside out: the engine processes single blocks,
        // CbcBlockCipher chains them, and PaddingCipher keeps the pending-input buffer and
        // bufferPos that the code below manipulates directly.
        FileSink engine = new FileSink();
        CbcBlockCipher cbc = new CbcBlockCipher(engine);
        PaddingCipher cipher = new PaddingCipher(cbc);
        // The key bytes go into CopiedByteArray and are then paired with the iv in
        // ParametersWithIv; this is the object handed to the CBC layer's init below.
        CopiedByteArray keyParam = new CopiedByteArray(key);
        ParametersWithIv params = new ParametersWithIv(keyParam, iv);
        // The direction flag is set on the wrapper by field assignment; it is read again below
        // when sizing the output array.
        cipher.encrypting = false;
        cipher.reset();
        BlockCipherBase blockCipher;
        // Both branches select the same cipher.cipher. The only difference is that a params object
        // that is an EmptyMarker5 is replaced by null before init.
        if ((Object) params instanceof EmptyMarker5) {
            blockCipher = cipher.cipher;
            params = null;
        } else {
            blockCipher = cipher.cipher;
        }
        // init is called on the CBC layer itself with false, the decryption direction, rather than
        // through the padding wrapper.
        blockCipher.init(false, params);

        // Size of the whole output, including the final block
        int outputSize = data.length + cipher.bufferPos;
        byte[] buffer = cipher.buffer;
        // This rounds the output size up to a whole number of blocks. For example, with a 16-byte
        // buffer and 40 bytes of total input, leftOver is 8 and outputSize becomes 40 - 8 + 16 =
        // 48. With 48 bytes, leftOver is 0 and, because encrypting is false, no extra block is
        // added, so outputSize stays 48.
        int leftOver = outputSize % buffer.length;
        if (leftOver == 0) {
            if (cipher.encrypting) {
                outputSize += buffer.length;
            }
        } else {
            outputSize -= leftOver;
            outputSize += buffer.length;
        }
        // This array is sized for the worst case; the exact number of written bytes is only known
        // after finish, and the copy at the end trims to it.
        byte[] out = new byte[outputSize];
        int length = data.length;
        if (length >= 0) {
            // The loop below advances through data by blockSize while it compares against the
            // buffer's length, so it relies on the wrapper buffer being exactly one cipher block
            // long.
            int blockSize = cipher.cipher.getBlockSize();
            int total = cipher.bufferPos + length;
            byte[] currentBuffer = cipher.buffer;
            // updateSize is how many bytes can be produced before finish. When the total is an
            // exact multiple of the block length, one whole block is held back: 48 bytes with
            // 16-byte blocks gives 32. Otherwise the partial tail is held back: 40 gives 40 - 8 =
            // 32.
            int remainder = total % currentBuffer.length;
            int updateSize;
            if (remainder == 0) {
                updateSize = Math.max(0, total - currentBuffer.length);
            } else {
                updateSize = total - remainder;
            }
            // The size check throws DefaultConfig3 only if the bytes to be processed now would not
            // fit into out. Because out was rounded up from the same total, the two sizes agree
            // for consistent buffer lengths.
            if (updateSize > 0 && updateSize > outputSize) {
                throw new DefaultConfig3();
            }
            byte[] pending = cipher.buffer;
            int bufferLength = pending.length;
            int bufferPos = cipher.bufferPos;
            // gapLength is the free room left in the wrapper buffer after the bytes already
            // pending in it.
            int gapLength = bufferLength - bufferPos;
            int resultLength;
            int inOff;
            // Blocks are processed only when data more than fills the free room. An input that
            // exactly fills the buffer leaves it full for finish, which must see the last block to
            // handle its padding.
            if (length > gapLength) {
                System.arraycopy(data, 0, pending, bufferPos, gapLength);
                // The buffer, completed with the first gapLength bytes of data, is decrypted to
                // the start of out. Each processBlock return value is added into resultLength,
                // which is also the offset for the next output block.
                resultLength = cipher.cipher.processBlock(cipher.buffer, 0, out, 0);
                cipher.bufferPos = 0;
                length -= gapLength;
                inOff = gapLength;
                // The strict greater-than keeps the last full block of data unprocessed. For
                // example, with 48 input bytes, 16-byte blocks and an empty buffer: the first
                // block goes through the buffer, the loop handles the block at offset 16, and it
                // stops with 16 bytes left, which are copied into the buffer below.
                while (length > cipher.buffer.length) {
                    resultLength += cipher.cipher.processBlock(data, inOff, out, resultLength);
                    length -= blockSize;
                    inOff += blockSize;
                }
            } else {
                resultLength = 0;
                inOff = 0;
            }
            // The remaining bytes (all of data when it fitted in the gap) are appended after the
            // bytes already pending. bufferPos is then advanced so finish sees them.
            System.arraycopy(data, inOff, cipher.buffer, cipher.bufferPos, length);
            cipher.bufferPos += length;
            int finalLength;
            try {
                // finish writes the last block's output at offset resultLength and returns how
                // many bytes it wrote. DataException, IllegalStateException and StoreException
                // from it are all rethrown wrapped in SetupException, with the original as cause.
                finalLength = cipher.finish(resultLength, out);
            } catch (DataException | IllegalStateException | StoreException ex) {
                throw new SetupException(ex);
            }
            // written counts bytes from both the streaming part and finish; copying just that
            // prefix drops the unused tail of the rounded-up out array.
            int written = resultLength + finalLength;
            byte[] result = new byte[written];
            System.arraycopy(out, 0, result, 0, written);
            return result;
        }
        char[] cs = new char[35];
        cs[27] = (char) (0xffffbac7 ^ 0xffffbae7);
        cs[33] = (char) (cs[27] ^ 0x48);
        cs[28] = (char) (cs[33] ^ 4);
        cs[6] = (char) (cs[27] ^ 0x48);
        cs[11] = (char) (cs[33] ^ 9);
        cs[30] = (char) (cs[27] ^ 0x4e);
        cs[10] = (char) (cs[30] ^ 0x4e);
        cs[1] = (char) (cs[33] ^ 9);
        cs[20] = (char) (cs[28] ^ 9);
        cs[8] = (char) (cs[33] ^ 0x1e);
        cs[9] = (char) (cs[30] ^ 0xb);
        cs[29] = (char) (cs[30] ^ 0xb);
        cs[7] = (char) (cs[8] ^ 0x17);
        cs[15] = (char) (cs[29] ^ 2);
        cs[5] = (char) (cs[28] ^ 0x4c);
        cs[2] = (char) (cs[5] ^ 0x4e);
        cs[3] = (char) (cs[15] ^ 0x40);
        cs[26] = (char) (cs[9] ^ 0x11);
        cs[32] = (char) (cs[6] ^ 0x1c);
        cs[34] = (char) (cs[30] ^ 0x4f);
        cs[12] = (char) (cs[7] ^ 0x41);
        cs[31] = (char) (cs[26] ^ 0x13);
        cs[24] = (char) (cs[10] ^ 0x50);
        cs[25] = (char) (cs[28] ^ 0x19);
        cs[14] = (char) (cs[12] ^ 0x45);
        cs[18] = (char) (cs[2] ^ 7);
        cs[19] = (char) (cs[31] ^ 0x11);
        cs[23] = (char) (cs[12] ^ 0x4e);
        cs[0] = (char) (cs[12] ^ 0x63);
        cs[22] = (char) (cs[31] ^ 0xe);
        cs[13] = (char) (cs[10] ^ 0x4e);
        cs[17] = (char) (cs[29] ^ 0x11);
        cs[21] = (char) (cs[20] ^ 0x45);
        cs[4] = (char) (cs[17] ^ 0);
        cs[16] = (char) (cs[18] ^ 8);
        String message = new String(cs).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Hashes data with a fresh HashDigest per call, so calls share no state. update takes the
     * offset 0 first, then the array and its length, and doFinal writes into a new 32-byte array
     * at offset 0, which is returned. An empty array still goes through update with length 0 and
     * yields a filled 32-byte result.
     */
    public static byte[] digest(byte[] data) {
        HashDigest hash = new HashDigest();
        hash.update(0, data, data.length);
        byte[] out = new byte[32];
        hash.doFinal(0, out);
        return out;
    }

    /**
     * Computes the agreed value from the private key stored in keyPair.names and the peer's
     * publicKey. Checks run in this order: private key type, constraints, matching parameters,
     * range of the peer value, and a result different from 1. A failing check throws
     * IllegalArgumentException, except a result of 1, which throws IllegalStateException. On
     * success the value is returned big-endian, padded or trimmed to the byte length of P.
     */
    public static byte[] agree(LatestEntryFilter keyPair, ToggleState2 publicKey) {
        CurvePoint engine = new CurvePoint();
        // The cast to ToggleState2 throws ClassCastException for any other object. An EmptyMarker5
        // is turned into null so that it fails the DhPrivateKey test and reaches the final
        // IllegalArgumentException.
        ToggleState2 key = (ToggleState2) keyPair.names;
        if ((Object) key instanceof EmptyMarker5) {
            key = null;
        }
        if (key instanceof DhPrivateKey) {
            DhPrivateKey privateKey = (DhPrivateKey) key;
            // The engine object only holds the private key and its parameters; the parameter
            // comparison, the modulus and the exponent below are all read back from these two
            // fields.
            engine.curve = privateKey;
            CipherConstraints.securityStrength((engine.point = privateKey.parameters).prime);
            char[] cs = new char[3];
            cs[2] = (char) (0xffff8a64 ^ 0xffff8a26);
            cs[1] = (char) (cs[2] ^ 0xa);
            cs[0] = (char) (cs[2] ^ 6);
            String s1 = new String(cs).intern();
            // The registrar's constraint check runs before any arithmetic and receives a
            // CipherConstraints built from the three-character name above and the private key; it
            // can stop the call by throwing when the configured constraints do not allow it.
            CryptoServicesRegistrar.checkConstraints(new CipherConstraints(s1, privateKey));
            // The peer key is cast without a type test, so a key that is not a DhPublicKey fails
            // with ClassCastException rather than one of the IllegalArgumentExceptions below.
            DhPublicKey otherKey = (DhPublicKey) publicKey;
            // Both keys must carry equal parameters by equals. Otherwise control skips to the
            // IllegalArgumentException after this block, the one reached when the parameters
            // differ.
            if (otherKey.parameters.equals(engine.point)) {
                BigInteger modulus = engine.point.prime;
                BigInteger y = otherKey.y;
                if (y != null) {
                    // The range check rejects y = 1 and y = p - 1, whose powers can only be 1 or p
                    // - 1. For example, with p = 23 only y from 2 to 21 is accepted; y = 22 is
                    // refused because 22^x mod 23 is either 1 or 22.
                    BigInteger one = CurvePoint.ONE;
                    // The peer's value must lie strictly between 1 and p - 1
                    if (y.compareTo(one) > 0 && y.compareTo(modulus.subtract(one)) < 0) {
                        // The agreed value is the peer's y raised to the local private x modulo
                        // the shared prime. For example, with p = 23, y = 8 and x = 6: 8^2 = 64
                        // gives 18, 8^3 = 18 * 8 = 144 gives 6, and 8^6 = 6^2 = 36 gives 13.
                        BigInteger agreed = y.modPow(engine.curve.x, modulus);
                        if (!agreed.equals(one)) {
                            // The output length is the byte length of P rounded up. For example, a
                            // 2048-bit P gives (2048 + 7) / 8 = 256 bytes, and a 2049-bit P gives
                            // 257. It is taken from the class's P even when the keys carry another
                            // prime.
                            int length = (P.bitLength() + 7) / 8;
                            byte[] encoded = agreed.toByteArray();
                            if (encoded.length != length) {
                                // toByteArray returns the minimal two's-complement form, which
                                // adds a leading zero byte when the top bit is set. A 256-byte
                                // value with its high bit set therefore comes back as 257 bytes
                                // starting with 0, and that byte is dropped here.
                                if (encoded[0] == 0 && encoded.length == length + 1) {
                                    int trimmed = encoded.length - 1;
                                    byte[] tmp = new byte[trimmed];
                                    System.arraycopy(encoded, 1, tmp, 0, trimmed);
                                    encoded = tmp;
                                } else {
                                    // A shorter value is right-aligned in a zero-filled array. For
                                    // example, a 250-byte value for a length of 256 is copied from
                                    // offset 6, giving six leading zero bytes, so every result has
                                    // the same fixed length.
                                    byte[] tmp = new byte[length];
                                    System.arraycopy(encoded, 0, tmp, length - encoded.length, encoded.length);
                                    encoded = tmp;
                                }
                            }
                            return encoded;
                        }
                        // This point is reached only when the modular power equals 1, which would
                        // give a predictable shared value; it ends in IllegalStateException
                        // instead of a return.
                        char[] cs1 = new char[21];
                        cs1[11] = (char) (0xfffffa0a ^ 0xfffffa69);
                        cs1[6] = (char) (cs1[11] ^ 0x43);
                        cs1[15] = (char) (cs1[6] ^ 0x54);
                        cs1[17] = (char) (cs1[6] ^ 0x42);
                        cs1[13] = (char) (cs1[15] ^ 0x1a);
                        cs1[9] = (char) (cs1[13] ^ 0x17);
                        cs1[14] = (char) (cs1[15] ^ 0x53);
                        cs1[2] = (char) (cs1[17] ^ 3);
                        cs1[20] = (char) (cs1[15] ^ 0x45);
                        cs1[4] = (char) (cs1[17] ^ 7);
                        cs1[5] = (char) (cs1[17] ^ 6);
                        cs1[12] = (char) (cs1[11] ^ 2);
                        cs1[7] = (char) (cs1[9] ^ 0x12);
                        cs1[16] = (char) (cs1[12] ^ 0x41);
                        cs1[19] = (char) (cs1[2] ^ 0x41);
                        cs1[10] = (char) (cs1[5] ^ 0x44);
                        cs1[1] = (char) (cs1[15] ^ 0x1c);
                        cs1[8] = (char) (cs1[20] ^ 0x54);
                        cs1[18] = (char) (cs1[11] ^ 6);
                        cs1[0] = (char) (cs1[5] ^ 0x37);
                        cs1[3] = (char) (cs1[12] ^ 0x13);
                        String s2 = new String(cs1).intern();
                        throw new IllegalStateException(s2);
                    }
                }
                // This point is reached when the peer's y is null or outside the open range
                // between 1 and p - 1; both cases throw the same IllegalArgumentException.
                char[] cs1 = new char[33];
                cs1[0] = (char) (0xffffce4f ^ 0xffffce0b);
                cs1[29] = (char) (cs1[0] ^ 0x33);
                cs1[27] = (char) (cs1[29] ^ 4);
                cs1[31] = (char) (cs1[0] ^ 0x25);
                cs1[2] = (char) (cs1[29] ^ 0x11);
                cs1[14] = (char) (cs1[31] ^ 0x41);
                cs1[24] = (char) (cs1[29] ^ 0xe);
                cs1[22] = (char) (cs1[14] ^ 0x4b);
                cs1[21] = (char) (cs1[0] ^ 0x64);
                cs1[18] = (char) (cs1[14] ^ 0x4c);
                cs1[16] = (char) (cs1[31] ^ 0x14);
                cs1[1] = (char) (cs1[18] ^ 5);
                cs1[26] = (char) (cs1[0] ^ 0x2d);
                cs1[10] = (char) (cs1[22] ^ 7);
                cs1[6] = (char) (cs1[21] ^ 0xd);
                cs1[28] = (char) (cs1[27] ^ 0x53);
                cs1[15] = (char) (cs1[6] ^ 0x5d);
                cs1[19] = (char) (cs1[29] ^ 0x1e);
                cs1[9] = (char) (cs1[28] ^ 0x4c);
                cs1[20] = (char) (cs1[9] ^ 0xf);
                cs1[4] = (char) (cs1[21] ^ 0x49);
                cs1[17] = (char) (cs1[31] ^ 3);
                cs1[32] = (char) (cs1[2] ^ 0xd);
                cs1[13] = (char) (cs1[4] ^ 7);
                cs1[11] = (char) (cs1[22] ^ 6);
                cs1[5] = (char) (cs1[24] ^ 0x1c);
                cs1[30] = (char) (cs1[0] ^ 0x21);
                cs1[12] = (char) (cs1[17] ^ 3);
                cs1[3] = (char) (cs1[10] ^ 0xa);
                cs1[23] = (char) (cs1[19] ^ 0xc);
                cs1[8] = (char) (cs1[32] ^ 0xe);
                cs1[25] = (char) (cs1[18] ^ 0x4c);
                cs1[7] = (char) (cs1[17] ^ 0x2a);
                String s2 = new String(cs1).intern();
                throw new IllegalArgumentException(s2);
            }
            // This point is reached when the peer's parameters differ from the private key's
            // parameters, and the call throws IllegalArgumentException.
            char[] cs1 = new char[47];
            cs1[44] = (char) (0xffffd706 ^ 0xffffd774);
            cs1[17] = (char) (cs1[44] ^ 0x10);
            cs1[46] = (char) (cs1[17] ^ 0x4c);
            cs1[34] = (char) (cs1[44] ^ 0x15);
            cs1[10] = (char) (cs1[34] ^ 0xb);
            cs1[20] = (char) (cs1[44] ^ 0x11);
            cs1[35] = (char) (cs1[10] ^ 0x4c);
            cs1[16] = (char) (cs1[46] ^ 0x5b);
            cs1[23] = (char) (cs1[16] ^ 0x10);
            cs1[3] = (char) (cs1[35] ^ 0x46);
            cs1[5] = (char) (cs1[46] ^ 0x4b);
            cs1[19] = (char) (cs1[35] ^ 0x49);
            cs1[1] = (char) (cs1[10] ^ 5);
            cs1[14] = (char) (cs1[5] ^ 0x45);
            cs1[2] = (char) (cs1[35] ^ 0x46);
            cs1[43] = (char) (cs1[34] ^ 2);
            cs1[45] = (char) (cs1[1] ^ 0x1a);
            cs1[40] = (char) (cs1[14] ^ 0x4d);
            cs1[4] = (char) (cs1[46] ^ 0x47);
            cs1[11] = (char) (cs1[40] ^ 0);
            cs1[30] = (char) (cs1[43] ^ 0x12);
            cs1[15] = (char) (cs1[43] ^ 0x15);
            cs1[22] = (char) (cs1[40] ^ 6);
            cs1[12] = (char) (cs1[44] ^ 0x13);
            cs1[38] = (char) (cs1[14] ^ 0x52);
            cs1[29] = (char) (cs1[5] ^ 0x45);
            cs1[37] = (char) (cs1[35] ^ 0x41);
            cs1[7] = (char) (cs1[37] ^ 0x29);
            cs1[13] = (char) (cs1[29] ^ 0x4e);
            cs1[32] = (char) (cs1[37] ^ 0xe);
            cs1[6] = (char) (cs1[1] ^ 0x44);
            cs1[36] = (char) (cs1[40] ^ 0x1d);
            cs1[21] = (char) (cs1[3] ^ 0x46);
            cs1[18] = (char) (cs1[12] ^ 0xd);
            cs1[25] = (char) (cs1[43] ^ 0x45);
            cs1[33] = (char) (cs1[43] ^ 0xb);
            cs1[0] = (char) (cs1[4] ^ 0x2d);
            cs1[39] = (char) (cs1[44] ^ 0x13);
            cs1[8] = (char) (cs1[32] ^ 0xa);
            cs1[24] = (char) (cs1[14] ^ 0x59);
            cs1[41] = (char) (cs1[17] ^ 7);
            cs1[27] = (char) (cs1[17] ^ 3);
            cs1[9] = (char) (cs1[33] ^ 2);
            cs1[28] = (char) (cs1[36] ^ 3);
            cs1[31] = (char) (cs1[13] ^ 0x1c);
            cs1[26] = (char) (cs1[28] ^ 0x1b);
            cs1[42] = (char) (cs1[29] ^ 0x54);
            String s2 = new String(cs1).intern();
            throw new IllegalArgumentException(s2);
        }
        // This point is reached when the private half of the pair is not a DhPrivateKey, including
        // the EmptyMarker5 case mapped to null above.
        char[] cs = new char[39];
        cs[18] = (char) (0x11a2 ^ 0x11ea);
        cs[22] = (char) (cs[18] ^ 0x3e);
        cs[12] = (char) (cs[22] ^ 0x13);
        cs[38] = (char) (cs[18] ^ 0x3b);
        cs[3] = (char) (cs[12] ^ 0xb);
        cs[35] = (char) (cs[12] ^ 0x11);
        cs[33] = (char) (cs[18] ^ 0x25);
        cs[26] = (char) (cs[33] ^ 0x26);
        cs[11] = (char) (cs[22] ^ 6);
        cs[5] = (char) (cs[22] ^ 0x1f);
        cs[0] = (char) (cs[18] ^ 0xc);
        cs[17] = (char) (cs[18] ^ 0xc);
        cs[2] = (char) (cs[35] ^ 0x31);
        cs[25] = (char) (cs[35] ^ 0x11);
        cs[24] = (char) (cs[0] ^ 0x30);
        cs[13] = (char) (cs[35] ^ 0x17);
        cs[36] = (char) (cs[38] ^ 0x16);
        cs[30] = (char) (cs[38] ^ 0x12);
        cs[19] = (char) (cs[13] ^ 0x33);
        cs[34] = (char) (cs[18] ^ 0x2d);
        cs[8] = (char) (cs[11] ^ 0x50);
        cs[23] = (char) (cs[0] ^ 0x25);
        cs[16] = (char) (cs[5] ^ 0x49);
        cs[14] = (char) (cs[18] ^ 0x3c);
        cs[29] = (char) (cs[16] ^ 0x70);
        cs[6] = (char) (cs[17] ^ 0x2a);
        cs[1] = (char) (cs[8] ^ 0x68);
        cs[37] = (char) (cs[30] ^ 0x13);
        cs[27] = (char) (cs[29] ^ 0x35);
        cs[31] = (char) (cs[33] ^ 0x1f);
        cs[4] = (char) (cs[14] ^ 0x13);
        cs[20] = (char) (cs[36] ^ 0x17);
        cs[10] = (char) (cs[30] ^ 0x19);
        cs[32] = (char) (cs[20] ^ 0x13);
        cs[15] = (char) (cs[23] ^ 0x12);
        cs[9] = (char) (cs[25] ^ 0);
        cs[28] = (char) (cs[38] ^ 0xa);
        cs[21] = (char) (cs[14] ^ 0x1d);
        cs[7] = (char) (cs[25] ^ 0);
        String s1 = new String(cs).intern();
        throw new IllegalArgumentException(s1);
    }

    /**
     * Creates a fresh key pair in the group given by P and G. It stores the parameters on a
     * DhKeyPairGenerator, runs the constraint checks, draws x by one of two strategies depending
     * on subgroupLength, and returns a pair of DhPublicKey and DhPrivateKey that both hold the
     * same parameters.
     */
    public static LatestEntryFilter generateKeyPair() {
        // The generator object serves here as the holder of the generation parameters, which are
        // read back from its params field below; x and y are then computed inline in this method.
        DhKeyPairGenerator generator = new DhKeyPairGenerator(3);
        // A new SecureRandom per call supplies all randomness for x, through the DhKeyGenParams
        // built below.
        SecureRandom random = new SecureRandom();
        BigInteger prime = DhKeyExchange.P;
        BigInteger base = G;
        DiscreteLogParams parameters = new DiscreteLogParams(prime, base, 256);
        DhKeyGenParams genParams = new DhKeyGenParams(random, parameters);
        generator.params = genParams;
        // The security-strength helper and then the registrar constraint check run on the prime
        // before any random value is drawn, so a rejected configuration fails before key
        // generation starts.
        CipherConstraints.securityStrength(genParams.parameters.prime);
        DiscreteLogParams checked = ((DhKeyGenParams) generator.params).parameters;
        char[] cs = new char[8];
        cs[6] = (char) (0x3d00 ^ 0x3d65);
        cs[7] = (char) (cs[6] ^ 0xb);
        cs[0] = (char) (cs[7] ^ 0x2a);
        cs[3] = (char) (cs[0] ^ 0x21);
        cs[4] = (char) (cs[0] ^ 0x3d);
        cs[5] = (char) (cs[0] ^ 3);
        cs[1] = (char) (cs[4] ^ 0x31);
        cs[2] = (char) (cs[3] ^ 0x2e);
        String s1 = new String(cs).intern();
        // CryptoServicesRegistrar.checkConstraints receives the eight-character name built above
        // together with the stored parameters; it throws if the active constraints do not allow
        // them.
        CryptoServicesRegistrar.checkConstraints(new CipherConstraints(s1, checked));
        BigInteger one = CurveConstants.ONE;
        DhKeyGenParams current = (DhKeyGenParams) generator.params;
        DiscreteLogParams dhParams = current.parameters;
        // subgroupLength selects the strategy: a nonzero value fixes the exact bit length of x,
        // and zero switches to a range between a lower bound and the group order minus two.
        int privateLength = dhParams.subgroupLength;
        SecureRandom source = current.random;
        BigInteger modulus = dhParams.prime;
        BigInteger x;
        // Private values with a low NAF weight are drawn again
        if (privateLength != 0) {
            // The weight threshold is a quarter of the bit length; for a length of 256 a candidate
            // needs a NAF weight of at least 64 to be kept.
            int minWeight = privateLength >>> 2;
            // The loop condition computes the NAF weight as the bit count of (3x XOR x). For x =
            // 7, 3x = 21 is 10101, XOR 00111 gives 10010, so the weight is 2, matching 7 = 8 - 1.
            // Candidates below the threshold are drawn again, with zero counting as weight 0.
            do {
                // createRandomBigInteger returns a value below 2^privateLength, and setBit forces
                // the top bit. For a length of 256, x therefore always lies in [2^255, 2^256) and
                // has exactly 256 bits.
                x = org.bouncycastle.util.BigIntegers.createRandomBigInteger(privateLength, source).setBit(privateLength - 1);
            } while ((x.signum() == 0 ? 0 : x.shiftLeft(1).add(x).xor(x).bitCount()) < minWeight);
        } else {
            BigInteger two = CurveConstants.TWO;
            // A nonzero primeLength sets the lower bound to 2^(primeLength - 1), so x has at least
            // that many bits; for example, 160 gives a minimum of 2^159. When primeLength is zero,
            // the lower bound is 2.
            int minLength = dhParams.primeLength;
            BigInteger min;
            if (minLength != 0) {
                minLength--;
                min = one.shiftLeft(minLength);
            } else {
                min = two;
            }
            BigInteger q = dhParams.subgroupOrder;
            // The upper bound is the subgroup order minus 2 when an order is set, else the prime
            // minus 2. For example, with p = 23 and no order, max is 21, whose bit length of 5
            // gives a weight threshold of 5 >>> 2 = 1.
            BigInteger max = (q == null ? modulus : q).subtract(two);
            int minWeight = max.bitLength() >>> 2;
            do {
                // createRandomInRange draws uniformly from min to max inclusive. The same
                // NAF-weight test as in the other branch decides whether the candidate is kept.
                x = org.bouncycastle.util.BigIntegers.createRandomInRange(min, max, source);
            } while ((x.signum() == 0 ? 0 : x.shiftLeft(1).add(x).xor(x).bitCount()) < minWeight);
        }
        // The public value is the parameters' seed raised to x modulo the prime. For example, with
        // seed 2, p = 23 and x = 6, y = 64 mod 23 = 18.
        BigInteger y = dhParams.seed.modPow(x, modulus);
        DhPublicKey publicKey = new DhPublicKey(y, dhParams);
        DhPrivateKey privateKey = new DhPrivateKey(x, dhParams);
        // Both keys share the same dhParams instance. The pair is built public first, then
        // private; agree later expects to find the DhPrivateKey in the pair's names field.
        return new LatestEntryFilter(publicKey, privateKey);
    }

    /**
     * Serialises a DH public key with its parameters; any other key type is refused with a
     * SetupException that carries no cause.
     */
    public static byte[] encodePublicKey(ToggleState2 key) throws SetupException {
        if (!(key instanceof DhPublicKey)) {
            throw new SetupException();
        }
        DhPublicKey publicKey = (DhPublicKey) key;
        try {
            DiscreteLogParams params;
            // The encoding is an outer sequence of two parts: an identifier made of the
            // key-agreement OID plus the parameter encoding of prime, seed and subgroupLength,
            // followed by y as an integer. All values come from the key's own parameters, so a key
            // created with other parameters encodes those rather than P and G.
            return new AlgorithmSequence(new SequenceWrapper(KeyAgreementOids.DH_KEY_AGREEMENT, new DhParameterEncoding((params = publicKey.parameters).prime, params.seed, params.subgroupLength).toPrimitive()), new Asn1Integer(publicKey.y)).getEncoded();
        } catch (IOException e) {
            // An IOException raised while producing the encoding is rethrown as SetupException,
            // with the original exception kept as its cause.
            throw new SetupException(e);
        }
    }
}
