/*
 * Holds two strings as a value. equals compares both fields through Checks.nullSafeEquals,
 * hashCode combines the fields' hashes with the usual multiplier of 31, and toString places both
 * values between fixed text.
 */
package app.core;

/**
 * Immutable pair of strings, compared by value.
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also returns false for null, so null is never equal to a pair.
        if (!(other instanceof StringPair))
            return false;

        StringPair that = (StringPair) other;
        // first is compared before second; a mismatch in first returns without examining second.
        if (!Checks.nullSafeEquals(this.first, that.first)) return false;
        if (!Checks.nullSafeEquals(this.second, that.second)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes in order, so swapping the fields usually changes the result. For
        // example, ("a", "b") gives 97 * 31 + 98 = 3105.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return result;
    }


    @Override
    public final String toString() {
        char[] headChars = new char[8];
        headChars[6] = (char) (0xffff838f ^ 0xffff83f5);
        headChars[0] = (char) (headChars[6] ^ 0x38);
        headChars[1] = (char) (headChars[6] ^ 0xa);
        headChars[5] = (char) (headChars[6] ^ 0x16);
        headChars[2] = (char) (headChars[6] ^ 0x1e);
        headChars[4] = (char) (headChars[1] ^ 0x12);
        headChars[3] = (char) (headChars[0] ^ 0x6a);
        headChars[7] = (char) (headChars[3] ^ 0x15);
        String head = new String(headChars).intern();
        // The text starts with the fixed head followed by first.
        StringBuilder result = new StringBuilder(head).append(first);

        char[] middleChars = new char[10];
        middleChars[5] = (char) (0x1423 ^ 0x1461);
        middleChars[1] = (char) (middleChars[5] ^ 0x62);
        middleChars[0] = (char) (middleChars[1] ^ 0xc);
        middleChars[6] = (char) (middleChars[1] ^ 0x4c);
        middleChars[3] = (char) (middleChars[5] ^ 0x32);
        middleChars[4] = (char) (middleChars[3] ^ 0x14);
        middleChars[8] = (char) (middleChars[0] ^ 0x4e);
        middleChars[2] = (char) (middleChars[1] ^ 0x42);
        middleChars[9] = (char) (middleChars[2] ^ 0x5f);
        middleChars[7] = (char) (middleChars[2] ^ 0xd);
        // A fixed separator comes between first and second.
        result = result.append(new String(middleChars).intern());

        char[] tailChars = {(char) (0x275e ^ 0x2777)};
        // HashUtils.appendPair finishes the text by appending second and the one-character tail to
        // the builder.
        return HashUtils.appendPair(result, second, new String(tailChars).intern());
    }
}
