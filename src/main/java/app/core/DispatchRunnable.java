/*
 * When run, builds StatusResult2(4, null) and passes it as a failure to the host's callbacks, cast
 * to ClientBase.
 */
package app.core;

public final class DispatchRunnable implements Runnable {
    public final SignInClient host;

    public DispatchRunnable(SignInClient host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Marker9 callbacks = host.callbacks;
        StatusResult2 result = new StatusResult2(4, null);
        ((ClientBase) callbacks).handleFailure(result);
    }
}
