/*
 * Passes each state change to the manager's Handler as message code 1, carrying the boolean as its
 * obj, so it is processed on that handler's thread.
 */
package app.core;

import android.os.Handler;

public final class StateForwarder implements StateNotifier.Listener {

    public final ApiConnectionManager manager;

    public StateForwarder(ApiConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(boolean b) {
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(b)));
    }
}
