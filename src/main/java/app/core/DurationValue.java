package app.core;

/**
 * A boxed duration. rawValue is the value shifted left by one, the low bit 0 for nanoseconds and
 * 1 for milliseconds (see DurationValues); the static helpers read such raw values.
 */
public final class DurationValue {
    private static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    private static final long INFINITE = (MAX_MILLIS << 1) + 1;
    private static final long NEG_INFINITE = (-MAX_MILLIS << 1) + 1;

    public final long rawValue;

    public DurationValue(long rawValue) {
        this.rawValue = rawValue;
    }

    public static boolean isInfinite(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    /** The whole duration in the unit, rounded toward zero; infinite values give the long limits. */
    public static long inUnit(long raw, TimeScale unit) {
        if (raw == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (raw == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        java.util.concurrent.TimeUnit storage = (raw & 1) == 0
                ? java.util.concurrent.TimeUnit.NANOSECONDS : java.util.concurrent.TimeUnit.MILLISECONDS;
        return unit.timeUnit.convert(raw >> 1, storage);
    }

    /** The nanoseconds below the whole second; 0 for an infinite value. */
    public static int nanosPart(long raw) {
        if (isInfinite(raw)) {
            return 0;
        }
        long value = raw >> 1;
        return (raw & 1) == 1 ? (int) ((value % 1000L) * 1000000L) : (int) (value % 1000000000L);
    }

    /**
     * Appends whole, then the fraction (fractionalSize digits, trailing zeros cut to whole groups of
     * three, or to the last non-zero digit below three when isoZeroes is false), then the unit.
     */
    public static void appendFraction(StringBuilder builder, int whole, int fractional, int fractionalSize,
            String unit, boolean isoZeroes) {
        builder.append(whole);
        if (fractional != 0) {
            builder.append('.');
            StringBuilder digits = new StringBuilder(Integer.toString(fractional));
            while (digits.length() < fractionalSize) {
                digits.insert(0, '0');
            }
            int nonZeroDigits = digits.length();
            while (nonZeroDigits > 0 && digits.charAt(nonZeroDigits - 1) == '0') {
                nonZeroDigits--;
            }
            if (!isoZeroes && nonZeroDigits < 3) {
                builder.append(digits, 0, nonZeroDigits);
            } else {
                builder.append(digits, 0, ((nonZeroDigits + 2) / 3) * 3);
            }
        }
        builder.append(unit);
    }
}
