/*
 * PageRecord holds one page's type, optional label, two timestamps and status as public mutable
 * fields, and treats records as values over all five. toString prints every field after its own
 * fixed text segment. hashCode mixes all five fields with the multiplier 1000003, and equals
 * compares the same five, so records that are equal always hash alike. Because hashCode reads
 * mutable fields, a record changed after being put in a hash-based collection hashes differently
 * from when it was added.
 */
package app.core;

import android.support.annotation.Nullable;

public final class PageRecord
{
    public int type;
    /**
     * May be null: toString then prints "null", hashCode counts it as 0 and equals matches it only
     * against another null label.
     */
    public String label;
    public long createdAt;
    public long updatedAt;
    public int status;


    /**
     * Every value is stored exactly as given, with no range or null checks.
     */
    public PageRecord(int type, @Nullable String label, long createdAt, long updatedAt, int status)
    {
        // Runs the empty no-arg constructor first, which sets nothing, so the assignments below
        // decide every field.
        this();
        this.type = type;
        this.label = label;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
    }

    /**
     * Leaves all fields at Java defaults, zero numbers and a null label, for callers that fill the
     * fields afterwards.
     */
    public PageRecord()
    {
    }


    @Override
    public final String toString()
    {
        // Strings are assembled at runtime from xor-encoded characters.
        char[] headChars = new char[37];
        headChars[26] = (char) (0xffffad56 ^ 0xffffad22);
        headChars[24] = (char) (headChars[26] ^ 0x15);
        headChars[22] = (char) (headChars[24] ^ 0x15);
        headChars[9] = (char) (headChars[24] ^ 0xa);
        headChars[29] = (char) (headChars[24] ^ 0xf);
        headChars[32] = (char) (headChars[22] ^ 0x15);
        headChars[23] = (char) (headChars[26] ^ 6);
        headChars[3] = (char) (headChars[9] ^ 8);
        headChars[33] = (char) (headChars[22] ^ 0);
        headChars[21] = (char) (headChars[24] ^ 0x19);
        headChars[14] = (char) (headChars[33] ^ 0);
        headChars[13] = (char) (headChars[9] ^ 5);
        headChars[20] = (char) (headChars[9] ^ 0x2e);
        headChars[35] = (char) (headChars[23] ^ 1);
        headChars[12] = (char) (headChars[23] ^ 0x1b);
        headChars[18] = (char) (headChars[35] ^ 0x1f);
        headChars[0] = (char) (headChars[21] ^ 0x2b);
        headChars[2] = (char) (headChars[26] ^ 0x1d);
        headChars[31] = (char) (headChars[9] ^ 0x1f);
        headChars[7] = (char) (headChars[2] ^ 0xc);
        headChars[25] = (char) (headChars[22] ^ 0x17);
        headChars[1] = (char) (headChars[24] ^ 0xd);
        headChars[5] = (char) (headChars[22] ^ 0x37);
        headChars[11] = (char) (headChars[2] ^ 6);
        headChars[16] = (char) (headChars[21] ^ 0x1e);
        headChars[10] = (char) (headChars[20] ^ 0x35);
        headChars[19] = (char) (headChars[25] ^ 6);
        headChars[30] = (char) (headChars[9] ^ 0x38);
        headChars[17] = (char) (headChars[7] ^ 0xc);
        headChars[27] = (char) (headChars[0] ^ 0x3a);
        headChars[28] = (char) (headChars[26] ^ 0x1b);
        headChars[6] = (char) (headChars[1] ^ 4);
        headChars[4] = (char) (headChars[10] ^ 0x15);
        headChars[15] = (char) (headChars[1] ^ 0x17);
        headChars[36] = (char) (headChars[1] ^ 0x51);
        headChars[34] = (char) (headChars[25] ^ 0x16);
        headChars[8] = (char) (headChars[27] ^ 0xa);

        // Fixed segment appended just before the label.
        char[] labelPrefixChars = new char[11];
        labelPrefixChars[0] = (char) (0xffffcc18 ^ 0xffffcc34);
        labelPrefixChars[3] = (char) (labelPrefixChars[0] ^ 0x45);
        labelPrefixChars[8] = (char) (labelPrefixChars[3] ^ 0x1d);
        labelPrefixChars[5] = (char) (labelPrefixChars[0] ^ 0x49);
        labelPrefixChars[2] = (char) (labelPrefixChars[0] ^ 0x4a);
        labelPrefixChars[1] = (char) (labelPrefixChars[2] ^ 0x46);
        labelPrefixChars[4] = (char) (labelPrefixChars[8] ^ 0x18);
        labelPrefixChars[10] = (char) (labelPrefixChars[8] ^ 0x49);
        labelPrefixChars[7] = (char) (labelPrefixChars[1] ^ 0x41);
        labelPrefixChars[9] = (char) (labelPrefixChars[8] ^ 0x1c);
        labelPrefixChars[6] = (char) (labelPrefixChars[8] ^ 0x24);

        // Fixed segment appended just before createdAt.
        char[] createdAtPrefixChars = new char[13];
        createdAtPrefixChars[1] = (char) (0x2291 ^ 0x22b1);
        createdAtPrefixChars[3] = (char) (createdAtPrefixChars[1] ^ 0x49);
        createdAtPrefixChars[11] = (char) (createdAtPrefixChars[1] ^ 0x54);
        createdAtPrefixChars[5] = (char) (createdAtPrefixChars[3] ^ 0xc);
        createdAtPrefixChars[2] = (char) (createdAtPrefixChars[3] ^ 0xf);
        createdAtPrefixChars[6] = (char) (createdAtPrefixChars[2] ^ 0x29);
        createdAtPrefixChars[9] = (char) (createdAtPrefixChars[1] ^ 0x53);
        createdAtPrefixChars[0] = (char) (createdAtPrefixChars[9] ^ 0x5f);
        createdAtPrefixChars[7] = (char) (createdAtPrefixChars[9] ^ 0x15);
        createdAtPrefixChars[4] = (char) (createdAtPrefixChars[11] ^ 0x18);
        createdAtPrefixChars[12] = (char) (createdAtPrefixChars[2] ^ 0x5b);
        createdAtPrefixChars[10] = (char) (createdAtPrefixChars[11] ^ 0x11);
        createdAtPrefixChars[8] = (char) (createdAtPrefixChars[11] ^ 0x12);

        // Fixed segment appended just before updatedAt.
        char[] updatedAtPrefixChars = new char[17];
        updatedAtPrefixChars[2] = (char) (0x45e8 ^ 0x459a);
        updatedAtPrefixChars[11] = (char) (updatedAtPrefixChars[2] ^ 0x30);
        updatedAtPrefixChars[1] = (char) (updatedAtPrefixChars[11] ^ 0x62);
        updatedAtPrefixChars[6] = (char) (updatedAtPrefixChars[11] ^ 0x2b);
        updatedAtPrefixChars[9] = (char) (updatedAtPrefixChars[2] ^ 0x1c);
        updatedAtPrefixChars[3] = (char) (updatedAtPrefixChars[2] ^ 0x17);
        updatedAtPrefixChars[0] = (char) (updatedAtPrefixChars[3] ^ 0x49);
        updatedAtPrefixChars[5] = (char) (updatedAtPrefixChars[9] ^ 0xf);
        updatedAtPrefixChars[7] = (char) (updatedAtPrefixChars[11] ^ 0x2c);
        updatedAtPrefixChars[15] = (char) (updatedAtPrefixChars[1] ^ 0x53);
        updatedAtPrefixChars[12] = (char) (updatedAtPrefixChars[2] ^ 0xb);
        updatedAtPrefixChars[8] = (char) (updatedAtPrefixChars[1] ^ 0x49);
        updatedAtPrefixChars[13] = (char) (updatedAtPrefixChars[12] ^ 0xd);
        updatedAtPrefixChars[14] = (char) (updatedAtPrefixChars[11] ^ 0x27);
        updatedAtPrefixChars[4] = (char) (updatedAtPrefixChars[12] ^ 0x14);
        updatedAtPrefixChars[16] = (char) (updatedAtPrefixChars[13] ^ 0x49);
        updatedAtPrefixChars[10] = (char) (updatedAtPrefixChars[6] ^ 0xe);

        // Fixed segment appended just before status.
        char[] statusPrefixChars = new char[16];
        statusPrefixChars[4] = (char) (0xffffc42d ^ 0xffffc448);
        statusPrefixChars[8] = (char) (statusPrefixChars[4] ^ 0x10);
        statusPrefixChars[5] = (char) (statusPrefixChars[8] ^ 3);
        statusPrefixChars[10] = (char) (statusPrefixChars[4] ^ 0x26);
        statusPrefixChars[1] = (char) (statusPrefixChars[5] ^ 0x56);
        statusPrefixChars[15] = (char) (statusPrefixChars[1] ^ 0x1d);
        statusPrefixChars[2] = (char) (statusPrefixChars[1] ^ 0x50);
        statusPrefixChars[11] = (char) (statusPrefixChars[5] ^ 0x1e);
        statusPrefixChars[14] = (char) (statusPrefixChars[1] ^ 0x4b);
        statusPrefixChars[7] = (char) (statusPrefixChars[5] ^ 0x19);
        statusPrefixChars[13] = (char) (statusPrefixChars[15] ^ 0x53);
        statusPrefixChars[0] = (char) (statusPrefixChars[10] ^ 0x6f);
        statusPrefixChars[12] = (char) (statusPrefixChars[2] ^ 5);
        statusPrefixChars[6] = (char) (statusPrefixChars[12] ^ 0x1c);
        statusPrefixChars[3] = (char) (statusPrefixChars[0] ^ 0x5e);
        statusPrefixChars[9] = (char) (statusPrefixChars[0] ^ 0x5f);

        // Single character appended after status, closing the text.
        char[] tailChars = {(char) (0x667 ^ 0x61a)};

        // The capacity is the label's printed length plus 157. A null label prints as "null", so
        // its length is 4. The 157 covers 95 chars of fixed segments (37+11+13+17+16+1) and 62
        // chars for the numbers at their widest: 11 for each int, as in -2147483648, and 20 for
        // each long, as in -9223372036854775808. intern returns the pooled copy of each decoded
        // segment.
        return (new StringBuilder(String.valueOf(this.label).length() + 157)).append(new String(headChars).intern()).append(this.type).append(new String(labelPrefixChars).intern()).append(this.label).append(new String(createdAtPrefixChars).intern()).append(this.createdAt).append(new String(updatedAtPrefixChars).intern()).append(this.updatedAt).append(new String(statusPrefixChars).intern()).append(this.status).append(new String(tailChars).intern())
                .toString();
    }

