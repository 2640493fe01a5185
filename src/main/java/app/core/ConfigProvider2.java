/*
 * Zero-argument task tied to a DepotApplication: each invoke gets the application's scope through
 * LazyFactory, resolves a TypeList there and returns that list's items.
 */
package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class ConfigProvider2 extends Lambda implements ResultTask {
    public final DepotApplication application;

    public ConfigProvider2(DepotApplication depotApplication) {
        super(0);
        this.application = depotApplication;
    }

    @Override
    public final Object invoke() {
        return ((TypeList) LazyFactory.scopeOf(this.application).resolve(null, ServiceRegistry.wrap(TypeList.class), null)).items;
    }

}
