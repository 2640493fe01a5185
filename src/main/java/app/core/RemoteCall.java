package app.core;

import android.os.RemoteException;

/**
 * One call to a Play services API, run against the connected client once the connection manager
 * has it: the features the client must offer (steps) and whether missing features may be
 * installed on demand (ordered). The outcome goes to the task source it is run with.
 */
public abstract class RemoteCall<A, ResultT> {
    /** The features the service must offer for this call, or null when any version will do. */
    public final ExpiringToken[] steps;
    /** Whether missing features are installed on demand before the call runs. */
    public final boolean ordered;

    protected RemoteCall(ExpiringToken[] steps, boolean ordered) {
        this.steps = steps;
        // Without required features there is nothing to install on demand.
        this.ordered = steps != null && ordered;
    }

    /** Runs the call on the connected client and completes source with its outcome. */
    public abstract void execute(A client, TaskSource<ResultT> source) throws RemoteException;

    /**
     * Collects the service call a RemoteCallImpl runs.
     */
    public static final class Builder {
        /** The service call: it sends the request through the client's service interface. */
        public TimedCache callback;
    }
}
