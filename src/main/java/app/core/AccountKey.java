/*
 * Immutable value that holds a label, a value and a count, with equals, hashCode and toString all
 * built from those three fields. The constructor passes label and value through
 * CoreUtilsKt.requireNonNullParam before it assigns any field. hashCode calls label.hashCode()
 * directly, so it relies on label being non-null.
 */
package app.core;

public final class AccountKey {
    public final String label;
    public final String value;
    public final int count;

    /**
     * Each of the two checks first assembles a fixed eight-char string, one char at a time from
     * XOR arithmetic, interns it, and passes it to requireNonNullParam together with the argument.
     * The three fields are set only after both checks return.
     */
    public AccountKey(int count, String label, String value) {
        char[] cs = new char[8];
        cs[7] = (char) (0x4fc1 ^ 0x4fa4);
        cs[3] = (char) (cs[7] ^ 0xe);
        cs[0] = (char) (cs[7] ^ 7);
        cs[5] = (char) (cs[7] ^ 4);
        cs[4] = (char) (cs[3] ^ 0x25);
        cs[1] = (char) (cs[3] ^ 0xa);
        cs[2] = (char) (cs[4] ^ 0x20);
        cs[6] = (char) (cs[3] ^ 6);
        CoreUtilsKt.requireNonNullParam(label, new String(cs).intern());
        char[] cs1 = new char[8];
        cs1[0] = (char) (0xffff8a03 ^ 0xffff8a76);
        cs1[6] = (char) (cs1[0] ^ 0x18);
        cs1[1] = (char) (cs1[6] ^ 0x1e);
        cs1[3] = (char) (cs1[0] ^ 7);
        cs1[5] = (char) (cs1[1] ^ 0x12);
        cs1[4] = (char) (cs1[0] ^ 0x3b);
        cs1[2] = (char) (cs1[0] ^ 0x10);
        cs1[7] = (char) (cs1[0] ^ 0x10);
        CoreUtilsKt.requireNonNullParam(value, new String(cs1).intern());
        this.label = label;
        this.value = value;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountKey)) {
            return false;
        }
        AccountKey that = (AccountKey) other;
        if (!CoreUtilsKt.nullSafeEquals(this.label, that.label)) {
            return false;
        }
        if (!CoreUtilsKt.nullSafeEquals(this.value, that.value)) {
            return false;
        }
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order label, value, count: label's hash times 31 goes to
        // combineHash along with value and 31, then the count's hash is added last. It uses the
        // same three fields as equals, so equal keys hash alike, and reordering the steps changes
        // every hash.
        int hash = 31 * this.label.hashCode();
        hash = HashCombiner.combineHash(this.value, hash, 31);
        int result = hash;
        return result + Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // Joins a fixed 17-char prefix, label, an 11-char separator, value, a 10-char separator,
        // the count and a one-char suffix. Each fixed piece is built from char arithmetic and
        // interned, and appendAndBuild appends the count and the suffix and then returns the text.
        char[] cs = new char[17];
        cs[10] = (char) (0x5701 ^ 0x576f);
        cs[9] = (char) (cs[10] ^ 0xf);
        cs[14] = (char) (cs[9] ^ 0xc);
        cs[11] = (char) (cs[14] ^ 6);
        cs[13] = (char) (cs[9] ^ 0);
        cs[16] = (char) (cs[9] ^ 0x5c);
        cs[6] = (char) (cs[11] ^ 0);
        cs[12] = (char) (cs[9] ^ 0x2f);
        cs[7] = (char) (cs[9] ^ 0x49);
        cs[5] = (char) (cs[11] ^ 5);
        cs[8] = (char) (cs[11] ^ 9);
        cs[4] = (char) (cs[7] ^ 0x49);
        cs[0] = (char) (cs[6] ^ 0x38);
        cs[3] = (char) (cs[9] ^ 0x23);
        cs[15] = (char) (cs[6] ^ 0xe);
        cs[2] = (char) (cs[6] ^ 0x2a);
        cs[1] = (char) (cs[12] ^ 0xd);
        StringBuilder sb = new StringBuilder(new String(cs).intern());
        sb.append(this.label);
        char[] cs1 = new char[11];
        cs1[2] = (char) (0xffff8419 ^ 0xffff846c);
        cs1[7] = (char) (cs1[2] ^ 0x14);
        cs1[9] = (char) (cs1[2] ^ 0x10);
        cs1[4] = (char) (cs1[7] ^ 4);
        cs1[1] = (char) (cs1[4] ^ 0x45);
        cs1[3] = (char) (cs1[9] ^ 0x16);
        cs1[5] = (char) (cs1[4] ^ 0x17);
        cs1[0] = (char) (cs1[3] ^ 0x5f);
        cs1[8] = (char) (cs1[9] ^ 8);
        cs1[6] = (char) (cs1[2] ^ 0x3b);
        cs1[10] = (char) (cs1[0] ^ 0x11);
        sb.append(new String(cs1).intern());
        sb.append(this.value);
        char[] cs2 = new char[10];
        cs2[0] = (char) (0x32b9 ^ 0x3295);
        cs2[2] = (char) (cs2[0] ^ 0x5f);
        cs2[5] = (char) (cs2[2] ^ 0x37);
        cs2[3] = (char) (cs2[0] ^ 0x4f);
        cs2[9] = (char) (cs2[5] ^ 0x79);
        cs2[1] = (char) (cs2[3] ^ 0x43);
        cs2[8] = (char) (cs2[3] ^ 0x10);
        cs2[7] = (char) (cs2[0] ^ 0x55);
        cs2[6] = (char) (cs2[7] ^ 0x18);
        cs2[4] = (char) (cs2[6] ^ 0);
        sb.append(new String(cs2).intern());
        char[] cs3 = {(char) (0x75fc ^ 0x75d5)};
        return StringBuilders.appendAndBuild(sb, this.count, new String(cs3).intern());
    }
}
