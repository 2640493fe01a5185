/*
 * Adds two raw durations stored as a long shifted left by one, with the low bit telling
 * nanoseconds (0) from milliseconds (1). Infinite values pass through. Equal units are summed and
 * renormalized, and mixed units are merged in `mixed`.
 */
package app.core;

/**
 * Arithmetic on raw durations: the value shifted left by one, the low bit 0 for nanoseconds and
 * 1 for milliseconds (see AppUtils.longToDuration).
 */
public final class DurationValues {
    public static int INIT;

    private static final long MAX_NANOS = 4611686018426999999L;
    /**
     * MAX_MILLIS equals Long.MAX_VALUE >> 1, the largest count that survives the left shift.
     * INFINITE is therefore Long.MAX_VALUE.
     */
    private static final long MAX_MILLIS = 4611686018427387903L;
    private static final long MAX_NANOS_IN_MILLIS = 4611686018426L;
    private static final long INFINITE = (MAX_MILLIS << 1) + 1;

    private DurationValues() {
    }

    /** Sum of two raw durations; an infinite one wins, opposite infinities are rejected. */
    public static long plus(long a, long b) {
        if (isInfinite(a)) {
            // (a ^ b) < 0 holds only when the two signs differ, so +∞ plus −∞ throws.
            if (isInfinite(b) && (a ^ b) < 0) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return a;
        }
        if (isInfinite(b)) {
            return b;
        }
        boolean aMillis = (a & 1) == 1;
        if (aMillis == ((b & 1) == 1)) {
            // Each halved operand lies within ±MAX_MILLIS, so the sum cannot overflow a long
            // before renormalization.
            long sum = (a >> 1) + (b >> 1);
            return aMillis ? ofMillisNormalized(sum) : ofNanosNormalized(sum);
        }
        return aMillis ? mixed(a >> 1, b >> 1) : mixed(b >> 1, a >> 1);
    }

    private static boolean isInfinite(long raw) {
        return raw == INFINITE || raw == -INFINITE;
    }

    private static long mixed(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long resultMillis = millis + nanosAsMillis;
        if (resultMillis >= -MAX_NANOS_IN_MILLIS && resultMillis <= MAX_NANOS_IN_MILLIS) {
            // Example: 3 ms (raw 7) plus 500 ns (raw 1000) gives resultMillis 3 and raw (3000000 +
            // 500) << 1 = 6001000. The range check keeps the nanosecond total at or below
            // MAX_NANOS.
            return (resultMillis * 1000000L + (nanos - nanosAsMillis * 1000000L)) << 1;
        }
        return ofMillis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, resultMillis)));
    }

    private static long ofNanosNormalized(long nanos) {
        return nanos >= -MAX_NANOS && nanos <= MAX_NANOS ? nanos << 1 : ofMillis(nanos / 1000000L);
    }

    private static long ofMillisNormalized(long millis) {
        if (millis >= -MAX_NANOS_IN_MILLIS && millis <= MAX_NANOS_IN_MILLIS) {
            return (millis * 1000000L) << 1;
        }
        // Totals too large for nanoseconds fall back to milliseconds, clamped to ±MAX_MILLIS. The
        // positive clamp's raw form equals INFINITE.
        return ofMillis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)));
    }

    private static long ofMillis(long millis) {
        return (millis << 1) + 1;
    }
}
