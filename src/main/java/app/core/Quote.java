package app.core;

/**
 * The section the risc module registers under SectionMarker: the app-context provider and the
 * navigation host it was built with, both resolved from the scope by QuoteFactory.
 */
public final class Quote implements SectionMarker {
    public final AppContextProvider appContextProvider;
    public final NavigationHost navigationHost;

    public Quote(AppContextProvider appContextProvider, NavigationHost navigationHost) {
        this.appContextProvider = appContextProvider;
        this.navigationHost = navigationHost;
    }
}
