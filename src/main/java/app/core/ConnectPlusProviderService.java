package app.core;

/**
 * The Deka Connect Plus provider service: keeps the Connect Plus product configuration and the
 * services it needs to load and store it (the Connect Plus counterpart of DepotLoginType).
 */
public final class ConnectPlusProviderService {

    /** Where the Connect Plus configuration is persisted. */
    public final SecureStorage secureStorage;
    /** Supplies the view models the service reports to. */
    public final ViewModelProvider viewModelProvider;
    /** Gives access to the application context. */
    public final AppContextProvider appContextProvider;
    /** Loads the Connect Plus product list. */
    public final ConfigRequest configRequest;

    public ConnectPlusProviderService(SecureStorage secureStorage, ViewModelProvider viewModelProvider, AppContextProvider appContextProvider, ConfigRequest configRequest) {
        this.secureStorage = secureStorage;
        this.viewModelProvider = viewModelProvider;
        this.appContextProvider = appContextProvider;
        this.configRequest = configRequest;
    }
}
