/*
 * Factory that builds a PortfolioAnalysisPresenter from five services captured in the constructor.
 * createInstance makes a new presenter on each call, always with these same services.
 */
package app.core;

public final class ProviderFactory2 extends StoreViewModelProvider<PortfolioAnalysisPresenter> {
    public final TimestampedAction accountService;
    public final Checker quoteService;
    public final UnitCallback orderService;
    public final AppContextProvider resourceProvider;
    public final ScreenNavigator screenNavigator;

    public ProviderFactory2(TimestampedAction accountService,
                            Checker quoteService,
                            UnitCallback orderService,
                            AppContextProvider resourceProvider,
                            EventDispatcher eventDispatcher) {
        // Only accountService is null-checked; the other four arguments are stored even if null.
        char[] chars = new char[6];
        chars[0] = (char) (0xffffe494 ^ 0xffffe4f7);
        chars[4] = (char) (chars[0] ^ 0xa);
        chars[2] = (char) (chars[4] ^ 7);
        chars[1] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[4] ^ 0xe);
        chars[3] = (char) (chars[5] ^ 1);
        Intrinsics.checkNotNullParameter(accountService, new String(chars).intern());
        this.accountService = accountService;
        this.quoteService = quoteService;
        this.orderService = orderService;
        this.resourceProvider = resourceProvider;
        // The eventDispatcher argument is stored as screenNavigator, so EventDispatcher has to be
        // assignable to ScreenNavigator.
        this.screenNavigator = eventDispatcher;
    }

    @Override
    public final PortfolioAnalysisPresenter createInstance() {
        return new PortfolioAnalysisPresenter(this.accountService,
            this.quoteService,
            this.orderService,
            this.resourceProvider,
            screenNavigator);
    }
}
