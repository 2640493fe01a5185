/*
 * Callback that receives a continuation together with an integer code, text and integer flags.
 */
package app.core;

public interface ResultListener3 {
    void onResult(SafeContinuation target, int code, String text, int flags);
}
