package app.core;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

/**
 * Handler messages of the connection registry. 0: a connection without listeners is released;
 * 1: a connect timed out, its listeners are told the service is gone.
 */
public final class HandlerCallback implements Handler.Callback {
    public final ConnectionManager owner;

    public HandlerCallback(ConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                synchronized (this.owner.connections) {
                    LaunchRequest request = (LaunchRequest) message.obj;
                    ListenerSet set = (ListenerSet) this.owner.connections.get(request);
                    if (set != null && set.listeners.isEmpty()) {
                        if (set.bound) {
                            set.disconnect();
                        }
                        this.owner.connections.remove(request);
                    }
                }
                return true;
            case 1:
                synchronized (this.owner.connections) {
                    LaunchRequest request = (LaunchRequest) message.obj;
                    ListenerSet set = (ListenerSet) this.owner.connections.get(request);
                    if (set != null && set.state == 3) {
                        ComponentName name = set.service;
                        if (name == null) {
                            name = new ComponentName(request.packageName == null ? "" : request.packageName, "unknown");
                        }
                        set.onServiceDisconnected(name);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
