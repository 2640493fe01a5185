package app.core;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * A call queued on an ApiConnectionManager2 for a connected API client. The manager registers it
 * with its pending results (prepare), runs it against the client (execute), and on a failed
 * connection hands it the failure (fail / failWithException). state is the kind of call the
 * subclass is; the manager checks it when failing only some of its queued calls.
 */
public abstract class SourceBase {
    public final int state;

    protected SourceBase(int state) {
        this.state = state;
    }

    /** Reports a failed status to whoever waits for the call's result. */
    public abstract void fail(Status status);

    /** Reports an exception to whoever waits for the call's result. */
    public abstract void failWithException(Exception exception);

    /** Runs the call on the connected client of the given manager. */
    public abstract void execute(ApiConnectionManager2<?> manager) throws DeadObjectException;

    /** Registers the call's pending result; connecting tells whether the client is still connecting. */
    public abstract void prepare(PendingResultRegistry registry, boolean connecting);
}
