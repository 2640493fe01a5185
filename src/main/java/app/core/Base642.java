package app.core;

/**
 * Tuning values read from system properties, as the coroutine library reads its own.
 */
public final class Base642 {

    /**
     * The int system property propertyName, or defaultValue when it is not set. Bit 2 of mask
     * stands for the default minimum 1, bit 3 for the default maximum Integer.MAX_VALUE; a value
     * outside the range, or one that is not a number, fails.
     */
    public static int decodeInt(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        String value = System.getProperty(propertyName);
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException(propertyName + " has an invalid integer value: " + value);
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException(propertyName + " should be in " + minValue + ".." + maxValue + ", but is " + parsed);
        }
        return parsed;
    }

    /** The long form of decodeInt: the property's value, or defaultValue when it is not set. */
    public static long decodeLong(String propertyName, long defaultValue, long minValue, long maxValue) {
        String value = System.getProperty(propertyName);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException(propertyName + " has an invalid long value: " + value);
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException(propertyName + " should be in " + minValue + ".." + maxValue + ", but is " + parsed);
        }
        return parsed;
    }
}
