package app.core;

public final class IndexTable {
    public static final int[] indexes;

    // Table of indexes of enum entries used in when statements.
    static {
        // Length follows EnumOrdinals.copyFirst(2). If that array is empty, writing arr[0] throws,
        // and that exception is not caught.
        int[] arr = new int[EnumOrdinals.copyFirst(2).length];
        try {
            // If the enum constant is missing, the entry keeps its default of 0.
            arr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        indexes = arr;
    }
}
