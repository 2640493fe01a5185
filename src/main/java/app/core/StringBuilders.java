/*
 * Helpers fall into two groups: starters that make a StringBuilder from a text plus up to four
 * more values, and finishers that append a value and a tail to a caller's builder and return its
 * String. Most methods only delegate to of, appendAndBuild or appendAndClose, so changing those
 * three changes every alias.
 */
package app.core;

/**
 * StringBuilder helpers of compiled string templates: the "of" family starts a builder with the
 * given parts, the others append a value and a tail to a builder and return its text.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /**
     * The three one-text starters are identical: each makes a new builder that holds text.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    /**
     * The second value goes through StringBuilder.append(Object), so null becomes "null" and other
     * objects give their toString.
     */
    public static StringBuilder of(String first, Object second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    public static StringBuilder startWith(String first, Object second) {
        return of(first, second);
    }

    public static StringBuilder create(String first, Object second) {
        return of(first, second);
    }

    /**
     * For example, of("a", 1, null) builds "a1null".
     */
    public static StringBuilder of(String first, Object second, Object third) {
        StringBuilder builder = of(first, second);
        builder.append(third);
        return builder;
    }

    /**
     * Builds on the three-part of, so parts land in argument order: of("x=", 1, ",", 2, ";") gives
     * "x=1,2;".
     */
    public static StringBuilder of(String first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder builder = of(first, second, third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static StringBuilder concat(String first, Object second, Object third, Object fourth, Object fifth) {
        return of(first, second, third, fourth, fifth);
    }

    public static StringBuilder builderOf(String first, Object second, Object third, Object fourth, Object fifth) {
        return of(first, second, third, fourth, fifth);
    }

    /** Appends value, then tail, and returns the builder's text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        // The caller's builder is changed in place, so it keeps the appended value and tail after
        // the text is returned.
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String concat(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String build(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String appendTail(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String appendAndToString(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String appendAndEnd(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String finish(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    /**
     * Like appendAndBuild, but with a single char as the tail; the char overload of append adds
     * the character itself, not its numeric value.
     */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends value, then tail, and returns the builder's text; a null value shows as "null". */
    public static String appendWithSuffix(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String appendClosing(StringBuilder builder, Object value, char close) {
        return appendAndClose(builder, value, close);
    }

    /** Appends the four parts in order and returns the builder. */
    public static StringBuilder appendFour(StringBuilder builder, Object first, String second, Object third, String fourth) {
        // Unlike the finishers, this returns the builder rather than its text, so more parts can
        // be chained.
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
