/*
 * A single-method callback through which an AsyncResult is delivered.
 */
package app.core;

public interface ResultCallback12<TResult> {
    void onResult(AsyncResult asyncResult);
}
