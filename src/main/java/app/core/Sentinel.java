package app.core;

/**
 * Two instances are told apart only by type; the class has no fields, so any two Sentinel objects
 * can compare equal.
 */
public final class Sentinel {
    @Override
    public final boolean equals(Object other) {
        // Same reference is always equal, before any other check runs.
        if (this == other) {
            return true;
        }
        // Anything that is not a Sentinel, including null, is never equal.
        if (!(other instanceof Sentinel)) {
            return false;
        }
        if (!Checks.areEqual(null, null)) {
            return false;
        }
        if (!Checks.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        char[] chars = new char[90];
        chars[54] = (char) (0x3846 ^ 0x3830);
        chars[83] = (char) (chars[54] ^ 0x12);
        chars[27] = (char) (chars[83] ^ 8);
        chars[25] = (char) (chars[27] ^ 5);
        chars[53] = (char) (chars[25] ^ 8);
        chars[74] = (char) (chars[25] ^ 0x49);
        chars[50] = (char) (chars[83] ^ 0x48);
        chars[18] = (char) (chars[83] ^ 0xb);
        chars[40] = (char) (chars[25] ^ 0x1d);
        chars[76] = (char) (chars[50] ^ 0x42);
        chars[1] = (char) (chars[74] ^ 0x52);
        chars[48] = (char) (chars[1] ^ 1);
        chars[70] = (char) (chars[1] ^ 0x1e);
        chars[72] = (char) (chars[18] ^ 0xa);
        chars[44] = (char) (chars[50] ^ 0x11);
        chars[24] = (char) (chars[83] ^ 0x10);
        chars[68] = (char) (chars[76] ^ 8);
        chars[71] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[40] ^ 0x1a);
        chars[2] = (char) (chars[53] ^ 4);
        chars[28] = (char) (chars[83] ^ 1);
        chars[52] = (char) (chars[27] ^ 0x1f);
        chars[79] = (char) (chars[1] ^ 0x13);
        chars[84] = (char) (chars[24] ^ 0x49);
        chars[47] = (char) (chars[71] ^ 0x1f);
        chars[4] = (char) (chars[70] ^ 9);
        chars[12] = (char) (chars[70] ^ 3);
        chars[67] = (char) (chars[84] ^ 0);
        chars[77] = (char) (chars[68] ^ 0x25);
        chars[35] = (char) (chars[1] ^ 0x52);
        chars[59] = (char) (chars[83] ^ 1);
        chars[41] = (char) (chars[44] ^ 0x54);
        chars[19] = (char) (chars[44] ^ 0x53);
        chars[16] = (char) (chars[59] ^ 0);
        chars[42] = (char) (chars[41] ^ 0x1f);
        chars[66] = (char) (chars[52] ^ 0xa);
        chars[15] = (char) (chars[27] ^ 0);
        chars[20] = (char) (chars[24] ^ 0x12);
        chars[60] = (char) (chars[40] ^ 0x10);
        chars[86] = (char) (chars[83] ^ 0x11);
        chars[33] = (char) (chars[1] ^ 0x1e);
        chars[63] = (char) (chars[77] ^ 0x37);
        chars[82] = (char) (chars[52] ^ 0x16);
        chars[5] = (char) (chars[59] ^ 0x17);
        chars[89] = (char) (chars[82] ^ 0x4c);
        chars[88] = (char) (chars[82] ^ 9);
        chars[56] = (char) (chars[16] ^ 0x2c);
        chars[81] = (char) (chars[24] ^ 0x13);
        chars[45] = (char) (chars[60] ^ 2);
        chars[62] = (char) (chars[7] ^ 0xf);
        chars[26] = (char) (chars[27] ^ 0x18);
        chars[51] = (char) (chars[19] ^ 0x4e);
        chars[9] = (char) (chars[66] ^ 0x1c);
        chars[32] = (char) (chars[20] ^ 0xa);
        chars[78] = (char) (chars[41] ^ 1);
        chars[3] = (char) (chars[86] ^ 0x13);
        chars[29] = (char) (chars[4] ^ 0x58);
        chars[0] = (char) (chars[25] ^ 0x39);
        chars[6] = (char) (chars[77] ^ 0x26);
        chars[85] = (char) (chars[47] ^ 2);
        chars[61] = (char) (chars[52] ^ 0x1a);
        chars[8] = (char) (chars[48] ^ 0x10);
        chars[65] = (char) (chars[67] ^ 0x51);
        chars[55] = (char) (chars[25] ^ 0xc);
        chars[31] = (char) (chars[19] ^ 0x1b);
        chars[80] = (char) (chars[3] ^ 8);
        chars[17] = (char) (chars[76] ^ 0x2d);
        chars[43] = (char) (chars[18] ^ 0xa);
        chars[46] = (char) (chars[89] ^ 0x48);
        chars[37] = (char) (chars[47] ^ 0x1f);
        chars[22] = (char) (chars[79] ^ 6);
        chars[58] = (char) (chars[37] ^ 0x1e);
        chars[11] = (char) (chars[19] ^ 0x3a);
        chars[38] = (char) (chars[77] ^ 2);
        chars[75] = (char) (chars[16] ^ 0xa);
        chars[39] = (char) (chars[71] ^ 0x10);
        chars[14] = (char) (chars[71] ^ 0x14);
        chars[87] = (char) (chars[40] ^ 0x18);
        chars[10] = (char) (chars[58] ^ 0x1e);
        chars[57] = (char) (chars[16] ^ 8);
        chars[36] = (char) (chars[35] ^ 0x49);
        chars[13] = (char) (chars[6] ^ 2);
        chars[34] = (char) (chars[11] ^ 0x78);
        chars[73] = (char) (chars[2] ^ 0x49);
        chars[64] = (char) (chars[60] ^ 1);
        chars[69] = (char) (chars[50] ^ 0x4d);
        chars[30] = (char) (chars[75] ^ 1);
        chars[23] = (char) (chars[76] ^ 0x46);
        chars[21] = (char) (chars[50] ^ 0x45);
        chars[49] = (char) (chars[80] ^ 0xb);
        // Interning makes repeated calls return the same String instance.
        return new String(chars).intern();
    }
}
