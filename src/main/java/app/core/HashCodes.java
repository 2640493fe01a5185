/*
 * Static hash-combining steps for hashCode methods; each object variant delegates to combine and
 * each long variant to combineLong.
 */
package app.core;

/**
 * One step of a data class hashCode: (result plus the hash of the next field, 0 for null) times factor.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combine(Object field, int result, int factor) {
        // Example: result 31, a field whose hash is 5, factor 31 gives (31 + 5) * 31 = 1116; the
        // int multiply wraps on overflow.
        return (result + (field == null ? 0 : field.hashCode())) * factor;
    }

    public static int accumulate(Object field, int result, int factor) {
        return combine(field, result, factor);
    }

    public static int combineHash(Object field, int result, int factor) {
        return combine(field, result, factor);
    }

    public static int append(Object field, int result, int factor) {
        return combine(field, result, factor);
    }

    public static int combineLong(long field, int result, int factor) {
        // Long.hashCode folds the value into an int by xoring its high and low halves.
        return (result + Long.hashCode(field)) * factor;
    }

    public static int addLong(long field, int result, int factor) {
        return combineLong(field, result, factor);
    }

    public static int hashLong(long field, int result, int factor) {
        return combineLong(field, result, factor);
    }
}
