/*
 * Looks up the AppConfig from the scope tied to the given component; MVVMJetpackFragment passes
 * itself and reaches this through its lazy screenFactory.
 */
package de.jaldavik.sdepot.feature.shared.ui.navigator.jetpack.arch.mvvm.platform;

import android.content.ComponentCallbacks;

import app.core.AppConfig;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.LambdaBase;

/**
 * Resolves the app configuration for the given component.
 */
public final class ServiceProvider extends LambdaBase implements ResultTask {

    public final ComponentCallbacks callbacks;

    public ServiceProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The two null arguments go to the scope's get as is; the wrapped AppConfig class names
        // the type requested.
        return LazyFactory.scopeOf(this.callbacks)
                .get(null,
                        ServiceRegistry.wrap(AppConfig.class),
                        null);
    }
}