    @Override
    public final int hashCode() {
        // 0xf4243 equals 1000003, the same odd multiplier used at every step. The hash therefore
        // starts as 1000003 ^ type, and each later field is xored in after a multiply.
        int result = (type ^ 0xf4243) * 1000003;
        result = (result ^ (label == null ? 0 : label.hashCode())) * 1000003;
        // Each long is folded to an int by xoring its upper and lower 32 bits. For example,
        // 0x100000001 xored with its upper half 0x1 gives 0x100000000, whose low 32 bits are 0.
        // status is xored in last, with no multiply after it.
        return ((result ^ (int) (createdAt ^ createdAt >>> 32)) * 1000003 ^ (int) (updatedAt ^ updatedAt >>> 32)) * 1000003 ^ status;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing a record with itself returns true without checking any field.
        if (this != other) {
            // instanceof is false for null, so a null argument falls through to false.
            if (other instanceof PageRecord) {
                PageRecord record = (PageRecord) other;
                // Labels match when both are null or when they are equal by String.equals. The
                // null check comes first so equals is never called on a null label.
                if (type == record.type && (label == null ? record.label == null : label.equals(record.label))) {
                    if (createdAt == record.createdAt) {
                        if (updatedAt == record.updatedAt) {
                            if (status == record.status) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
