/*
 * Supplies a DekaRepository on demand: invoke asks the container that LazyFactory.getKoin returns
 * for the component for that type, passing null for both other arguments.
 */
package app.core;

import android.content.ComponentCallbacks;

public final class GrProvider extends Lambda implements ResultTask {
    public final ComponentCallbacks component;

    public GrProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.component = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.getKoin(component).get(null, ServiceRegistry.wrap(DekaRepository.class), null);
    }
}
