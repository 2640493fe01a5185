/*
 * A single-method callback that receives a PendingTask through onResult.
 */
package app.core;

public interface ResultCallback14<ResultT> {
    void onResult(PendingTask task);
}
