package app.core;

/**
 * Reads the Boolean value from its argument and passes it to the wrapped callback.
 */
public final class ResultForwarder extends Lambda implements Transformer {

    /** The callback function to invoke with the boolean result. */
    public final Transformer<Boolean, Defaults2> callback;

    /**
     * Creates a new result forwarder.
     *
     * @param callback the function to call with the result
     */
    public ResultForwarder(BooleanResultCallback callback) {
        super(1);
        this.callback = callback;
    }

    /**
     * Forwards the boolean value to the wrapped callback function.
     *
     * @param value the non-null holder of the value
     * @return {@link Defaults2#INSTANCE}
     */
    @Override
    public Object invoke(Object value) {
        // A non-NameFilter argument fails here with a ClassCastException; a null one passes the
        // cast and is rejected by the check below.
        NameFilter completed = (NameFilter) value;
        char c0 = (char) (0x5c6e ^ 0x5c1c);
        char c4 = (char) (c0 ^ 0x1e);
        char c2 = (char) (c4 ^ 0x1f);
        char c3 = (char) (c0 ^ 7);
        char c5 = (char) (c3 ^ 1);
        char c1 = (char) (c3 ^ 0x10);
        Checks.requireNonNullParam(completed, new String(new char[]{c0, c1, c2, c3, c4, c5}).intern());
        Boolean result = completed.excludesEmpty;
        // The callback's return value is discarded, and this method always returns
        // Defaults2.INSTANCE.
        this.callback.invoke(result);
        return Defaults2.INSTANCE;
    }
}
