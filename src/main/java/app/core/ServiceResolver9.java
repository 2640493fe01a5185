/*
 * Lazily produces the ServiceLauncher view model: invoke asks ViewModelResolver to create one for
 * the wrapped class using the stored factory.
 */
package app.core;

public final class ServiceResolver9 extends ArityLambda implements ResultTask {
    public final ViewModelResolver provider;
    public final StoreViewModelProvider<ServiceLauncher> factory;

    public ServiceResolver9(ViewModelResolver provider, DetailsFactory factory) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.provider = provider;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        return ViewModelResolver.createViewModel(ServiceRegistry.wrap(ServiceLauncher.class), this.factory);
    }
}
