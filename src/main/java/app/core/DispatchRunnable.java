package app.core;

public final class DispatchRunnable implements Runnable {
    public final SignInClient host;

    public DispatchRunnable(SignInClient host) {
        this.host = host;
    }

    @Override
    public final void run() {
        SignInCallbacks callbacks = host.callbacks;
        ConnectionResult result = new ConnectionResult(4);
        ((ClientBase) callbacks).handleFailure(result);
    }
}
