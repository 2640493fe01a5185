/*
 * Holds a key as raw bytes, produced once when the class is first initialized: a 64-character
 * Base64 text is assembled through chained char XORs and decoded with ByteString2.BASE64. Each
 * slot after the first is computed from a slot written earlier, so the assignments only work in
 * the order written. Callers read the result through the public keyBytes field. Any exception in
 * the static block surfaces as ExceptionInInitializerError, and later uses of the class then fail
 * with NoClassDefFoundError.
 */
package app.core;

public final class KeyHolder {
    /**
     * Assigned once in the static block; final fixes the reference but not the array contents, so
     * a write through this field changes what every later reader gets.
     */
    public static final byte[] keyBytes;

    static {
        ByteString2 byteString2 = ByteString2.DEFAULT;
        char[] cArr = new char[64];
        cArr[63] = (char) (0xffffa9d8 ^ 0xffffa9f7);
        cArr[42] = (char) (cArr[63] ^ 94);
        cArr[7] = (char) (cArr[42] ^ 57);
        cArr[43] = (char) (cArr[42] ^ 3);
        cArr[14] = (char) (cArr[42] ^ 62);
        cArr[2] = (char) (cArr[7] ^ 11);
        cArr[44] = (char) (cArr[14] ^ 60);
        cArr[16] = (char) (cArr[7] ^ 25);
        cArr[31] = (char) (cArr[44] ^ 21);
        cArr[23] = (char) (cArr[14] ^ 23);
        cArr[50] = (char) (cArr[63] ^ 86);
        cArr[32] = (char) (cArr[7] ^ 47);
        cArr[36] = (char) (cArr[2] ^ 40);
        cArr[53] = (char) (cArr[50] ^ 72);
        cArr[9] = (char) (cArr[44] ^ 57);
        cArr[6] = (char) (cArr[42] ^ 54);
        cArr[30] = (char) (cArr[6] ^ 34);
        cArr[46] = (char) (cArr[14] ^ 58);
        cArr[51] = (char) (cArr[14] ^ 53);
        cArr[29] = (char) (cArr[9] ^ 46);
        cArr[13] = (char) (cArr[23] ^ 22);
        cArr[0] = (char) (cArr[6] ^ 6);
        cArr[28] = (char) (cArr[23] ^ 59);
        cArr[61] = (char) (cArr[13] ^ 119);
        cArr[26] = (char) (cArr[36] ^ 10);
        cArr[35] = (char) (cArr[63] ^ 69);
        cArr[48] = (char) (cArr[53] ^ 70);
        cArr[55] = (char) (cArr[0] ^ 114);
        cArr[52] = (char) (cArr[53] ^ 1);
        cArr[47] = (char) (cArr[29] ^ 18);
        cArr[37] = (char) (cArr[16] ^ 61);
        cArr[45] = (char) (cArr[31] ^ 18);
        cArr[56] = (char) (cArr[32] ^ 83);
        cArr[49] = (char) (cArr[30] ^ 29);
        cArr[27] = (char) (cArr[9] ^ 40);
        cArr[18] = (char) (cArr[36] ^ 56);
        cArr[54] = (char) (cArr[45] ^ 70);
        cArr[10] = (char) (cArr[26] ^ 42);
        cArr[58] = (char) (cArr[56] ^ 2);
        cArr[1] = (char) (cArr[51] ^ 56);
        cArr[57] = (char) (cArr[29] ^ 81);
        cArr[62] = (char) (cArr[45] ^ 95);
        cArr[19] = (char) (cArr[37] ^ 56);
        cArr[8] = (char) (cArr[1] ^ 11);
        cArr[39] = (char) (cArr[8] ^ 39);
        cArr[41] = (char) (cArr[8] ^ 57);
        cArr[17] = (char) (cArr[61] ^ 107);
        cArr[21] = (char) (cArr[52] ^ 102);
        cArr[60] = (char) (cArr[61] ^ 1);
        cArr[3] = (char) (cArr[23] ^ 28);
        cArr[20] = (char) (cArr[23] ^ 13);
        cArr[40] = (char) (cArr[26] ^ 14);
        cArr[33] = (char) (cArr[45] ^ 28);
        cArr[15] = (char) (cArr[51] ^ 42);
        cArr[24] = (char) (cArr[52] ^ 105);
        cArr[4] = (char) (cArr[50] ^ 60);
        cArr[34] = (char) (cArr[18] ^ 58);
        cArr[12] = (char) (cArr[55] ^ 126);
        cArr[22] = (char) (cArr[6] ^ 16);
        cArr[38] = (char) (cArr[54] ^ 95);
        cArr[25] = (char) (cArr[29] ^ 62);
        cArr[59] = (char) (cArr[50] ^ 78);
        cArr[11] = (char) (cArr[58] ^ 122);
        cArr[5] = (char) (cArr[6] ^ 1);
        // intern puts the assembled text into the JVM string pool for the life of the process;
        // only the data array of the decoded ByteString2 is kept, not the wrapper.
        keyBytes = ByteString2.BASE64.decode(new String(cArr).intern()).data;
        // A second 64-character text is assembled the same way from its own seed; its chain reads
        // only cArr2, never the first array.
        char[] cArr2 = new char[64];
        cArr2[42] = (char) (0x5903 ^ 0x5972);
        cArr2[61] = (char) (cArr2[42] ^ 72);
        cArr2[39] = (char) (cArr2[61] ^ 87);
        cArr2[50] = (char) (cArr2[42] ^ 8);
        cArr2[40] = (char) (cArr2[39] ^ 1);
        cArr2[55] = (char) (cArr2[40] ^ 92);
        cArr2[13] = (char) (cArr2[39] ^ 32);
        cArr2[34] = (char) (cArr2[13] ^ 39);
        cArr2[9] = (char) (cArr2[61] ^ 115);
        cArr2[0] = (char) (cArr2[40] ^ 46);
        cArr2[59] = (char) (cArr2[9] ^ 125);
        cArr2[7] = (char) (cArr2[40] ^ 39);
        cArr2[57] = (char) (cArr2[7] ^ 125);
        cArr2[45] = (char) (cArr2[13] ^ 58);
        cArr2[41] = (char) (cArr2[39] ^ 30);
        cArr2[3] = (char) (cArr2[41] ^ 52);
        cArr2[35] = (char) (cArr2[13] ^ 36);
        cArr2[4] = (char) (cArr2[50] ^ 60);
        cArr2[54] = (char) (cArr2[13] ^ 124);
        cArr2[32] = (char) (cArr2[7] ^ 47);
        cArr2[20] = (char) (cArr2[50] ^ 44);
        cArr2[5] = (char) (cArr2[34] ^ 47);
        cArr2[49] = (char) (cArr2[34] ^ 17);
        cArr2[28] = (char) (cArr2[57] ^ 86);
        cArr2[18] = (char) (cArr2[28] ^ 48);
        cArr2[44] = (char) (cArr2[54] ^ 65);
        cArr2[30] = (char) (cArr2[0] ^ 36);
        cArr2[14] = (char) (cArr2[28] ^ 44);
        cArr2[56] = (char) (cArr2[41] ^ 68);
        cArr2[26] = (char) (cArr2[41] ^ 17);
        cArr2[53] = (char) (cArr2[5] ^ 119);
        cArr2[23] = (char) (cArr2[44] ^ 43);
        cArr2[19] = (char) (cArr2[53] ^ 101);
        cArr2[8] = (char) (cArr2[57] ^ 124);
        cArr2[58] = (char) (cArr2[56] ^ 2);
        cArr2[46] = (char) (cArr2[3] ^ 49);
        cArr2[1] = (char) (cArr2[46] ^ 55);
        cArr2[51] = (char) (cArr2[5] ^ 60);
        cArr2[16] = (char) (cArr2[51] ^ 43);
        cArr2[2] = (char) (cArr2[30] ^ 38);
        cArr2[21] = (char) (cArr2[16] ^ 7);
        cArr2[27] = (char) (cArr2[5] ^ 36);
        cArr2[37] = (char) (cArr2[14] ^ 35);
        cArr2[60] = (char) (cArr2[23] ^ 96);
        cArr2[33] = (char) (cArr2[26] ^ 9);
        cArr2[24] = (char) (cArr2[35] ^ 51);
        cArr2[52] = (char) (cArr2[51] ^ 74);
        cArr2[22] = (char) (cArr2[55] ^ 100);
        cArr2[10] = (char) (cArr2[5] ^ 13);
        cArr2[17] = (char) (cArr2[22] ^ 5);
        cArr2[38] = (char) (cArr2[57] ^ 88);
        cArr2[12] = (char) (cArr2[32] ^ 42);
        cArr2[62] = (char) (cArr2[41] ^ 93);
        cArr2[43] = (char) (cArr2[35] ^ 24);
        cArr2[29] = (char) (cArr2[56] ^ 80);
        cArr2[36] = (char) (cArr2[30] ^ 14);
        cArr2[31] = (char) (cArr2[59] ^ 81);
        cArr2[63] = (char) (cArr2[41] ^ 47);
        cArr2[25] = (char) (cArr2[10] ^ 17);
        cArr2[11] = (char) (cArr2[56] ^ 120);
        cArr2[6] = (char) (cArr2[32] ^ 32);
        cArr2[47] = (char) (cArr2[50] ^ 15);
        cArr2[48] = (char) (cArr2[40] ^ 24);
        cArr2[15] = (char) (cArr2[23] ^ 8);
        // This decode runs during class initialization, after keyBytes is already set.
        ByteString2.BASE64.decode(new String(cArr2).intern());
    }
}
