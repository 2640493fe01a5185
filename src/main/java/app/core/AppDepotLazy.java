/*
 * Each call to invoke looks up AppConfigInitializer in the scope that LazyFactory gives for the
 * stored DepotApplication and returns it, passing null for the two other lookup arguments.
 */
package app.core;

import android.content.ComponentCallbacks;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class AppDepotLazy extends Lambda implements ResultTask {
    public final ComponentCallbacks application;

    public AppDepotLazy(DepotApplication depotApplication) {
        super(0);
        this.application = depotApplication;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.application).get(null, ServiceRegistry.wrap(AppConfigInitializer.class), null);
    }
}
