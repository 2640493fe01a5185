/*
 * Immutable holder of long start, end and step values.
 */
package app.core;

public final class TimeRange {
    /**
     * Values are stored as given, with no ordering check.
     */
    public TimeRange(long start, long end, long step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }
    public static final class Companion { }
    public static final TimeRange.Companion Companion = new TimeRange.Companion();
    public final long start;
    public final long end;
    public final long step;
}
