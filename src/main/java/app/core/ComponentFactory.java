/*
 * Builds a WatchlistUseCase from a scope and a request. apply first looks up a Handler2 through
 * ViewUtils2.resolveService using two string keys it assembles locally, then resolves eleven more
 * collaborators from the scope by class. It hands all of them, with a DependencyProvider2 over the
 * same scope and the shared RandomUuidSupplier, to the use case constructor. A shared INSTANCE is
 * available, and the public constructor can still create more.
 */
package app.core;

public final class ComponentFactory extends ArityLambda implements Combiner {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    public ComponentFactory() {
        // Declares an arity of two, matching the two Object parameters of apply.
        super(2);
    }

    @Override
    public final Object apply(Object o, Object o1) {
        // The first argument must be a Scope2 and the second a Request; any other types fail here
        // with a ClassCastException before anything is resolved.
        Scope2 scope = (Scope2) o;
        Request request = (Request) o1;
        // Each array slot is derived by XOR from a seed or from a slot filled earlier, so the
        // assignments only work in this order; the results become the two keys passed to
        // resolveService.
        int i = 1733365540 - 831757652 - 100;
        char[] cArr = new char[12];
        cArr[7] = (char) (28933 ^ i);
        cArr[9] = (char) (14 ^ cArr[7]);
        cArr[5] = (char) (67 ^ cArr[9]);
        cArr[1] = (char) (29 ^ cArr[7]);
        cArr[10] = (char) (11 ^ cArr[9]);
        cArr[2] = (char) (76 ^ cArr[5]);
        cArr[11] = (char) (12 ^ cArr[7]);
        cArr[0] = (char) (72 ^ cArr[10]);
        cArr[4] = (char) (20 ^ cArr[9]);
        cArr[8] = (char) (6 ^ cArr[2]);
        cArr[6] = (char) (87 ^ cArr[0]);
        cArr[3] = (char) (26 ^ cArr[4]);
        int j = 1976530446 - 1268732579 - 55;
        char[] cArr2 = new char[2];
        cArr2[1] = (char) (9024 ^ j);
        cArr2[0] = (char) (29 ^ cArr2[1]);
        // Only the handler is looked up with the request and the two keys; every other dependency
        // below is resolved by class alone.
        Handler2 handler2 = (Handler2) ViewUtils2.resolveService(scope, new String(cArr).intern(), request, new String(cArr2).intern(), Handler2.class, null, null);
        // Each lookup passes null for the first and third arguments and a class key wrapped by
        // ServiceRegistry; the result is cast to the expected type.
        ListSelectionView listSelectionView = (ListSelectionView) scope.resolve(null, ServiceRegistry.wrap(ListSelectionView.class), null);
        DualServiceProvider dualServiceProvider = (DualServiceProvider) scope.resolve(null, ServiceRegistry.wrap(DualServiceProvider.class), null);
        StorageGateway storageGateway = (StorageGateway) scope.resolve(null, ServiceRegistry.wrap(StorageGateway.class), null);
        ItemLoader itemLoader = (ItemLoader) scope.resolve(null, ServiceRegistry.wrap(ItemLoader.class), null);
        WatchlistDepotView watchlistDepotView = (WatchlistDepotView) scope.resolve(null, ServiceRegistry.wrap(WatchlistDepotView.class), null);
        SessionManager2 sessionManager2 = (SessionManager2) scope.resolve(null, ServiceRegistry.wrap(SessionManager2.class), null);
        AppContextProvider appContextProvider = (AppContextProvider) scope.resolve(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        ApiSession apiSession = (ApiSession) scope.resolve(null, ServiceRegistry.wrap(ApiSession.class), null);
        SettingsStore3 settingsStore3 = (SettingsStore3) scope.resolve(null, ServiceRegistry.wrap(SettingsStore3.class), null);
        ViewModelProvider viewModelSource = (ViewModelProvider) scope.resolve(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
        RemoteSource remoteSource = (RemoteSource) scope.resolve(null, ServiceRegistry.wrap(RemoteSource.class), null);
        // The constructor's argument order differs from the lookup order (remoteSource comes
        // seventh), so reordering these arguments must follow the WatchlistUseCase signature, not
        // the lines above.
        return new WatchlistUseCase(handler2, listSelectionView, dualServiceProvider, storageGateway, itemLoader, watchlistDepotView, remoteSource, sessionManager2, appContextProvider, apiSession, settingsStore3, viewModelSource, new DependencyProvider2(scope), RandomUuidSupplier.INSTANCE);
    }
}
