/*
 * Lazily produces a PortfolioAnalysisPresenter by passing the stored provider factory to
 * ViewModelResolver.createViewModel when invoke runs.
 */
package app.core;

public final class DependencyProvider extends we2 implements ResultTask {
    public final ViewModelResolver container;
    public final StoreViewModelProvider<PortfolioAnalysisPresenter> factory;

    public DependencyProvider(ViewModelResolver viewModelResolver, ProviderFactory2 providerFactory2) {
        super(0);
        this.container = viewModelResolver;
        this.factory = providerFactory2;
    }

    @Override
    public final Object invoke() {
        ClassRef presenterClass = ServiceRegistry.wrap(PortfolioAnalysisPresenter.class);
        // Calling getClass forces a NullPointerException here if container is null, even though
        // the view model is then created through a static call.
        this.container.getClass();
        return (PortfolioAnalysisPresenter) ViewModelResolver.createViewModel(presenterClass, this.factory);
    }
}
