/*
 * Runs all work on a remote service on one background handler thread per service name and binds
 * the service on demand. bindAndRun runs a task against the connected service, queues it while a
 * bind is in progress, or starts the bind itself. release unbinds and clears the connection state,
 * so the next bindAndRun binds again.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one bound remote service. Tasks run on a thread of their own per service name; a task
 * that arrives before the service is connected binds it and waits until the connection is up.
 */
public final class ServiceHolder<T extends IInterface> {
    public static final Object lock = new Object();
    /**
     * The map is shared by every holder in the process. Holders with the same service name post to
     * one thread, so their tasks run one at a time in posting order.
     */
    private static final Map<String, Handler> handlers = new HashMap<>();

    public final Context context;
    public final TaggedLogger logger;
    public final String serviceName;
    public final Intent serviceIntent;
    public final BinderConverter interfaceFactory;
    public final ArrayList<SafeRunnable> pendingActions = new ArrayList<>();
    public final ArrayList<SafeRunnable> listeners = new ArrayList<>();
    public final WeakReference<ActionCallback> handle;
    public final IBinder.DeathRecipient deathRecipient;
    public ServiceConnection serviceConnection;
    public T service;
    public boolean bound;

    public ServiceHolder(Context context, TaggedLogger logger, String serviceName, Intent serviceIntent, BinderConverter interfaceFactory) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.serviceIntent = serviceIntent;
        this.interfaceFactory = interfaceFactory;
        this.handle = new WeakReference<>(null);
        this.deathRecipient = new ServiceDeathRecipient(this);
    }

    /**
     * Runs the task against the service, binding it first when it is not connected yet.
     */
    public final void bindAndRun(final SafeRunnable task) {
        runTask(new SafeRunnable() {
            @Override
            public void doWork() {
                // While bound is set, the task waits in pendingActions. When only service is set,
                // the task runs at once on the handler thread.
                if (service != null || bound) {
                    if (bound) {
                        pendingActions.add(task);
                    } else {
                        task.run();
                    }
                    return;
                }
                logger.log("Initiate binding to the service.", 4, new Object[0]);
                pendingActions.add(task);
                serviceConnection = new BoundServiceListener(ServiceHolder.this);
                bound = true;
                if (!context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    logger.log("Failed to bind to the service.", 4, new Object[0]);
                    bound = false;
                    // When the bind fails, each queued task with a listener gets an
                    // IllegalStateException that names the service. Tasks without a listener are
                    // dropped when the queue is cleared.
                    for (SafeRunnable pending : pendingActions) {
                        if (pending.listener != null) {
                            pending.listener.setException(new IllegalStateException("Failed to bind to the service " + serviceName));
                        }
                    }
                    pendingActions.clear();
                }
            }
        });
    }

    /**
     * Unbinds the service once the call that needed it is answered.
     */
    public final void release() {
        runTask(new SafeRunnable() {
            @Override
            public void doWork() {
                // Does nothing while no service is connected, so a release posted during a bind in
                // progress leaves that bind running.
                if (service != null) {
                    logger.log("Unbind from service.", 4, new Object[0]);
                    context.unbindService(serviceConnection);
                    bound = false;
                    service = null;
                    serviceConnection = null;
                }
            }
        });
    }

    public final void runTask(SafeRunnable task) {
        handler().post(task);
    }

    private Handler handler() {
        synchronized (handlers) {
            Handler handler = handlers.get(serviceName);
            if (handler == null) {
                // Priority 10 is the background level of android.os.Process. The thread is started
                // before its looper is read, because getLooper returns null for a thread that has
                // not started.
                HandlerThread thread = new HandlerThread(serviceName, 10);
                thread.start();
                handler = new Handler(thread.getLooper());
                handlers.put(serviceName, handler);
            }
            return handler;
        }
    }
}
