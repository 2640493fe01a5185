package app.core;

/**
 * The null scalar. There is one shared INSTANCE; its label is the text null.
 */
public final class NullResult extends SerialValue {
    public static final NullResult INSTANCE = new NullResult();

    private NullResult() {
    }

    @Override
    public final String label() {
        return "null";
    }
}
