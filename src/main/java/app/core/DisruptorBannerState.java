/*
 * Task whose invoke asks the registry for a DisruptorBannerPresenter2 view model, passing the
 * class wrapped by ServiceRegistry.wrap together with the stored provider.
 */
package app.core;

import app.core.we2;

public final class DisruptorBannerState
        extends we2
        implements
        ResultTask {

    public final ViewModelResolver registry;

    public final StoreViewModelProvider<DisruptorBannerPresenter2> key;

    public DisruptorBannerState(ViewModelResolver registry, ComponentFactory9 key) {
        super(0);
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // No result is kept in this class; each invoke goes back to the registry.
        return this.registry.createViewModel(
                ServiceRegistry.wrap(
                        DisruptorBannerPresenter2.class
                ),
                this.key
        );
    }
}
