/*
 * Inclusive range of longs in which any start greater than the end means an empty range; equality
 * and hashing treat all empty ranges as one value.
 */
package app.core;

public final class LongRange2 extends LongBounds {
    static {
        // Constructs and discards an empty range (1 to 0) during class initialization.
        new LongRange2(1L, 0L);
    }

    public LongRange2(long start, long endInclusive) {
        super(start, endInclusive);
    }

    protected LongRange2() {
        super(0L, 0L);
    }

    public final boolean containsValue(long value) {
        // An empty range contains nothing, since no value can be at least start and at most a
        // smaller end.
        return this.start <= value && value <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LongRange2)) {
            return false;
        }
        LongRange2 longRange2 = (LongRange2) other;
        // two empty ranges are equal regardless of their bounds
        if (this.start > this.endInclusive && longRange2.start > longRange2.endInclusive) {
            return true;
        }
        if (this.start == longRange2.start) {
            return this.endInclusive == longRange2.endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.start > this.endInclusive) {
            return -1;
        }
        // Folds the high and low halves of each bound; for 1..3 this is 31 * 1 + 3 = 34, while
        // every empty range hashes to -1 to match equals.
        return (int) (31 * (this.start ^ this.start >>> 32) + (this.endInclusive >>> 32 ^ this.endInclusive));
    }

    @Override
    public final String toString() {
        char[] cs = new char[2];
        cs[1] = (char) (0x33d4 ^ 0x33fa);
        cs[0] = (char) (cs[1] ^ 0);
        return this.start + new String(cs).intern() + this.endInclusive;
    }
}
