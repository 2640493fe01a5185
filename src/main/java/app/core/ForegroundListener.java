package app.core;

/**
 * Passes background changes of the app to a connection manager as handler message 1.
 */
public final class ForegroundListener {
    public final ApiConnectionManager manager;

    public ForegroundListener(ApiConnectionManager manager) {
        this.manager = manager;
    }

    public final void onStateChanged(boolean inBackground) {
        ClientHandlerParams handler = this.manager.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(inBackground)));
    }
}
