/*
 * An immutable value that pairs a slot number with a long timestamp, with equality and hashing
 * based on both fields, so it fits as a key in hash-based collections.
 */
package app.core;

public final class LongIntPair {
    /**
     * Both fields are final, so hashCode stays stable while the pair sits in a hash collection.
     */
    public final int slot;
    public final long timestamp;

    public LongIntPair(int slot, long timestamp) {
        this.timestamp = timestamp;
        this.slot = slot;
    }

    @Override
    public String toString() {
        // The text is a fixed 21-char prefix, the timestamp, a fixed 11-char separator, the slot,
        // and one closing char; for example, timestamp 10 and slot 3 print as prefix, 10,
        // separator, 3, closing char.
        char[] _buf = new char[21];
        _buf[0] = (char) (25166 ^ 25098);
        _buf[20] = (char) (_buf[0] ^ 121);
        _buf[2] = (char) (_buf[0] ^ 52);
        _buf[11] = (char) (_buf[2] ^ 23);
        _buf[17] = (char) (_buf[11] ^ 19);
        _buf[18] = (char) (_buf[2] ^ 57);
        _buf[13] = (char) (_buf[2] ^ 20);
        _buf[6] = (char) (_buf[20] ^ 82);
        _buf[14] = (char) (_buf[0] ^ 33);
        _buf[12] = (char) (_buf[17] ^ 92);
        _buf[9] = (char) (_buf[2] ^ 25);
        _buf[15] = (char) (_buf[6] ^ 31);
        _buf[16] = (char) (_buf[2] ^ 31);
        _buf[8] = (char) (_buf[18] ^ 61);
        _buf[4] = (char) (_buf[2] ^ 4);
        _buf[7] = (char) (_buf[12] ^ 90);
        _buf[19] = (char) (_buf[2] ^ 20);
        _buf[5] = (char) (_buf[18] ^ 26);
        _buf[3] = (char) (_buf[18] ^ 38);
        _buf[1] = (char) (_buf[4] ^ 17);
        _buf[10] = (char) (_buf[19] ^ 10);
        String prefix = new String(_buf).intern();
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(this.timestamp);
        char[] _buf2 = new char[11];
        _buf2[2] = (char) (-469 ^ -421);
        _buf2[9] = (char) (_buf2[2] ^ 30);
        _buf2[5] = (char) (_buf2[2] ^ 25);
        _buf2[7] = (char) (_buf2[9] ^ 7);
        _buf2[0] = (char) (_buf2[5] ^ 69);
        _buf2[10] = (char) (_buf2[7] ^ 84);
        _buf2[3] = (char) (_buf2[2] ^ 31);
        _buf2[1] = (char) (_buf2[10] ^ 29);
        _buf2[4] = (char) (_buf2[9] ^ 29);
        _buf2[8] = (char) (_buf2[7] ^ 6);
        _buf2[6] = (char) (_buf2[10] ^ 73);
        builder.append(new String(_buf2).intern());
        builder.append(this.slot);
        char[] _buf3 = new char[1];
        _buf3[0] = (char) (26802 ^ 26779);
        builder.append(new String(_buf3).intern());
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Mixes both fields: slot 3 and timestamp 10 give 3 + 10 * 31 = 313, and overflow simply
        // wraps in int arithmetic.
        return Integer.hashCode(this.slot) + Long.hashCode(this.timestamp) * 31;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise both timestamp and slot must match,
        // checked in that order.
        if (this != other) {
            if (!(other instanceof LongIntPair)) {
                return false;
            }

            LongIntPair otherPair = (LongIntPair) other;
            if (this.timestamp != otherPair.timestamp) {
                return false;
            }

            return this.slot == otherPair.slot;
        }

        return true;
    }
}
