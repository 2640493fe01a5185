/*
 * Immutable pair of an integer position and a value, compared and hashed on both parts. Equality
 * and hashing agree: two instances are equal only when indices match and values are equal or both
 * null, and those inputs are exactly what feed the hash.
 */
package app.core;

public final class IndexedValue<T> {
    public final int index;
    public final T value;

    /**
     * The value may be null; equals and hashCode both allow it.
     */
    public IndexedValue(int i5, T t) {
        this.index = i5;
        this.value = t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        // Cheap index comparison runs first; the value is compared only when indices match, with
        // null treated as equal to null.
        if (this.index != indexedValue.index || !Checks.nullSafeEquals(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer valueOf = Integer.valueOf(this.index);
        int i5 = 0;
        // The hash is index times 31 plus the value's hash, or plus 0 for a null value; index 2
        // with a value hashing to 5 gives 2 * 31 + 5 = 67.
        int hashCode = (valueOf == null ? 0 : valueOf.hashCode()) * 31;
        T t = this.value;
        if (t != null) {
            i5 = t.hashCode();
        }
        return hashCode + i5;
    }

    @Override
    public final String toString() {
        char[] cArr = new char[19];
        cArr[0] = (char) (5605 ^ 5548);
        cArr[9] = (char) (cArr[0] ^ 37);
        cArr[5] = (char) (cArr[0] ^ 44);
        cArr[17] = (char) (cArr[9] ^ 20);
        cArr[2] = (char) (cArr[5] ^ 1);
        cArr[13] = (char) (cArr[0] ^ 32);
        cArr[1] = (char) (cArr[9] ^ 2);
        cArr[18] = (char) (cArr[1] ^ 83);
        cArr[6] = (char) (cArr[18] ^ 89);
        cArr[12] = (char) (cArr[5] ^ 77);
        cArr[11] = (char) (cArr[9] ^ 9);
        cArr[14] = (char) (cArr[12] ^ 70);
        cArr[7] = (char) (cArr[11] ^ 51);
        cArr[3] = (char) (cArr[0] ^ 44);
        cArr[4] = (char) (cArr[0] ^ 49);
        cArr[8] = (char) (cArr[7] ^ 55);
        cArr[15] = (char) (cArr[3] ^ 1);
        cArr[10] = (char) (cArr[2] ^ 17);
        cArr[16] = (char) (cArr[10] ^ 16);
        String str = new String(cArr).intern();
        // The output is a prefix built at run time, the index, a separator built the same way, the
        // value (null appends as the text null) and a closing parenthesis.
        StringBuilder sb = new StringBuilder(str);
        sb.append(this.index);
        char[] cArr2 = new char[8];
        cArr2[7] = (char) (62753 ^ 62748);
        cArr2[2] = (char) (cArr2[7] ^ 75);
        cArr2[0] = (char) (cArr2[7] ^ 17);
        cArr2[4] = (char) (cArr2[7] ^ 81);
        cArr2[3] = (char) (cArr2[7] ^ 92);
        cArr2[1] = (char) (cArr2[3] ^ 65);
        cArr2[5] = (char) (cArr2[2] ^ 3);
        cArr2[6] = (char) (cArr2[7] ^ 88);
        sb.append(new String(cArr2).intern());
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
