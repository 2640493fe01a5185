/*
 * Resolves a Cancellable through the Koin container reached from the stored component. The lookup
 * runs again on every invoke call and its result is not kept.
 */
package app.core;

import android.content.ComponentCallbacks;

/**
 * Resolves a {@link Cancellable} from the component's scope.
 */
public final class SecondDependencyProvider extends LambdaBase implements ResultTask {
    public final ComponentCallbacks provider;

    public SecondDependencyProvider(ComponentCallbacks provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.getKoin(this.provider).get(null, ServiceRegistry.wrap(Cancellable.class), null);
    }

}
