/*
 * Supplies an unchecked exception whose message is always the same fixed text, assembled character
 * by character from XOR constants each time an instance is created. The no-argument constructor is
 * the only way to build one, and it calls the private message builder before the superclass stores
 * the text.
 */
package app.core;

/**
 * Unchecked, so callers can throw it without declaring it and need no catch site.
 */
public final class FailureException extends RuntimeException {
    public FailureException() {
        // message() is static because an instance method cannot run before super() returns; the
        // text is rebuilt on every construction, so each throw repeats the whole build.
        super(message());
    }

    private static String message() {
        // The array length fixes the message at 99 chars; an index that is never written keeps the
        // char 0 and would show up in the text.
        char[] _buf = new char[99];
        // The first entry comes from XOR of two literals, and each later line XORs a small
        // constant into an entry assigned on a line above it. The order therefore matters: moving
        // a line above its source would read 0 instead, and every char derived from it would
        // change.
        _buf[72] = (char) (5810 ^ 5829);
        _buf[13] = (char) (_buf[72] ^ 30);
        _buf[5] = (char) (_buf[13] ^ 14);
        _buf[80] = (char) (_buf[5] ^ 2);
        _buf[68] = (char) (_buf[80] ^ 12);
        _buf[56] = (char) (_buf[80] ^ 1);
        _buf[62] = (char) (_buf[68] ^ 13);
        _buf[33] = (char) (_buf[72] ^ 19);
        _buf[65] = (char) (_buf[80] ^ 0);
        _buf[43] = (char) (_buf[33] ^ 68);
        _buf[53] = (char) (_buf[13] ^ 6);
        _buf[39] = (char) (_buf[72] ^ 59);
        _buf[50] = (char) (_buf[56] ^ 1);
        _buf[6] = (char) (_buf[5] ^ 2);
        _buf[77] = (char) (_buf[53] ^ 79);
        _buf[81] = (char) (_buf[56] ^ 8);
        _buf[84] = (char) (_buf[33] ^ 68);
        _buf[51] = (char) (_buf[77] ^ 0);
        _buf[83] = (char) (_buf[33] ^ 23);
        _buf[49] = (char) (_buf[13] ^ 4);
        _buf[52] = (char) (_buf[72] ^ 20);
        _buf[79] = (char) (_buf[65] ^ 12);
        _buf[22] = (char) (_buf[52] ^ 18);
        _buf[44] = (char) (_buf[65] ^ 23);
        _buf[64] = (char) (_buf[51] ^ 84);
        _buf[16] = (char) (_buf[33] ^ 13);
        _buf[30] = (char) (_buf[83] ^ 26);
        _buf[70] = (char) (_buf[51] ^ 69);
        _buf[29] = (char) (_buf[51] ^ 70);
        _buf[47] = (char) (_buf[43] ^ 84);
        _buf[36] = (char) (_buf[80] ^ 69);
        _buf[85] = (char) (_buf[13] ^ 30);
        _buf[75] = (char) (_buf[53] ^ 12);
        _buf[4] = (char) (_buf[81] ^ 13);
        _buf[95] = (char) (_buf[56] ^ 10);
        _buf[41] = (char) (_buf[53] ^ 27);
        _buf[63] = (char) (_buf[80] ^ 0);
        _buf[73] = (char) (_buf[47] ^ 28);
        _buf[7] = (char) (_buf[84] ^ 0);
        _buf[24] = (char) (_buf[33] ^ 13);
        _buf[97] = (char) (_buf[41] ^ 93);
        _buf[60] = (char) (_buf[22] ^ 5);
        _buf[18] = (char) (_buf[63] ^ 2);
        _buf[2] = (char) (_buf[39] ^ 63);
        _buf[31] = (char) (_buf[68] ^ 12);
        _buf[9] = (char) (_buf[80] ^ 4);
        _buf[66] = (char) (_buf[81] ^ 30);
        _buf[58] = (char) (_buf[2] ^ 29);
        _buf[17] = (char) (_buf[77] ^ 78);
        _buf[14] = (char) (_buf[65] ^ 22);
        _buf[28] = (char) (_buf[62] ^ 68);
        _buf[40] = (char) (_buf[60] ^ 29);
        _buf[59] = (char) (_buf[85] ^ 24);
        _buf[76] = (char) (_buf[75] ^ 11);
        _buf[10] = (char) (_buf[52] ^ 16);
        _buf[23] = (char) (_buf[4] ^ 20);
        _buf[20] = (char) (_buf[80] ^ 23);
        _buf[8] = (char) (_buf[77] ^ 87);
        _buf[90] = (char) (_buf[75] ^ 14);
        _buf[0] = (char) (_buf[64] ^ 57);
        _buf[88] = (char) (_buf[20] ^ 23);
        _buf[82] = (char) (_buf[5] ^ 3);
        _buf[11] = (char) (_buf[70] ^ 69);
        _buf[91] = (char) (_buf[8] ^ 30);
        _buf[27] = (char) (_buf[50] ^ 1);
        _buf[93] = (char) (_buf[72] ^ 4);
        _buf[42] = (char) (_buf[30] ^ 12);
        _buf[46] = (char) (_buf[77] ^ 78);
        _buf[45] = (char) (_buf[79] ^ 28);
        _buf[34] = (char) (_buf[47] ^ 7);
        _buf[32] = (char) (_buf[93] ^ 31);
        _buf[69] = (char) (_buf[90] ^ 3);
        _buf[94] = (char) (_buf[36] ^ 73);
        _buf[74] = (char) (_buf[81] ^ 5);
        _buf[3] = (char) (_buf[30] ^ 26);
        _buf[98] = (char) (_buf[79] ^ 71);
        _buf[55] = (char) (_buf[64] ^ 24);
        _buf[96] = (char) (_buf[62] ^ 3);
        _buf[54] = (char) (_buf[83] ^ 6);
        _buf[67] = (char) (_buf[79] ^ 4);
        _buf[38] = (char) (_buf[20] ^ 90);
        _buf[15] = (char) (_buf[97] ^ 90);
        _buf[78] = (char) (_buf[47] ^ 18);
        _buf[26] = (char) (_buf[28] ^ 69);
        _buf[86] = (char) (_buf[95] ^ 11);
        _buf[25] = (char) (_buf[94] ^ 27);
        _buf[48] = (char) (_buf[42] ^ 12);
        _buf[12] = (char) (_buf[59] ^ 2);
        _buf[89] = (char) (_buf[52] ^ 67);
        _buf[71] = (char) (_buf[80] ^ 69);
        _buf[87] = (char) (_buf[24] ^ 27);
        _buf[1] = (char) (_buf[83] ^ 22);
        _buf[61] = (char) (_buf[68] ^ 73);
        _buf[57] = (char) (_buf[64] ^ 84);
        _buf[19] = (char) (_buf[80] ^ 69);
        _buf[35] = (char) (_buf[14] ^ 93);
        _buf[92] = (char) (_buf[13] ^ 26);
        _buf[21] = (char) (_buf[0] ^ 40);
        _buf[37] = (char) (_buf[98] ^ 14);
        // intern() returns the pooled canonical String, so all instances share one message object
        // even though the chars are recomputed each time.
        return new String(_buf).intern();
    }
}
