/*
 * A deferred task that, when invoked, resolves a SeriesConfig view model using the factory held by
 * the PortfolioBannerItem it was given.
 */
package app.core;

public final class ServiceLookup6 extends Lambda implements ResultTask {
    public final PortfolioBannerItem item;

    public ServiceLookup6(PortfolioBannerItem item) {
        super(0);
        this.item = item;
    }

    /**
     * Resolves the view model anew on every call, so the result is not cached here.
     */
    @Override
    public final Object invoke() {
        PortfolioBannerItem item = this.item;
        return (SeriesConfig) ViewModelResolver.createViewModel(ServiceRegistry.wrap(SeriesConfig.class), item.factory);
    }
}
