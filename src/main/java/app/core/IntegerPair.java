/*
 * Immutable pair of nullable Integer values with value-based equality, a matching hash code and a
 * labelled text form.
 */
package app.core;

public final class IntegerPair {
    public final Integer first;
    public final Integer second;

    /**
     * Both values are null.
     */
    public IntegerPair() {
        this(null, null);
    }

    public IntegerPair(Integer first2, Integer second2) {
        this.first = first2;
        this.second = second2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegerPair)) {
            return false;
        }
        IntegerPair integerPair = (IntegerPair) other;
        Integer num2 = integerPair.first;
        // Compares each slot with a null-safe check, so two pairs with null in the same places are
        // equal.
        if (!Checks.nullSafeEquals(this.first, num2)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.second, integerPair.second)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.first;
        int i = 0;
        // The hash is 31*hash(first) + hash(second), with null counting as 0. For first 1 and
        // second 2 that is 31 + 2 = 33.
        int hashCode = ((num == null ? 0 : num.hashCode()) * 31) + 0;
        Integer num2 = this.second;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds the text placed before first one character at a time. cArr2 below builds the
        // separator before second, and a closing ')' ends the string.
        char[] cArr = new char[19];
        cArr[1] = (char) (0x76c4 ^ 0x76af);
        cArr[4] = (char) (cArr[1] ^ 14);
        cArr[11] = (char) (cArr[1] ^ 14);
        cArr[0] = (char) (cArr[4] ^ 51);
        cArr[8] = (char) (cArr[0] ^ 37);
        cArr[15] = (char) (cArr[11] ^ 77);
        cArr[5] = (char) (cArr[8] ^ 2);
        cArr[13] = (char) (cArr[4] ^ 16);
        cArr[6] = (char) (cArr[11] ^ 16);
        cArr[7] = (char) (cArr[15] ^ 77);
        cArr[2] = (char) (cArr[4] ^ 4);
        cArr[12] = (char) (cArr[6] ^ 1);
        cArr[16] = (char) (cArr[15] ^ 65);
        cArr[3] = (char) (cArr[1] ^ 57);
        cArr[10] = (char) (cArr[5] ^ 34);
        cArr[14] = (char) (cArr[3] ^ 34);
        cArr[18] = (char) (cArr[6] ^ 72);
        cArr[9] = (char) (cArr[12] ^ 0);
        cArr[17] = (char) (cArr[3] ^ 54);
        sb.append(new String(cArr).intern()).append(this.first);
        char[] cArr2 = new char[10];
        cArr2[4] = (char) (0x205e ^ 0x202c);
        cArr2[2] = (char) (cArr2[4] ^ 4);
        cArr2[5] = (char) (cArr2[2] ^ 5);
        cArr2[0] = (char) (cArr2[2] ^ 90);
        cArr2[8] = (char) (cArr2[5] ^ 29);
        cArr2[1] = (char) (cArr2[8] ^ 78);
        cArr2[6] = (char) (cArr2[0] ^ 69);
        cArr2[9] = (char) (cArr2[0] ^ 17);
        cArr2[3] = (char) (cArr2[0] ^ 73);
        cArr2[7] = (char) (cArr2[0] ^ 67);
        String intern = new String(cArr2).intern();
        return sb.append(intern).append(this.second).append(')').toString();
    }
}
