/*
 * Runnable that, when run, removes the stored activity lifecycle callback from the stored
 * application. This lets the removal be handed to an executor or handler and done later.
 */
package app.core;

import android.app.Application;

public final class UnregisterLifecycleTask implements Runnable {
    public final Application application;
    public final ActivityRecreateHelper.LifecycleCallbacks callback;

    public UnregisterLifecycleTask(Application application, ActivityRecreateHelper.LifecycleCallbacks callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callback);
    }
}
