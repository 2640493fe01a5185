/*
 * Callback contract: accept takes a result object, and createJob builds a value from a
 * continuation.
 */
package app.core;

public interface ResultCallback9 {
    void accept(Object obj);

    Object createJob(Continuation2 continuation);
}
