/*
 * Defines a value object made of a non-null key and a tag that the constructor sets itself.
 * Equality and hashing use both fields, so two instances built with the same key are equal. A
 * shared lazy instance is created through FintsCodec from LabeledValueFactory.
 */
package app.core;

/**
 * Value object of a key and a tag; the tag is always empty.
 */
public final class LabeledValue {
    public final String key;
    public final String tag;
    /**
     * Built once during class initialization, from the factory singleton that itself constructs
     * LabeledValue objects.
     */
    public static final LazyImpl lazyInstance = FintsCodec.createDefaultCodec(LabeledValueFactory.INSTANCE);

    /**
     * Rejects a null key. The tag is never taken from the caller, so instances vary only by key.
     */
    public LabeledValue(String key) {
        char[] cArr = new char[7];
        cArr[3] = (char) (61466 ^ 61567);
        cArr[1] = (char) (cArr[3] ^ 4);
        cArr[2] = (char) (cArr[3] ^ 22);
        cArr[6] = (char) (cArr[3] ^ 9);
        cArr[4] = (char) (cArr[2] ^ 38);
        cArr[5] = (char) (cArr[2] ^ 1);
        cArr[0] = (char) (cArr[3] ^ 7);
        Checks.requireNonNullParam(key, (new String(cArr)).intern());
        this.key = key;
        char[] cArr2 = new char[0];
        this.tag = (new String(cArr2)).intern();
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early; after it, other must be a LabeledValue whose key and
        // tag both match by nullSafeEquals.
        if (this == other) return true;

        if (!(other instanceof LabeledValue)) return false;

        LabeledValue labeledValue = (LabeledValue) other;
        final String otherKey = labeledValue.key;
        if (!Checks.nullSafeEquals(key, otherKey)) {
            return false;
        }
        if (!Checks.nullSafeEquals(tag, labeledValue.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as key hash times 31 plus tag hash, so values that are equal
        // under equals hash alike. For example, key "ab" (hash 3105) gives 96255 plus the tag's
        // hash.
        return key.hashCode() * 31 + tag.hashCode();
    }

    @Override
    public String toString() {
        // Builds a fixed prefix, then appends the key, a fixed separator, and finally the tag with
        // a one-character suffix through HashUtils.appendPair.
        char[] cArr = new char[29];
        cArr[8] = (char) (40115 ^ 40157);
        cArr[4] = (char) (cArr[8] ^ 29);
        cArr[1] = (char) (cArr[8] ^ 0);
        cArr[24] = (char) (cArr[4] ^ 22);
        cArr[22] = (char) (cArr[1] ^ 15);
        cArr[10] = (char) (cArr[8] ^ 39);
        cArr[16] = (char) (cArr[4] ^ 0);
        cArr[17] = (char) (cArr[22] ^ 20);
        cArr[0] = (char) (cArr[8] ^ 39);
        cArr[20] = (char) (cArr[10] ^ 97);
        cArr[23] = (char) (cArr[17] ^ 6);
        cArr[25] = (char) (cArr[22] ^ 52);
        cArr[14] = (char) (cArr[25] ^ 7);
        cArr[28] = (char) (cArr[4] ^ 78);
        cArr[13] = (char) (cArr[16] ^ 18);
        cArr[12] = (char) (cArr[1] ^ 11);
        cArr[21] = (char) (cArr[16] ^ 17);
        cArr[5] = (char) (cArr[1] ^ 26);
        cArr[19] = (char) (cArr[14] ^ 38);
        cArr[6] = (char) (cArr[16] ^ 30);
        cArr[3] = (char) (cArr[8] ^ 11);
        cArr[26] = (char) (cArr[3] ^ 23);
        cArr[11] = (char) (cArr[13] ^ 5);
        cArr[2] = (char) (cArr[3] ^ 19);
        cArr[27] = (char) (cArr[11] ^ 8);
        cArr[9] = (char) (cArr[1] ^ 26);
        cArr[7] = (char) (cArr[5] ^ 17);
        cArr[15] = (char) (cArr[28] ^ 88);
        cArr[18] = (char) (cArr[27] ^ 0);
        final StringBuilder stringBuilder = new StringBuilder((new String(cArr)).intern());
        final String key1 = key;
        char[] cArr2 = new char[13];
        cArr2[8] = (char) (61531 ^ 61487);
        cArr2[6] = (char) (cArr2[8] ^ 27);
        cArr2[11] = (char) (cArr2[8] ^ 0);
        cArr2[0] = (char) (cArr2[11] ^ 88);
        cArr2[3] = (char) (cArr2[6] ^ 10);
        cArr2[9] = (char) (cArr2[8] ^ 17);
        cArr2[4] = (char) (cArr2[9] ^ 7);
        cArr2[7] = (char) (cArr2[8] ^ 26);
        cArr2[2] = (char) (cArr2[3] ^ 18);
        cArr2[5] = (char) (cArr2[0] ^ 111);
        cArr2[1] = (char) (cArr2[2] ^ 87);
        cArr2[10] = (char) (cArr2[5] ^ 45);
        cArr2[12] = (char) (cArr2[11] ^ 73);
        final StringBuilder stringBuilder2 = stringBuilder.append(key1).append((new String(cArr2)).intern());
        final String tag1 = tag;
        char[] cArr3 = new char[1];
        cArr3[0] = (char) (1860 ^ 1901);
        return HashUtils.appendPair(stringBuilder2, tag1, (new String(cArr3)).intern());
    }
}
