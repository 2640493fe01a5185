/*
 * Looks up Controller in the scope that LazyFactory ties to the stored callbacks, with no
 * qualifier and no parameters, each time invoke runs.
 */
package app.core;

import android.content.ComponentCallbacks;

public final class ServiceLookup extends Lambda implements ResultTask {

    public final ComponentCallbacks callbacks;

    public ServiceLookup(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke() {
        return LazyFactory.getScope(callbacks).get(null,
                ServiceRegistry.wrap(Controller.class), null);
    }
}
