/*
 * Holds an optional label and detail string with value equality: two instances are equal when
 * Checks.nullSafeEquals accepts both the labels and the details, and hashCode mixes the same two
 * fields, so equal instances hash alike. toString joins pieces of text built at run time with the
 * two values.
 */
package app.core;

public final class LabeledValue2 {
    public final String label;
    public final String detail;

    public LabeledValue2() {
        this(null, null, 3);
    }

    /**
     * Bit 1 of i discards label and bit 2 discards detail. For example, i = 3 from the no-argument
     * constructor leaves both null, and i = 2 keeps label but sets detail to null.
     */
    public LabeledValue2(String label, String detail, int i) {
        String str = (i & 1) != 0 ? null : label;
        String str2 = (i & 2) != 0 ? null : detail;
        this.label = str;
        this.detail = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledValue2)) {
            return false;
        }
        LabeledValue2 other = (LabeledValue2) obj;
        // Label is compared before detail, and the first mismatch returns false.
        if (!Checks.nullSafeEquals(this.label, other.label)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.label;
        // Label hash times 31 plus detail hash, with a null field counting as 0. For example,
        // label null and detail "a" give 0·31 + 97 = 97, and label "a" with detail null gives
        // 97·31 = 3007.
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.detail;
        if (str2 == null) {
            hashCode = 0;
        } else {
            hashCode = str2.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        // Builds the text placed before the label from XOR-derived characters. Each one is
        // computed from an entry set earlier in the sequence, so reordering the assignments would
        // read entries that are still zero.
        char[] chars = new char[46];
        chars[37] = (char) (0xffff8d98 ^ 0xffff8dfd);
        chars[39] = (char) (chars[37] ^ 0xb);
        chars[2] = (char) (chars[37] ^ 0xb);
        chars[43] = (char) (chars[37] ^ 9);
        chars[35] = (char) (chars[2] ^ 0);
        chars[24] = (char) (chars[2] ^ 0x3e);
        chars[44] = (char) (chars[43] ^ 0x16);
        chars[19] = (char) (chars[43] ^ 0x3f);
        chars[11] = (char) (chars[44] ^ 0xf);
        chars[1] = (char) (chars[24] ^ 0x29);
        chars[10] = (char) (chars[39] ^ 0xa);
        chars[29] = (char) (chars[43] ^ 9);
        chars[26] = (char) (chars[29] ^ 0x17);
        chars[0] = (char) (chars[37] ^ 0x21);
        chars[32] = (char) (chars[39] ^ 0x1c);
        chars[42] = (char) (chars[29] ^ 0x27);
        chars[13] = (char) (chars[26] ^ 6);
        chars[7] = (char) (chars[44] ^ 0x2a);
        chars[6] = (char) (chars[35] ^ 0xd);
        chars[5] = (char) (chars[44] ^ 0x13);
        chars[25] = (char) (chars[44] ^ 0x1b);
        chars[22] = (char) (chars[24] ^ 0x25);
        chars[41] = (char) (chars[19] ^ 0x3f);
        chars[45] = (char) (chars[42] ^ 0x7f);
        chars[40] = (char) (chars[19] ^ 0x32);
        chars[27] = (char) (chars[45] ^ 0x5c);
        chars[28] = (char) (chars[27] ^ 0xc);
        chars[38] = (char) (chars[6] ^ 0x11);
        chars[14] = (char) (chars[26] ^ 0x36);
        chars[18] = (char) (chars[11] ^ 1);
        chars[8] = (char) (chars[42] ^ 0x30);
        chars[30] = (char) (chars[2] ^ 0x1a);
        chars[21] = (char) (chars[18] ^ 0);
        chars[12] = (char) (chars[19] ^ 0x30);
        chars[15] = (char) (chars[44] ^ 0x1f);
        chars[31] = (char) (chars[26] ^ 0x17);
        chars[34] = (char) (chars[25] ^ 8);
        chars[3] = (char) (chars[2] ^ 0xf);
        chars[20] = (char) (chars[6] ^ 6);
        chars[36] = (char) (chars[0] ^ 0x30);
        chars[9] = (char) (chars[29] ^ 0xa);
        chars[16] = (char) (chars[44] ^ 0xa);
        chars[33] = (char) (chars[24] ^ 0x78);
        chars[23] = (char) (chars[32] ^ 2);
        chars[4] = (char) (chars[7] ^ 0x3d);
        chars[17] = (char) (chars[18] ^ 0x1b);
        String prefix = new String(chars).intern();
        // The output is the prefix, the label, a second piece built at run time, and then
        // HashUtils.appendPair adds detail together with a one-character string.
        StringBuilder sb = new StringBuilder(prefix).append(this.label);
        char[] chars1 = new char[16];
        chars1[14] = (char) (0xffff962d ^ 0xffff9657);
        chars1[1] = (char) (chars1[14] ^ 0x5a);
        chars1[2] = (char) (chars1[14] ^ 0xc);
        chars1[12] = (char) (chars1[14] ^ 0x38);
        chars1[5] = (char) (chars1[14] ^ 0x17);
        chars1[9] = (char) (chars1[1] ^ 0x4c);
        chars1[11] = (char) (chars1[12] ^ 0x30);
        chars1[6] = (char) (chars1[11] ^ 0x1b);
        chars1[3] = (char) (chars1[12] ^ 0x27);
        chars1[0] = (char) (chars1[12] ^ 0x6e);
        chars1[13] = (char) (chars1[9] ^ 0);
        chars1[4] = (char) (chars1[5] ^ 0x1f);
        chars1[10] = (char) (chars1[2] ^ 0x13);
        chars1[7] = (char) (chars1[3] ^ 0x11);
        chars1[15] = (char) (chars1[7] ^ 0x49);
        chars1[8] = (char) (chars1[7] ^ 0);
        StringBuilder sb1 = sb.append(new String(chars1).intern());
        String detail = this.detail;
        // That single character is likewise computed at run time from two constants.
        char[] chars2 = {(char) (0x5b1d ^ 0x5b34)};
        return HashUtils.appendPair(sb1, detail, new String(chars2).intern());
    }
}
