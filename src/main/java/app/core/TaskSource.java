package app.core;

import java.util.Objects;

/**
 * Completes its AsyncResult with a failure.
 */
public final class TaskSource<TResult> {
    public final AsyncResult<TResult> task = new AsyncResult<>();
    public final void setException(Exception ex) {
        // Builds the message for the null check below; assignment order matters because chars
        // depend on earlier ones.
        char[] c = new char[26];
        c[18] = (char) (0x687d ^ 0x685d);
        c[12] = (char) (c[18] ^ (char) 83);
        c[3] = (char) (c[18] ^ (char) 69);
        c[23] = (char) (c[3] ^ (char) 16);
        c[2] = (char) (c[18] ^ (char) 67);
        c[22] = (char) (c[12] ^ (char) 29);
        c[24] = (char) (c[22] ^ (char) 2);
        c[21] = (char) (c[3] ^ (char) 69);
        c[6] = (char) (c[21] ^ (char) 73);
        c[7] = (char) (c[24] ^ (char) 3);
        c[19] = (char) (c[7] ^ (char) 13);
        c[5] = (char) (c[7] ^ (char) 27);
        c[14] = (char) (c[18] ^ (char) 0);
        c[20] = (char) (c[2] ^ (char) 6);
        c[25] = (char) (c[19] ^ (char) 14);
        c[10] = (char) (c[24] ^ (char) 1);
        c[4] = (char) (c[23] ^ (char) 5);
        c[1] = (char) (c[25] ^ (char) 20);
        c[0] = (char) (c[21] ^ (char) 101);
        c[17] = (char) (c[10] ^ (char) 25);
        c[16] = (char) (c[17] ^ (char) 27);
        c[8] = (char) (c[5] ^ (char) 26);
        c[9] = (char) (c[8] ^ (char) 78);
        c[13] = (char) (c[1] ^ (char) 12);
        c[11] = (char) (c[14] ^ (char) 85);
        c[15] = (char) (c[18] ^ (char) 78);
        AsyncResult<TResult> asyncResult = this.task;
        String str = new String(c).intern();
        // A null exception throws here, before the result is touched.
        Objects.requireNonNull(ex, str);
        // The flag is checked and set under the lock, so only the first completion wins and later
        // calls return without effect.
        synchronized (asyncResult.mLock) {
            if (asyncResult.complete) {
                return;
            }
            asyncResult.complete = true;
            asyncResult.exception = ex;
        }
        // Listeners are notified outside the lock, and only by the call that completed the result.
        asyncResult.listenerQueue.dispatch(asyncResult);
    }

    /**
     * Completes the task with result. As with setException, only the first completion counts, and
     * listeners are notified outside the lock by the call that completed it.
     */
    public final void setResult(TResult result) {
        AsyncResult<TResult> asyncResult = this.task;
        synchronized (asyncResult.mLock) {
            if (asyncResult.complete) {
                return;
            }
            asyncResult.complete = true;
            asyncResult.result = result;
        }
        asyncResult.listenerQueue.dispatch(asyncResult);
    }
}
