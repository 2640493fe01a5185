package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Binds and unbinds service connections for the connection registry. One shared instance.
 */
public final class ServiceBinder3 {
    public static final Object lock = new Object();
    public static volatile ServiceBinder3 instance;

    private ServiceBinder3() {
    }

    public static ServiceBinder3 getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceBinder3();
                }
            }
        }
        return instance;
    }

    /** Binds with auto-create; on API 29+ the executor, when given, receives the callbacks. */
    public final boolean bind(Context context, String tag, Intent intent, ServiceConnection connection, Executor executor) {
        if (intent == null || intent.getComponent() == null && intent.getPackage() == null) {
            return false;
        }
        try {
            boolean bound;
            if (executor != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                bound = context.bindService(intent, Context.BIND_AUTO_CREATE, executor, connection);
            } else {
                bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            }
            if (!bound) {
                context.unbindService(connection);
            }
            return bound;
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(ServiceBinder3.class.getSimpleName(), tag == null ? "bind" : tag, e);
            return false;
        }
    }

    public final void unbind(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
            // Not bound (any more): nothing to release.
        }
    }
}
