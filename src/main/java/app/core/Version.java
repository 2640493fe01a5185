/*
 * Holds a three-part version (major, minor, patch) that is ordered field by field, equal only when
 * all three parts match, and can be parsed from text that splits into three numeric parts. A
 * lazily created zero version is kept as the shared default.
 */
package app.core;

public final class Version implements Comparable<Version> {
    /**
     * Holds Version(0, 0, 0) from DefaultVersionFactory, which is created only on first access.
     */
    public static final LazyImpl DEFAULT_VERSION = FintsCodec.createDefaultCodec(DefaultVersionFactory.INSTANCE);
    public final int major;
    public final int minor;
    public final int patch;

    /**
     * The values are stored as given, so negative parts are accepted.
     */
    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    /**
     * The text is split three times on the same one-character separator, and parts 0, 1 and 2 are
     * parsed as ints. Text that yields fewer than three parts fails at the missing index, and a
     * non-numeric part throws NumberFormatException. Any parts after the third are ignored.
     */
    public Version(String str) {
        this(Integer.parseInt((String) StringUtils.split(str, new String[]{new String(new char[]{(char) (57178 ^ 57204)}).intern()}, false, 0).get(0)), Integer.parseInt((String) StringUtils.split(str, new String[]{new String(new char[]{(char) (57178 ^ 57204)}).intern()}, false, 0).get(1)), Integer.parseInt((String) StringUtils.split(str, new String[]{new String(new char[]{(char) (57178 ^ 57204)}).intern()}, false, 0).get(2)));
    }

    @Override // java.lang.Comparable
    public final int compareTo(Version version) {
        char[] cArr = new char[5];
        cArr[4] = (char) (44391 ^ 44309);
        cArr[0] = (char) (cArr[4] ^ 29);
        cArr[3] = (char) (cArr[4] ^ 23);
        cArr[1] = (char) (cArr[3] ^ 17);
        cArr[2] = (char) (cArr[4] ^ 26);
        Checks.requireNonNullParam(version, new String(cArr).intern());
        // All three comparisons are computed up front, even though at most one of them decides the
        // result.
        int i = this.major;
        int i2 = version.major;
        int majorCompare = Checks.compareInts(i, i2);
        int i3 = this.minor;
        int i4 = version.minor;
        int minorCompare = Checks.compareInts(i3, i4);
        int i5 = this.patch;
        int i6 = version.patch;
        int patchCompare = Checks.compareInts(i5, i6);
        return majorCompare == 0 ? minorCompare == 0 ? patchCompare : minorCompare : majorCompare;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also returns false for null.
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        int i = version.major;
        if (this.major != i) {
            return false;
        }
        if (this.minor != version.minor) {
            return false;
        }
        return this.patch == version.patch;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.major) * 31;
        int i = this.minor;
        return Integer.hashCode(this.patch) + ModeTables.combineHash(i, hash, 31);
    }

    @Override
    public final String toString() {
        char[] cArr = new char[17];
        cArr[12] = (char) (18799 ^ 18702);
        cArr[1] = (char) (cArr[12] ^ 17);
        cArr[6] = (char) (cArr[12] ^ 18);
        cArr[10] = (char) (cArr[1] ^ 88);
        cArr[2] = (char) (cArr[12] ^ 17);
        cArr[9] = (char) (cArr[6] ^ 29);
        cArr[11] = (char) (cArr[9] ^ 3);
        cArr[16] = (char) (cArr[1] ^ 77);
        cArr[13] = (char) (cArr[16] ^ 87);
        cArr[8] = (char) (cArr[1] ^ 31);
        cArr[14] = (char) (cArr[12] ^ 14);
        cArr[7] = (char) (cArr[14] ^ 6);
        cArr[4] = (char) (cArr[9] ^ 11);
        cArr[15] = (char) (cArr[1] ^ 2);
        cArr[5] = (char) (cArr[1] ^ 2);
        cArr[3] = (char) (cArr[11] ^ 59);
        cArr[0] = (char) (cArr[6] ^ 50);
        // The string is built from fixed text segments with the major, minor and patch values
        // placed between them.
        StringBuilder sb = new StringBuilder(new String(cArr).intern());
        sb.append(this.major);
        char[] cArr2 = new char[8];
        cArr2[6] = (char) (31033 ^ 31051);
        cArr2[7] = (char) (cArr2[6] ^ 79);
        cArr2[4] = (char) (cArr2[6] ^ 28);
        cArr2[1] = (char) (cArr2[4] ^ 78);
        cArr2[2] = (char) (cArr2[4] ^ 3);
        cArr2[5] = (char) (cArr2[2] ^ 2);
        cArr2[3] = (char) (cArr2[7] ^ 84);
        cArr2[0] = (char) (cArr2[2] ^ 65);
        sb.append(new String(cArr2).intern());
        sb.append(this.minor);
        char[] cArr3 = new char[8];
        cArr3[2] = (char) (52959 ^ 52911);
        cArr3[1] = (char) (cArr3[2] ^ 80);
        cArr3[5] = (char) (cArr3[2] ^ 19);
        cArr3[3] = (char) (cArr3[5] ^ 2);
        cArr3[7] = (char) (cArr3[1] ^ 29);
        cArr3[4] = (char) (cArr3[2] ^ 4);
        cArr3[6] = (char) (cArr3[5] ^ 11);
        cArr3[0] = (char) (cArr3[7] ^ 17);
        sb.append(new String(cArr3).intern());
        int i = this.patch;
        char[] cArr4 = {(char) (13372 ^ 13333)};
        // appendPair adds the patch value and the closing segment, then returns the finished
        // string.
        return ParamUtils.appendPair(sb, i, new String(cArr4).intern());
    }
}
