package app.core;

/**
 * The Bevestor provider service: keeps the Bevestor product configuration and the APIs each
 * product offers.
 */
public final class DepotLoginType {

    /** Where the Bevestor configuration is persisted. */
    public final SecureStorage secureStorage;
    /** Supplies the view models the service reports to. */
    public final ViewModelProvider viewModelProvider;
    /** Gives access to the application context. */
    public final AppContextProvider appContextProvider;
    /** Loads the Bevestor product list. */
    public final BevestorProductSource productSource;

    public DepotLoginType(SecureStorage secureStorage, ViewModelProvider viewModelProvider, AppContextProvider appContextProvider, BevestorProductSource productSource) {
        this.secureStorage = secureStorage;
        this.viewModelProvider = viewModelProvider;
        this.appContextProvider = appContextProvider;
        this.productSource = productSource;
    }

    /** The API of a product: KEYS issues the OAuth tokens, DATA serves the portfolios. */
    public enum Endpoint {
        KEYS,
        DATA
    }
}
