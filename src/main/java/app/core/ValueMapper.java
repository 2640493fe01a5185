package app.core;

/**
 * Arity-2 factory called with a scope and a request. It builds a new navigation host
 * (AuthFlowController) on every call, resolving each of its dependencies from the scope in
 * constructor order.
 */
public final class ValueMapper extends LambdaBase implements Function2 {
    public static final ValueMapper instance = new ValueMapper();

    public ValueMapper() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object request) {
        Scope2 scope1 = (Scope2) scope;
        Checks.requireNonNullParam(scope1, "$this$factory");
        Checks.requireNonNullParam(request, "it");
        return new AuthFlowController(
                (ErrorFilterSource) scope1.get(null, ServiceRegistry.wrap(ErrorFilterSource.class), null),
                (UiActions) scope1.get(null, ServiceRegistry.wrap(UiActions.class), null),
                (FragmentTransitionHost) scope1.get(null, ServiceRegistry.wrap(FragmentTransitionHost.class), null),
                (ViewStateStore) scope1.get(null, ServiceRegistry.wrap(ViewStateStore.class), null),
                (AppConfig) scope1.get(null, ServiceRegistry.wrap(AppConfig.class), null),
                (ActivityCallbacks) scope1.get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null),
                new SessionFetcher(scope1),
                new ServiceLookup3(scope1));
    }
}
