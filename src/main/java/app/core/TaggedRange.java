/*
 * A value type holding a start, an end and a tag, with equality, hashing and a text form. equals
 * and hashCode both use all three fields, so ranges that are equal also hash equally. start and
 * end can be changed after construction, so changing one on an instance stored in a hash-based
 * collection leaves it under a stale hash.
 */
package app.core;

public final class TaggedRange {
    public final String tag;
    public long start;
    public long end;

    /**
     * The argument order is start, end, tag; nothing checks that start is at most end or that tag
     * is non-null.
     */
    public TaggedRange(long start, long end, String tag) {
        this.start = start;
        this.tag = tag;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut; it also makes a range equal to itself even if its fields change.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof TaggedRange)) {
            return false;
        }
        TaggedRange otherTimeRange = (TaggedRange) o;
        if (!(this.start == otherTimeRange.start)) {
            return false;
        }
        // Compared with a null-safe check, so two ranges with null tags count as equal on this
        // field.
        if (!Checks.nullSafeEquals(this.tag, otherTimeRange.tag)) {
            return false;
        }
        if (!(this.end == otherTimeRange.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(start) is multiplied by 31, e.g. start 5 gives 155, and passed with the
        // tag and 31 to combineHash; Long.hashCode(end) is then added to that result.
        return Long.hashCode(this.end) + MiscUtils2.combineHash(this.tag, Long.hashCode(this.start) * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        long start = this.start;
        long end = this.end;
        // The output is prefix, start, tag label, tag, end label, end and a one-char suffix; each
        // fixed part comes from its own XOR-filled char array.
        char[] prefix = new char[22];
        prefix[3] = (char) (0xffffa16a ^ 0xffffa105);
        prefix[20] = (char) (prefix[3] ^ 0xb);
        prefix[19] = (char) (prefix[20] ^ 0xd);
        prefix[13] = (char) (prefix[20] ^ 7);
        prefix[14] = (char) (prefix[20] ^ 0x10);
        prefix[12] = (char) (prefix[14] ^ 0x15);
        prefix[11] = (char) (prefix[13] ^ 0x10);
        prefix[18] = (char) (prefix[3] ^ 0x47);
        prefix[5] = (char) (prefix[18] ^ 0x4d);
        prefix[17] = (char) (prefix[3] ^ 1);
        prefix[8] = (char) (prefix[14] ^ 6);
        prefix[7] = (char) (prefix[5] ^ 0x31);
        prefix[2] = (char) (prefix[18] ^ 0x44);
        prefix[4] = (char) (prefix[8] ^ 5);
        prefix[16] = (char) (prefix[11] ^ 0x1c);
        prefix[10] = (char) (prefix[17] ^ 0);
        prefix[1] = (char) (prefix[2] ^ 0);
        prefix[9] = (char) (prefix[11] ^ 0x12);
        prefix[15] = (char) (prefix[2] ^ 5);
        prefix[0] = (char) (prefix[17] ^ 0x2f);
        prefix[21] = (char) (prefix[8] ^ 0x4f);
        prefix[6] = (char) (prefix[12] ^ 5);
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(start);
        char[] tagLabel = new char[14];
        tagLabel[11] = (char) (0xffffb2c9 ^ 0xffffb2a6);
        tagLabel[2] = (char) (tagLabel[11] ^ 0x1b);
        tagLabel[8] = (char) (tagLabel[2] ^ 0x17);
        tagLabel[1] = (char) (tagLabel[2] ^ 0x54);
        tagLabel[10] = (char) (tagLabel[1] ^ 0x49);
        tagLabel[7] = (char) (tagLabel[11] ^ 0xe);
        tagLabel[4] = (char) (tagLabel[11] ^ 0xe);
        tagLabel[3] = (char) (tagLabel[1] ^ 0x52);
        tagLabel[6] = (char) (tagLabel[7] ^ 0x12);
        tagLabel[0] = (char) (tagLabel[2] ^ 0x58);
        tagLabel[12] = (char) (tagLabel[8] ^ 0xd);
        tagLabel[13] = (char) (tagLabel[7] ^ 0x5c);
        tagLabel[5] = (char) (tagLabel[12] ^ 0);
        tagLabel[9] = (char) (tagLabel[0] ^ 0x58);
        // A null tag is appended as the text "null" by StringBuilder.
        StringBuilder withTag = builder.append(new String(tagLabel).intern()).append(this.tag);
        char[] endLabel = new char[10];
        endLabel[3] = (char) (0x561a ^ 0x567f);
        endLabel[8] = (char) (endLabel[3] ^ 1);
        endLabel[4] = (char) (endLabel[8] ^ 0x14);
        endLabel[0] = (char) (endLabel[8] ^ 0x48);
        endLabel[2] = (char) (endLabel[3] ^ 1);
        endLabel[1] = (char) (endLabel[2] ^ 0x44);
        endLabel[6] = (char) (endLabel[4] ^ 4);
        endLabel[5] = (char) (endLabel[8] ^ 0xb);
        endLabel[7] = (char) (endLabel[4] ^ 0x39);
        endLabel[9] = (char) (endLabel[2] ^ 0x59);
        StringBuilder withEnd = withTag.append(new String(endLabel).intern()).append(end);
        // The closing suffix is a single char built from one XOR.
        char[] suffix = {(char) (0xffffd993 ^ 0xffffd9ba)};
        return withEnd.append(new String(suffix).intern()).toString();
    }
}
