package app.core;

/**
 * Helpers for enums stored as ints (ordinal + 1, so 0 means no value).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /**
     * The values of an int-stored enum with count constants, in declaration order: 1, 2, ... count.
     */
    public static int[] copyFirst(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
