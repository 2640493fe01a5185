package app.core;

/**
 * Builds a DepotPresenter from the services registered in the given scope.
 */
public final class ServiceFactory6 extends Lambda implements Combiner {

    public static final ServiceFactory6 INSTANCE = new ServiceFactory6();

    public ServiceFactory6() {
        super(2);
    }

    /**
     * Both arguments must be non-null, and they are checked before any service is looked up.
     */
    @Override
    public final Object invoke(Object scopeObj, Object requestObj) {
        Scope2 scope = (Scope2) scopeObj;
        Request request = (Request) requestObj;

        // Every slot after the first comes from an XOR with an earlier slot, so the assignment
        // order matters.
        char[] chars = new char[13];
        chars[3] = (char) (0xffffa72f ^ 0xffffa746);
        chars[2] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[8] = (char) (chars[4] ^ 0x10);
        chars[7] = (char) (chars[8] ^ 2);
        chars[11] = (char) (chars[3] ^ 0x1b);
        chars[5] = (char) (chars[2] ^ 0x4c);
        chars[0] = (char) (chars[5] ^ 0);
        chars[9] = (char) (chars[2] ^ 0x1c);
        chars[10] = (char) (chars[7] ^ 0xe);
        chars[1] = (char) (chars[0] ^ 0x50);
        chars[12] = (char) (chars[3] ^ 0x10);
        chars[6] = (char) (chars[2] ^ 0xe);
        Checks.requireNonNullParam(scope, new String(chars).intern());

        char[] chars1 = new char[2];
        chars1[1] = (char) (0xffffdc0e ^ 0xffffdc7a);
        chars1[0] = (char) (chars1[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars1).intern());

        // DependencyProvider2 (the device id) gets the whole scope. The other dependencies are resolved by class from that
        // same scope, and each lookup passes null for the other two arguments.
        DependencyProvider2 handler = new DependencyProvider2(scope);
        Handler2 handler2 = (Handler2) scope.get(null, ServiceRegistry.wrap(Handler2.class), null);
        DualServiceProvider watchlistProvider = (DualServiceProvider) scope.get(null, ServiceRegistry.wrap(DualServiceProvider.class), null);
        AppContextProvider apiProvider = (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        ViewModelProvider viewModelProvider = (ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
        WatchlistDepotView depotView = (WatchlistDepotView) scope.get(null, ServiceRegistry.wrap(WatchlistDepotView.class), null);

        // All presenters share the RandomUuidSupplier.INSTANCE singleton.
        return new DepotPresenter(handler, RandomUuidSupplier.INSTANCE, handler2, watchlistProvider,
                apiProvider, viewModelProvider, depotView);
    }
}
