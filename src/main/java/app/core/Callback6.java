package app.core;

// --- Qualified: sf/Callback6.java ---
public interface Callback6<T> extends androidx.lifecycle.Observer<T> {
    /**
     * Called with the result value. Whether null can arrive depends on T.
     */
    void onResult(T result);

    @Override
    default void onChanged(T value) {
        onResult(value);
    }
}
