package app.core;

import android.content.ComponentCallbacks;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class AppLoginServiceProvider extends FunctionBase implements ResultTask {

    public final ComponentCallbacks application;
    public AppLoginServiceProvider(DepotApplication application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Resolves LoginService from the application's scope on every invoke, passing no qualifier
        // or parameters.
        return LazyFactory.getScope(this.application)
                .resolve(null, ServiceRegistry.wrap(LoginService.class), null);
    }
}
