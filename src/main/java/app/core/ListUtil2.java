package app.core;

/**
 * String joins as built by string templates: the parts are appended in argument order, a null
 * part reads as "null".
 */
public final class ListUtil2 {

    private ListUtil2() {
    }

    /** prefix, then the number in decimal, then suffix. */
    public static String concat(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The three parts one after the other. */
    public static String joinParts(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
