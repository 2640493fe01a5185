/*
 * Immutable value of three ints named major, minor and patch. Equality and hashing use only these
 * three fields, and toString renders them with a label before each value and a suffix at the end.
 */
package app.core;

public final class IntTriple {
    public final int major;
    public final int minor;
    public final int patch;

    public IntTriple(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in the order major, minor, patch, and the first mismatch returns
        // false; any non-IntTriple, including null, is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof IntTriple)) {
            return false;
        } else {
            IntTriple triple = (IntTriple) other;
            if (this.major != triple.major) {
                return false;
            } else if (this.minor != triple.minor) {
                return false;
            } else {
                return this.patch == triple.patch;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from major times 31, passes minor and that value with multiplier 31 to
        // HashCodes.combine, and adds patch last. Only the fields are read, so two equal triples
        // hash alike.
        int result = Integer.hashCode(this.major) * 31;
        int combined = HashCodes.combine(this.minor, result, 31);
        return Integer.hashCode(this.patch) + combined;
    }

    @Override
    public final String toString() {
        // The output is assembled from four string pieces in turn: a prefix, then major, then a
        // label and minor, then a label and patch.
        char[] prefixChars = new char[12];
        prefixChars[10] = (char) (0x2950 ^ 0x2934);
        prefixChars[4] = (char) (prefixChars[10] ^ 1);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x2e);
        prefixChars[2] = (char) (prefixChars[4] ^ 6);
        prefixChars[0] = (char) (prefixChars[10] ^ 0x27);
        prefixChars[8] = (char) (prefixChars[5] ^ 0x63);
        prefixChars[7] = (char) (prefixChars[10] ^ 0x1d);
        prefixChars[9] = (char) (prefixChars[7] ^ 0x10);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x22);
        prefixChars[11] = (char) (prefixChars[4] ^ 0x58);
        prefixChars[3] = (char) (prefixChars[1] ^ 9);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x4d);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(this.major);
        char[] minorChars = new char[8];
        minorChars[1] = (char) (0xffffe992 ^ 0xffffe9b2);
        minorChars[7] = (char) (minorChars[1] ^ 0x1d);
        minorChars[6] = (char) (minorChars[7] ^ 0x55);
        minorChars[5] = (char) (minorChars[7] ^ 0x49);
        minorChars[2] = (char) (minorChars[5] ^ 3);
        minorChars[3] = (char) (minorChars[2] ^ 0x1e);
        minorChars[4] = (char) (minorChars[7] ^ 0x59);
        minorChars[0] = (char) (minorChars[1] ^ 0xc);
        StringBuilder withMinor = builder.append(new String(minorChars).intern()).append(this.minor);
        char[] patchChars = new char[9];
        patchChars[8] = (char) (0xffffe8f0 ^ 0xffffe8cd);
        patchChars[2] = (char) (patchChars[8] ^ 0x55);
        patchChars[6] = (char) (patchChars[8] ^ 0x55);
        patchChars[4] = (char) (patchChars[6] ^ 1);
        patchChars[7] = (char) (patchChars[4] ^ 0x1d);
        patchChars[1] = (char) (patchChars[7] ^ 0x54);
        patchChars[3] = (char) (patchChars[4] ^ 0xc);
        patchChars[5] = (char) (patchChars[6] ^ 0xf);
        patchChars[0] = (char) (patchChars[8] ^ 0x11);
        StringBuilder withPatchLabel = withMinor.append(new String(patchChars).intern());
        char[] suffixChars = {(char) (0xffff8179 ^ 0xffff8150)};
        // appendPair appends patch and the one-character suffix to the builder and returns the
        // finished string.
        return ParamUtils.appendPair(withPatchLabel, this.patch, new String(suffixChars).intern());
    }
}
