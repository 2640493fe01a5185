package app.core;

/**
 * A two-argument lambda that builds the DataBundle of the main settings screen from a scope and a
 * request. The two lookups are the qualified LookupResolver definitions of DepotSetupRegistrar.
 */
public final class StoreFactory extends Lambda implements Combiner {
    public static final StoreFactory INSTANCE = new StoreFactory();

    public StoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope2 scope2 = (Scope2) first;
        Request request = (Request) second;
        String scopeName = "scope";
        String requestName = "request";
        SessionController sessions = (SessionController) ViewUtils2.resolveService(scope2, scopeName, request, requestName, SessionController.class, null, null);
        ScreenFactory3 controller = (ScreenFactory3) ViewUtils2.resolveService(scope2, scopeName, request, requestName, ScreenFactory3.class, null, null);
        LookupResolver primaryResolver = (LookupResolver) ViewUtils2.resolveService(scope2, scopeName, request, requestName, LookupResolver.class, null, DepotSetupRegistrar.firstLookupQualifier());
        LookupResolver fallbackResolver = (LookupResolver) ViewUtils2.resolveService(scope2, scopeName, request, requestName, LookupResolver.class, null, DepotSetupRegistrar.secondLookupQualifier());
        return new DataBundle(sessions, controller, primaryResolver, fallbackResolver, (ApiSession) ViewUtils2.resolveService(scope2, scopeName, request, requestName, ApiSession.class, null, null));
    }
}
