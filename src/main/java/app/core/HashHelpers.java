package app.core;

public final class HashHelpers {

    /**
     * One hashCode step: (Integer.hashCode(value) + acc) * multiplier, with int overflow wrapping.
     */
    public static int combineHash(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return combineHash(value, acc, multiplier);
    }
}
