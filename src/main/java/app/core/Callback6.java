package app.core;

// --- Qualified: sf/Callback6.java ---
public interface Callback6<T> extends androidx.lifecycle.Observer<T> {
    /**
     * Called with the result value. Whether null can arrive depends on T. Each of onResult and
     * onChanged hands on to the other, so an implementation overrides one of them.
     */
    default void onResult(T result) {
        onChanged(result);
    }

    @Override
    default void onChanged(T value) {
        onResult(value);
    }
}
