package app.core;

import android.content.ComponentCallbacks;

public final class ComponentCallbackInjector extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public ComponentCallbackInjector(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Resolves DekaRepository from the scope that belongs to the given callbacks, with
        // the other two arguments null.
        return LazyFactory.scopeOf(this.callbacks).get(null, ServiceRegistry.wrap(DekaRepository.class), null);
    }
}
