package app.core;

/**
 * A closed range of longs from start to endInclusive; the base of LongRange2.
 */
public class LongBounds {
    public final long start;
    public final long endInclusive;

    public LongBounds(long start, long endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
