package app.core;

/**
 * Lazy initializer of a PortfolioAnalysisItem's presenter: obtains the PortfolioAnalysisPresenter
 * from the view model resolver, with the item's ProviderFactory2 as the factory that builds it the
 * first time.
 */
public final class PresenterInitializer extends Lambda implements ResultTask {
    public final ViewModelResolver resolver;
    public final ProviderFactory2 factory;

    public PresenterInitializer(ViewModelResolver resolver, ProviderFactory2 factory) {
        super(0);
        this.resolver = resolver;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        return this.resolver.obtainViewModel(ServiceRegistry.wrap(PortfolioAnalysisPresenter.class), this.factory);
    }
}
