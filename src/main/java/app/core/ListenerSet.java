package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One service connection of the registry, shared by every listener registered for the same
 * LaunchRequest. state: 1 connected, 2 disconnected, 3 connecting.
 */
public final class ListenerSet implements ServiceConnection {
    public final ConnectionManager owner;
    public final LaunchRequest request;
    public final HashMap<ServiceConnection, ServiceConnection> listeners = new HashMap<>();
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName service;

    public ListenerSet(ConnectionManager owner, LaunchRequest request) {
        this.owner = owner;
        this.request = request;
        this.service = null;
    }

    public final void connect(String tag, Executor executor) {
        this.state = 3;
        this.bound = this.owner.availability.bind(this.owner.appContext, tag,
                this.request.createLaunchIntent(this.owner.appContext), this, executor);
        if (this.bound) {
            // Message 1: the connect did not finish in time.
            this.owner.handler.sendMessageDelayed(this.owner.handler.obtainMessage(1, this.request), this.owner.retryDelayMs);
        } else {
            this.state = 2;
            this.owner.availability.unbind(this.owner.appContext, this);
        }
    }

    public final void disconnect() {
        this.owner.handler.removeMessages(1, this.request);
        this.owner.availability.unbind(this.owner.appContext, this);
        this.bound = false;
        this.state = 2;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this.owner.connections) {
            this.owner.handler.removeMessages(1, this.request);
            this.binder = binder;
            this.service = name;
            for (ServiceConnection listener : this.listeners.values()) {
                listener.onServiceConnected(name, binder);
            }
            this.state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (this.owner.connections) {
            this.owner.handler.removeMessages(1, this.request);
            this.binder = null;
            this.service = name;
            for (Map.Entry<ServiceConnection, ServiceConnection> entry : this.listeners.entrySet()) {
                entry.getValue().onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }
}
