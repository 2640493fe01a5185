/*
 * Zero-argument callback that resolves a LoginService from the container LazyFactory.koinOf
 * returns for the given callbacks, passing null for the other two arguments. The activity wraps it
 * in a synchronized lazy field.
 */
package app.core;

import android.content.ComponentCallbacks;

public final class LazyConfigInjector extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public LazyConfigInjector(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.koinOf(this.callbacks).resolve(null, ServiceRegistry.wrap(LoginService.class), null);
    }
}
