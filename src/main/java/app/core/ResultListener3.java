package app.core;

public interface ResultListener3 {
    /**
     * Gets the result for target as a code, a text and flags.
     */
    void onResult(ar3 target, int code, String text, int flags);
}
