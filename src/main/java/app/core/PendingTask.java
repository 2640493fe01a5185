/*
 * Completion happens once: setException sets done under lock and records the failure, after which
 * getResult and isSuccessful report that outcome and the callbacks are dispatched. Each shown
 * method touches done, exception and result only inside lock, while callbacks.dispatch runs after
 * the lock is released. notifyCompleted lets callers dispatch again once the task is done; before
 * completion it does nothing.
 */
package app.core;

/**
 * Holds the outcome of an asynchronous operation and notifies its callbacks once it completes.
 *
 * @param <ResultT> The result type of this task.
 */
public final class PendingTask<ResultT> {
    /**
     * Monitor that guards done, exception and result across threads.
     */
    public final Object lock = new Object();
    public Exception exception;
    public ResultT result;
    public final CallbackQueue<ResultT> callbacks = new CallbackQueue<>();
    /**
     * Set only once; after it becomes true, setException throws instead of overwriting the stored
     * outcome.
     */
    public boolean done;

    /**
     * Passing null still completes the task: done becomes true with no exception, so isSuccessful
     * then returns true and getResult returns result.
     */
    public final void setException(Exception e) {
        synchronized (lock) {
            if (!!done) {
                char[] cArr = new char[24];
                cArr[19] = (char) (34378 ^ 34362);
                cArr[18] = (char) (cArr[19] ^ 29);
                cArr[4] = (char) (cArr[18] ^ 77);
                cArr[2] = (char) (cArr[18] ^ 30);
                cArr[23] = (char) (cArr[4] ^ 69);
                cArr[1] = (char) (cArr[23] ^ 4);
                cArr[8] = (char) (cArr[18] ^ 12);
                cArr[7] = (char) (cArr[2] ^ 83);
                cArr[5] = (char) (cArr[8] ^ 8);
                cArr[15] = (char) (cArr[2] ^ 83);
                cArr[22] = (char) (cArr[18] ^ 25);
                cArr[20] = (char) (cArr[22] ^ 24);
                cArr[9] = (char) (cArr[18] ^ 1);
                cArr[16] = (char) (cArr[18] ^ 14);
                cArr[13] = (char) (cArr[20] ^ 8);
                cArr[17] = (char) (cArr[1] ^ 14);
                cArr[14] = (char) (cArr[20] ^ 21);
                cArr[21] = (char) (cArr[13] ^ 1);
                cArr[3] = (char) (cArr[13] ^ 15);
                cArr[6] = (char) (cArr[19] ^ 3);
                cArr[0] = (char) (cArr[8] ^ 53);
                cArr[10] = (char) (cArr[21] ^ 23);
                cArr[12] = (char) (cArr[21] ^ 4);
                cArr[11] = (char) (cArr[2] ^ 22);
                // A second completion attempt fails here before any state changes, so the first
                // outcome is kept.
                throw new IllegalStateException((new String(cArr)).intern());
            }
            done = true;
            this.exception = e;
        }
        // Dispatch happens outside the synchronized block, so the callbacks run without holding
        // lock.
        callbacks.dispatch(this);
    }

    public final void notifyCompleted() {
        synchronized (lock) {
            // Before completion there is nothing to report, so no callbacks are dispatched.
            if (!done) {
                return;
            }
        }
        callbacks.dispatch(this);
    }

    public final ResultT getResult() {
        synchronized (lock) {
            if (!done) {
                char[] cArr = new char[24];
                cArr[3] = (char) (33304 ^ 33395);
                cArr[7] = (char) (cArr[3] ^ 75);
                cArr[13] = (char) (cArr[3] ^ 14);
                cArr[4] = (char) (cArr[7] ^ 0);
                cArr[6] = (char) (cArr[7] ^ 83);
                cArr[8] = (char) (cArr[7] ^ 78);
                cArr[5] = (char) (cArr[13] ^ 12);
                cArr[16] = (char) (cArr[8] ^ 13);
                cArr[11] = (char) (cArr[4] ^ 0);
                cArr[23] = (char) (cArr[7] ^ 69);
                cArr[9] = (char) (cArr[16] ^ 12);
                cArr[2] = (char) (cArr[9] ^ 28);
                cArr[12] = (char) (cArr[7] ^ 89);
                cArr[22] = (char) (cArr[8] ^ 26);
                cArr[1] = (char) (cArr[8] ^ 15);
                cArr[17] = (char) (cArr[4] ^ 79);
                cArr[10] = (char) (cArr[23] ^ 17);
                cArr[20] = (char) (cArr[16] ^ 15);
                cArr[15] = (char) (cArr[9] ^ 79);
                cArr[21] = (char) (cArr[16] ^ 6);
                cArr[19] = (char) (cArr[23] ^ 21);
                cArr[18] = (char) (cArr[16] ^ 14);
                cArr[14] = (char) (cArr[12] ^ 13);
                cArr[0] = (char) (cArr[13] ^ 49);
                // Reading before completion raises an error rather than returning a possibly unset
                // result.
                throw new IllegalStateException((new String(cArr)).intern());
            }
            Exception exception = this.exception;
            if (exception != null) {
                // A recorded failure is rethrown wrapped in DefaultBase, so callers never receive
                // result when an exception is set.
                throw new DefaultBase(exception);
            }
            return result;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            boolean z;
            // True only when done and no exception was recorded; an unfinished task reports false.
            if (done) {
                if (exception == null) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }
    }

}
