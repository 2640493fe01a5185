package app.core;

/**
 * Folds one more field into a running hash code, as generated hashCode methods do field by field.
 */
public final class HashCombiner {

    /** Returns (hash + the field's hash code, 0 for null) * multiplier. */
    public static int combineHash(Object field, int hash, int multiplier) {
        return (hash + (field != null ? field.hashCode() : 0)) * multiplier;
    }
}
