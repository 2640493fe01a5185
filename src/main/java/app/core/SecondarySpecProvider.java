package app.core;

public final class SecondarySpecProvider extends CachedSource {
    @Override
    public final CurveParams2 createPrimary() {
        return new SecondaryConfig();
    }

    @Override // app.core.CachedSource
    public final EcDomainKeyParams createSecondary() {
        // Obfuscated input for Base64Codec3.decode, assembled at runtime
        char[] keyChars = new char[40];
        keyChars[35] = (char) (16410 ^ 16475);
        keyChars[0] = (char) (keyChars[35] ^ 'u');
        keyChars[25] = (char) (keyChars[0] ^ 'p');
        keyChars[12] = (char) (keyChars[25] ^ 'r');
        keyChars[31] = (char) (keyChars[35] ^ 'p');
        keyChars[6] = (char) (keyChars[0] ^ 2);
        keyChars[26] = (char) (keyChars[31] ^ 's');
        keyChars[2] = (char) (keyChars[25] ^ 'r');
        keyChars[34] = (char) (keyChars[35] ^ 'r');
        keyChars[5] = (char) (keyChars[6] ^ 's');
        keyChars[29] = (char) (keyChars[2] ^ 'w');
        keyChars[3] = (char) (keyChars[2] ^ 15);
        keyChars[32] = (char) (keyChars[2] ^ 't');
        keyChars[9] = (char) (keyChars[26] ^ 'z');
        keyChars[7] = (char) (keyChars[29] ^ 'v');
        keyChars[18] = (char) (keyChars[3] ^ 0);
        keyChars[20] = (char) (keyChars[29] ^ 't');
        keyChars[16] = (char) (keyChars[34] ^ 4);
        keyChars[1] = (char) (keyChars[26] ^ 6);
        keyChars[23] = (char) (keyChars[32] ^ 'q');
        keyChars[24] = (char) (keyChars[16] ^ 'v');
        keyChars[8] = (char) (keyChars[26] ^ 't');
        keyChars[30] = (char) (keyChars[12] ^ '\u0004');
        keyChars[27] = (char) (keyChars[2] ^ 'w');
        keyChars[22] = (char) (keyChars[18] ^ '}');
        keyChars[14] = (char) (keyChars[31] ^ '\u0004');
        keyChars[39] = (char) (keyChars[26] ^ 'p');
        keyChars[13] = (char) (keyChars[20] ^ '\u0004');
        keyChars[17] = (char) (keyChars[26] ^ 'w');
        keyChars[15] = (char) (keyChars[24] ^ 'p');
        keyChars[4] = (char) (keyChars[20] ^ 3);
        keyChars[36] = (char) (keyChars[39] ^ 11);
        keyChars[37] = (char) (keyChars[18] ^ '\u000e');
        keyChars[19] = (char) (keyChars[20] ^ '\r');
        keyChars[28] = (char) (keyChars[6] ^ 'r');
        keyChars[21] = (char) (keyChars[12] ^ 't');
        keyChars[33] = (char) (keyChars[14] ^ '\u0001');
        keyChars[38] = (char) (keyChars[19] ^ '}');
        keyChars[11] = (char) (keyChars[7] ^ '\u0002');
        keyChars[10] = (char) (keyChars[36] ^ '\u000e');
        byte[] keyBytes = Base64Codec3.decode(new String(keyChars).intern());

        CurveParams2 params = getPrimary();

        // Obfuscated input for ConfigLoader.loadPublicKey, assembled at runtime
        char[] nameChars = new char[70];
        nameChars[45] = (char) (0x2f47 ^ 0x2f74);
        nameChars[39] = (char) (nameChars[45] ^ 'p');
        nameChars[61] = (char) (nameChars[45] ^ 'q');
        nameChars[40] = (char) (nameChars[45] ^ 5);
        nameChars[2] = (char) (nameChars[40] ^ 6);
        nameChars[23] = (char) (nameChars[40] ^ 'u');
        nameChars[28] = (char) (nameChars[2] ^ 4);
        nameChars[3] = (char) (nameChars[2] ^ 0);
        nameChars[47] = (char) (nameChars[39] ^ 0);
        nameChars[62] = (char) (nameChars[40] ^ '\u0002');
        nameChars[19] = (char) (nameChars[2] ^ 4);
        nameChars[48] = (char) (nameChars[45] ^ 3);
        nameChars[38] = (char) (nameChars[47] ^ '{');
        nameChars[14] = (char) (nameChars[23] ^ 'z');
        nameChars[30] = (char) (nameChars[38] ^ '\u000e');
        nameChars[60] = (char) (nameChars[23] ^ 'r');
        nameChars[9] = (char) (nameChars[62] ^ '\r');
        nameChars[59] = (char) (nameChars[61] ^ 0);
        nameChars[52] = (char) (nameChars[23] ^ 't');
        nameChars[20] = (char) (nameChars[48] ^ 0);
        nameChars[68] = (char) (nameChars[60] ^ 4);
        nameChars[67] = (char) (nameChars[68] ^ 4);
        nameChars[13] = (char) (nameChars[30] ^ 'p');
        nameChars[66] = (char) (nameChars[2] ^ 'u');
        nameChars[10] = (char) (nameChars[40] ^ 7);
        nameChars[49] = (char) (nameChars[45] ^ 3);
        nameChars[65] = (char) (nameChars[68] ^ '\f');
        nameChars[35] = (char) (nameChars[10] ^ '\b');
        nameChars[63] = (char) (nameChars[2] ^ 'u');
        nameChars[32] = (char) (nameChars[28] ^ '\f');
        nameChars[46] = (char) (nameChars[30] ^ '\u000e');
        nameChars[33] = (char) (nameChars[38] ^ 11);
        nameChars[6] = (char) (nameChars[61] ^ 0);
        nameChars[58] = (char) (nameChars[61] ^ 'v');
        nameChars[56] = (char) (nameChars[35] ^ '\b');
        nameChars[25] = (char) (nameChars[28] ^ '\f');
        nameChars[42] = (char) (nameChars[40] ^ '\u0001');
        nameChars[57] = (char) (nameChars[35] ^ '\n');
        nameChars[7] = (char) (nameChars[13] ^ 7);
        nameChars[53] = (char) (nameChars[39] ^ 'p');
        nameChars[18] = (char) (nameChars[39] ^ 0);
        nameChars[54] = (char) (nameChars[63] ^ 6);
        nameChars[12] = (char) (nameChars[49] ^ 't');
        nameChars[41] = (char) (nameChars[14] ^ '|');
        nameChars[31] = (char) (nameChars[54] ^ 'p');
        nameChars[16] = (char) (nameChars[31] ^ 0);
        nameChars[5] = (char) (nameChars[46] ^ '\t');
        nameChars[29] = (char) (nameChars[54] ^ 'p');
        nameChars[69] = (char) (nameChars[41] ^ 'u');
        nameChars[36] = (char) (nameChars[10] ^ '\u0001');
        nameChars[21] = (char) (nameChars[12] ^ '\u0002');
        nameChars[51] = (char) (nameChars[47] ^ 5);
        nameChars[55] = (char) (nameChars[39] ^ '{');
        nameChars[11] = (char) (nameChars[39] ^ 5);
        nameChars[34] = (char) (nameChars[51] ^ 127);
        nameChars[26] = (char) (nameChars[21] ^ 'w');
        nameChars[1] = (char) (nameChars[63] ^ 'q');
        nameChars[8] = (char) (nameChars[31] ^ 'u');
        nameChars[0] = (char) (nameChars[69] ^ 0);
        nameChars[15] = (char) (nameChars[3] ^ '\b');
        nameChars[43] = (char) (nameChars[12] ^ '\u0001');
        nameChars[17] = (char) (nameChars[19] ^ 7);
        nameChars[37] = (char) (nameChars[52] ^ 0);
        nameChars[22] = (char) (nameChars[10] ^ '\b');
        nameChars[4] = (char) (nameChars[34] ^ '\u0001');
        nameChars[27] = (char) (nameChars[26] ^ '\u0002');
        nameChars[24] = (char) (nameChars[60] ^ 0);
        nameChars[64] = (char) (nameChars[48] ^ 'v');
        nameChars[44] = (char) (nameChars[54] ^ '\u0002');
        nameChars[50] = (char) (nameChars[8] ^ 'w');
        EcPublicKey publicKey = TypeRegistry2.openChannel(params, new String(nameChars).intern());
        return new EcDomainKeyParams(params, publicKey, params.order, params.cofactor, keyBytes);
    }
}
