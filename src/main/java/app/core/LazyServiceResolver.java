/*
 * On invoke, looks up the scope tied to the given component callbacks and asks it for a
 * ComponentInstance, passing the stored parameters provider and null as the third argument.
 * Nothing is cached, so each invoke repeats both the lookup and the request.
 */
package app.core;

import android.content.ComponentCallbacks;

public final class LazyServiceResolver extends Lambda implements ResultTask {

    // Final fields
    public final ComponentCallbacks callbacks;
    public final ResultTask parametersProvider;

    // Constructor
    public LazyServiceResolver(final ComponentCallbacks callbacks, final DepotAccessViewModelFactory parametersProvider) {
        super(0);

        // Final fields
        this.callbacks = callbacks;
        // The constructor takes a DepotAccessViewModelFactory but stores it under the wider
        // ResultTask type.
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final Object invoke() {

        // Scope
        final var scope = LazyFactory.scopeOf(this.callbacks);
        final var type = ServiceRegistry.wrap(ComponentInstance.class);
        return scope.get(this.parametersProvider, type, null);
    }
}
