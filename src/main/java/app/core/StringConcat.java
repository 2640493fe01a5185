package app.core;

/**
 * Concatenation helpers of compiled string templates; null parts become "null".
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second, Object third) {
        return first + second + third;
    }

    /** Appends the three parts to builder and returns its text. */
    public static String concat(StringBuilder builder, Object first, String second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Appends value and suffix to builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
