/*
 * Holds three strings as an immutable value in which only the first must be non-null; the second
 * and third may be null. equals, hashCode and toString each read the fields in order first,
 * second, third, and hashCode maps a null field to 0 so the optional fields never break hashing.
 */
package app.core;

public final class StringTriple2 {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple2(String str, String str2, String str3) {
        // Builds the 15-char label for the null check on str; every entry derives from one set
        // above it, starting at index 8, so the order of these lines matters.
        char[] chcArrArr = new char[15];
        chcArrArr[8] = (char) (0xffffa756 ^ 0xffffa715);
        chcArrArr[4] = (char) (chcArrArr[8] ^ 0xb);
        chcArrArr[3] = (char) (chcArrArr[8] ^ 0x2d);
        chcArrArr[7] = (char) (chcArrArr[3] ^ 0x1a);
        chcArrArr[2] = (char) (chcArrArr[7] ^ 0x1d);
        chcArrArr[0] = (char) (chcArrArr[4] ^ 0x25);
        chcArrArr[9] = (char) (chcArrArr[3] ^ 1);
        chcArrArr[5] = (char) (chcArrArr[4] ^ 0x21);
        chcArrArr[6] = (char) (chcArrArr[9] ^ 1);
        chcArrArr[13] = (char) (chcArrArr[5] ^ 7);
        chcArrArr[12] = (char) (chcArrArr[4] ^ 0x2d);
        chcArrArr[1] = (char) (chcArrArr[12] ^ 4);
        chcArrArr[11] = (char) (chcArrArr[4] ^ 0x3c);
        chcArrArr[14] = (char) (chcArrArr[6] ^ 0x1a);
        chcArrArr[10] = (char) (chcArrArr[3] ^ 0);
        Checks.requireNonNullParam(str, new String(chcArrArr).intern());
        this.first = str;
        // No null check here: second and third accept null, and hashCode and toString must handle
        // it.
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final boolean equals(Object o10) {
        if (this == o10) {
            return true;
        }
        if (!(o10 instanceof StringTriple2)) {
            return false;
        }
        StringTriple2 other = (StringTriple2) o10;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Checks.nullSafeEquals(this.first, other.first)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.second, other.second)) {
            return false;
        }
        return Checks.nullSafeEquals(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        // first is never null after construction, so it is dereferenced directly.
        int hashCode = this.first.hashCode() * 31;
        String str = this.second;
        // For ("a", null, null): 97 * 31 = 3007, plus 0 for the null second, times 31 gives 93217,
        // plus 0 for the null third gives 93217. int overflow wraps silently.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.third;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Three labelled segments follow: a 25-char prefix before first, a 14-char separator
        // before second and a 16-char separator before third, each built from its own XOR chain.
        char[] arr92 = new char[25];
        arr92[6] = (char) (0x2acb ^ 0x2ab3);
        arr92[11] = (char) (arr92[6] ^ 0x11);
        arr92[5] = (char) (arr92[11] ^ 0xc);
        arr92[17] = (char) (arr92[5] ^ 0x26);
        arr92[9] = (char) (arr92[11] ^ 4);
        arr92[18] = (char) (arr92[5] ^ 0xa);
        arr92[22] = (char) (arr92[5] ^ 0xb);
        arr92[21] = (char) (arr92[22] ^ 0xb);
        arr92[15] = (char) (arr92[6] ^ 0x16);
        arr92[16] = (char) (arr92[5] ^ 0x11);
        arr92[20] = (char) (arr92[11] ^ 0x1d);
        arr92[3] = (char) (arr92[18] ^ 0x1b);
        arr92[1] = (char) (arr92[15] ^ 7);
        arr92[23] = (char) (arr92[9] ^ 0x19);
        arr92[24] = (char) (arr92[3] ^ 0x49);
        arr92[7] = (char) (arr92[24] ^ 0x49);
        arr92[2] = (char) (arr92[11] ^ 7);
        arr92[14] = (char) (arr92[17] ^ 0x2a);
        arr92[12] = (char) (arr92[7] ^ 0x1a);
        arr92[8] = (char) (arr92[21] ^ 0x4d);
        arr92[19] = (char) (arr92[23] ^ 0x1a);
        arr92[10] = (char) (arr92[11] ^ 8);
        arr92[0] = (char) (arr92[2] ^ 0x26);
        arr92[4] = (char) (arr92[2] ^ 0x3a);
        arr92[13] = (char) (arr92[18] ^ 0x27);
        StringBuilder sb2 = new StringBuilder(new String(arr92).intern()).append(this.first);
        char[] arr123 = new char[14];
        arr123[2] = (char) (0x3801 ^ 0x3862);
        arr123[13] = (char) (arr123[2] ^ 0x5e);
        arr123[5] = (char) (arr123[2] ^ 0xd);
        arr123[11] = (char) (arr123[2] ^ 0xd);
        arr123[1] = (char) (arr123[11] ^ 0x4e);
        arr123[3] = (char) (arr123[5] ^ 6);
        arr123[9] = (char) (arr123[3] ^ 0x20);
        arr123[7] = (char) (arr123[11] ^ 0xb);
        arr123[0] = (char) (arr123[1] ^ 0xc);
        arr123[12] = (char) (arr123[11] ^ 0x1a);
        arr123[8] = (char) (arr123[5] ^ 0x1d);
        arr123[6] = (char) (arr123[7] ^ 2);
        arr123[10] = (char) (arr123[13] ^ 0x54);
        arr123[4] = (char) (arr123[5] ^ 0xf);
        StringBuilder sb3 = sb2.append(new String(arr123).intern()).append(this.second);
        char[] arr38 = new char[16];
        arr38[9] = (char) (0xffffa5be ^ 0xffffa5d0);
        arr38[0] = (char) (arr38[9] ^ 0x42);
        // XOR with 0 copies the source entry, so arr38[3] equals arr38[9], and arr38[13] below
        // copies it in turn.
        arr38[3] = (char) (arr38[9] ^ 0);
        arr38[5] = (char) (arr38[0] ^ 0x4d);
        arr38[8] = (char) (arr38[0] ^ 0x49);
        arr38[13] = (char) (arr38[3] ^ 0);
        arr38[1] = (char) (arr38[13] ^ 0x4e);
        arr38[11] = (char) (arr38[8] ^ 0x2d);
        arr38[7] = (char) (arr38[8] ^ 8);
        arr38[15] = (char) (arr38[11] ^ 0x75);
        arr38[2] = (char) (arr38[7] ^ 4);
        arr38[14] = (char) (arr38[5] ^ 0x15);
        arr38[12] = (char) (arr38[13] ^ 7);
        arr38[4] = (char) (arr38[7] ^ 0x3d);
        arr38[6] = (char) (arr38[7] ^ 0x14);
        arr38[10] = (char) (arr38[8] ^ 0x11);
        StringBuilder sb4 = sb3.append(new String(arr38).intern());
        String str = this.third;
        char[] arr35 = {(char) (0xffff86f4 ^ 0xffff86dd)};
        // The builder, the third value and the one-char closing piece go to
        // StringBuilders.appendAndEnd, whose result is returned as the text; third may be null
        // here.
        return StringBuilders.appendAndEnd(sb4, str, new String(arr35).intern());
    }
}
