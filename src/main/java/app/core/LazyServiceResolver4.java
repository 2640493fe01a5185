/*
 * Stores a dialog and, when invoked, resolves an ActivityCallbacks instance from the scope
 * LazyFactory returns for it.
 */
package app.core;

import android.content.ComponentCallbacks;

public final class LazyServiceResolver4 extends Lambda implements ResultTask {

    public final ComponentCallbacks callbacks;

    public LazyServiceResolver4(BiometricSetupDialog dialog) {
        super(0);
        this.callbacks = dialog;
    }

    @Override
    public final Object invoke()
    {
        // Resolution runs on every call; this class caches no result.
        return LazyFactory.getScope(this.callbacks).resolve(null, ServiceRegistry.wrap(ActivityCallbacks.class), null);
    }

}
