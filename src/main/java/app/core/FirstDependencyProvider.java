/*
 * Resolves an OnFlagChangedListener through the Koin container reached from the stored component.
 * A fresh lookup is done on every invoke call, so nothing is cached here.
 */
package app.core;

import android.content.ComponentCallbacks;

/**
 * Resolves an {@link OnFlagChangedListener} from the component's scope.
 */
public final class FirstDependencyProvider extends LambdaBase implements ResultTask {
    public final ComponentCallbacks provider;

    public FirstDependencyProvider(ComponentCallbacks provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.getKoin(this.provider).get(null, ServiceRegistry.wrap(OnFlagChangedListener.class), null);
    }

}
