/*
 * Joins parts as Java string concatenation does, turning a null part into "null", either into a
 * String or into a StringBuilder the caller can keep appending to.
 */
package app.core;

/**
 * Concatenation helpers of compiled string templates; null parts become "null".
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concatObject(String first, Object second) {
        return first + second;
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    /** A builder holding first, second and third. */
    public static StringBuilder startWith(String first, Object second, Object third) {
        // The StringBuilder(String) constructor throws on a null first.
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    public static StringBuilder start(String first, Object second, Object third, Object fourth, Object fifth) {
        // For example, start("a", 1, 2, 3, 4) holds "a1234".
        StringBuilder builder = startWith(first, second, third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
