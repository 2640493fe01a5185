package app.core;

import android.content.ComponentCallbacks;

// Resolves the navigation host from the Koin scope of the given component.
public final class KoinViewModelResolver extends Lambda implements ResultTask {
    /**
     * Component whose Koin scope supplies the navigation host.
     */
    public final ComponentCallbacks callbacks;

    public KoinViewModelResolver(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Resolves again on every call; caching is left to the lazy wrapper.
        return LazyFactory.getScope(this.callbacks).get(null, ServiceRegistry.wrap(NavigationHost.class), null);
    }
}
