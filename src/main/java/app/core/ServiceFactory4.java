/*
 * Assembles a BankSyncController from a dependency scope. apply casts its two arguments to Scope2
 * and Request, then resolves a BooleanToggle through ViewUtils2.resolveService using two names
 * rebuilt by the private char helpers. It then fetches sixteen further collaborators from the
 * scope by class key and passes all seventeen to the controller's constructor. Each call creates a
 * new controller; only the factory is shared through INSTANCE.
 */
package app.core;

public final class ServiceFactory4 extends Lambda implements Combiner {
    public static final ServiceFactory4 INSTANCE = new ServiceFactory4();

    public ServiceFactory4() {
        super(2);
    }

    /**
     * Slot 1 mixes the seed with a constant and the other slots chain from it by XOR, so a seed
     * change in its low 16 bits changes every character.
     */
    private char[] decodeTwelveChars(int seed) {
        char[] chars = new char[12];
        chars[1] = (char) (0x29b3 ^ seed);
        chars[6] = (char) (chars[1] ^ 7);
        chars[5] = (char) (chars[6] ^ 0x57);
        chars[3] = (char) (chars[6] ^ 0x1a);
        chars[8] = (char) (chars[3] ^ 7);
        chars[2] = (char) (chars[8] ^ 6);
        chars[7] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[6] ^ 0);
        chars[10] = (char) (chars[4] ^ 0x1f);
        chars[9] = (char) (chars[4] ^ 0x14);
        chars[0] = (char) (chars[4] ^ 0x57);
        chars[11] = (char) (chars[3] ^ 0xc);
        return chars;
    }

    /**
     * Slot 1 comes from the seed, and slot 0 is slot 1 XOR 0x1d.
     */
    private char[] decodeTwoChars(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0xb6f ^ seed);
        chars[0] = (char) (chars[1] ^ 0x1d);
        return chars;
    }

    @Override
    public final Object apply(Object scope, Object bindings) {
        Scope2 scope2 = (Scope2) scope;
        Request request = (Request) bindings;
        // Java evaluates subtraction before ^, so the seed is (-93 - 296342813) XOR 0xd1640341 in
        // int arithmetic.
        char[] chars = decodeTwelveChars(-93 - 296342813 ^ 0xd1640341);
        String firstText = new String(chars).intern();
        // The sum 1504765321 + 285746579 stays below Integer.MAX_VALUE, so this seed is computed
        // without int overflow.
        char[] chars1 = decodeTwoChars(1504765321 + 285746579 - 1);
        String secondText = new String(chars1).intern();
        // Only the toggle is resolved with the request and the two names; the other dependencies
        // are looked up by type alone.
        BooleanToggle toggle = (BooleanToggle) ViewUtils2.resolveService(scope2, firstText, request, secondText, BooleanToggle.class, null, null);
        // Lookups run in a fixed order that differs from the constructor's parameter order; each
        // result is cast, so a binding of the wrong type fails here with ClassCastException.
        Observable observable = (Observable) scope2.get(null, ServiceRegistry.wrap(Observable.class), null);
        ViewNavigator viewNavigator = (ViewNavigator) scope2.get(null, ServiceRegistry.wrap(ViewNavigator.class), null);
        DispatchCallback dispatchCallback = (DispatchCallback) scope2.get(null, ServiceRegistry.wrap(DispatchCallback.class), null);
        Expandable expandable = (Expandable) scope2.get(null, ServiceRegistry.wrap(Expandable.class), null);
        KeyValueStore keyValueStore = (KeyValueStore) scope2.get(null, ServiceRegistry.wrap(KeyValueStore.class), null);
        AppLauncher appLauncher = (AppLauncher) scope2.get(null, ServiceRegistry.wrap(AppLauncher.class), null);
        Checker checker = (Checker) scope2.get(null, ServiceRegistry.wrap(Checker.class), null);
        DepotRepository depotRepository = (DepotRepository) scope2.get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        RemoteSource remoteSource = (RemoteSource) scope2.get(null, ServiceRegistry.wrap(RemoteSource.class), null);
        ServiceRepository serviceRepository = (ServiceRepository) scope2.get(null, ServiceRegistry.wrap(ServiceRepository.class), null);
        AppContextProvider appContextProvider = (AppContextProvider) scope2.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        DualServiceProvider dualServiceProvider = (DualServiceProvider) scope2.get(null, ServiceRegistry.wrap(DualServiceProvider.class), null);
        BankCodeRepository bankCodeRepository = (BankCodeRepository) scope2.get(null, ServiceRegistry.wrap(BankCodeRepository.class), null);
        WatchlistDepotView watchlistDepotView = (WatchlistDepotView) scope2.get(null, ServiceRegistry.wrap(WatchlistDepotView.class), null);
        SecureStorage secureStorage = (SecureStorage) scope2.get(null, ServiceRegistry.wrap(SecureStorage.class), null);
        ThemeSource themeSource = (ThemeSource) scope2.get(null, ServiceRegistry.wrap(ThemeSource.class), null);
        return new BankSyncController(toggle, observable, viewNavigator, dispatchCallback, appLauncher, expandable, keyValueStore, checker, depotRepository, serviceRepository, remoteSource, bankCodeRepository, appContextProvider, watchlistDepotView, dualServiceProvider, secureStorage, themeSource);
    }
}
