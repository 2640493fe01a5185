package app.core;

/**
 * Small helpers shared by generated code: text building, unboxed enum values and the sum of a square
 * and two more field elements used by the binary-curve formulas.
 */
public final class ParamUtils {

    /** Starts a builder with the five values appended in order. */
    public static StringBuilder concatFive(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Appends the value and the closing text and returns the whole text. */
    public static String appendPair(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Appends the value and the suffix and returns the whole text. */
    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The ordinal of an enum stored as an int (ordinal + 1, 0 stands for null). */
    public static int decrement(int value) {
        return value - 1;
    }

    /** The hash code of an enum stored as an int. */
    public static int hashOf(int value) {
        return value - 1;
    }

    /** a² + b + c. */
    public static FieldElement3 combine(FieldElement3 a, FieldElement3 b, FieldElement3 c) {
        return a.square().add(b).add(c);
    }
}
