/*
 * Builds a WatchlistDepotItem from an injection scope and a request. It casts both arguments,
 * resolves a ViewModelResolver through ViewUtils2 using two strings assembled at runtime, and
 * fetches three services from the scope by class. These services, with a fresh view model, feed an
 * ItemFactory that is paired with the resolver in the returned item.
 */
package app.core;

public final class ServiceProviderFactory extends Lambda implements Combiner {
    public static final ServiceProviderFactory INSTANCE = new ServiceProviderFactory();

    public ServiceProviderFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object injector, Object resolutionContext) {
        // Wrong argument types fail here with ClassCastException before any lookup.
        Scope2 scope = (Scope2) injector;
        Request request = (Request) resolutionContext;
        String token;
        {
            // The token is assembled from XOR chains, each char derived from an earlier one, so
            // assignment order matters.
            char[] chars = new char[13];
            chars[4] = (char) (0xffffc1c9 ^ 0xffffc1ba);
            chars[11] = (char) (chars[4] ^ 1);
            chars[10] = (char) (chars[4] ^ 0x1c);
            chars[9] = (char) (chars[4] ^ 0x7);
            chars[7] = (char) (chars[10] ^ 0xe);
            chars[6] = (char) (chars[7] ^ 0x7);
            chars[12] = (char) (chars[6] ^ 0x1f);
            chars[1] = (char) (chars[10] ^ 0x1b);
            chars[0] = (char) (chars[11] ^ 0x56);
            chars[8] = (char) (chars[11] ^ 0x11);
            chars[5] = (char) (chars[7] ^ 0x45);
            chars[2] = (char) (chars[4] ^ 0x1b);
            chars[3] = (char) (chars[0] ^ 0x4d);
            token = new String(chars).intern();
        }
        char[] chars2 = new char[2];
        chars2[1] = (char) (0x1c01 ^ 0x1c75);
        chars2[0] = (char) (chars2[1] ^ 0x1d);

        // Resolution uses the request and both runtime-built strings; the result is cast to
        // ViewModelResolver.
        ViewModelResolver provider = (ViewModelResolver) ViewUtils2.resolveService(scope, token, request, new String(chars2).intern(), ViewModelResolver.class, null, null);
        // Each service is looked up by its wrapped class with null for the other arguments.
        WatchlistDepotService service = (WatchlistDepotService) scope.get(null,
                ServiceRegistry.wrap(WatchlistDepotService.class), null);

        LifecycleCallbacks resources = (LifecycleCallbacks) scope.get(null,
                ServiceRegistry.wrap(LifecycleCallbacks.class), null);
        AppContextProvider stats = (AppContextProvider) scope.get(null,
                ServiceRegistry.wrap(AppContextProvider.class), null);

        // A new view model is created on every call, so items do not share one.
        WatchlistDepotViewModel vm = new WatchlistDepotViewModel();
        ItemFactory model = new ItemFactory(service, resources, stats, vm);
        // The resolver and the factory travel together in the returned item.
        return new WatchlistDepotItem(provider, model);
    }
}
