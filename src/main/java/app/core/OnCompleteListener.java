/*
 * Single-method callback that is handed an AsyncResult carrying a TResult.
 */
package app.core;

public interface OnCompleteListener<TResult> {
    void onComplete(AsyncResult<TResult> task);
}
