package app.core;

/**
 * Joins three texts, either onto a given builder or as a new text.
 */
public final class ConcatHelper {
    public static String appendThreeAndToString(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
