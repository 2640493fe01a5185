package app.core;

/**
 * Two-argument factory registered by {@link ValueSpecFactory}: builds the
 * {@link DepotDeletionCallback}, a {@link DepotDeletionDialog} over the scope's
 * {@link AppContextProvider}, anew on every call.
 */
public final class DepotDeletionFactory extends Lambda implements Combiner {
    public static final DepotDeletionFactory INSTANCE = new DepotDeletionFactory();

    public DepotDeletionFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        Checks.requireNonNullParam(scope, "$this$factory");
        Checks.requireNonNullParam(request, "it");
        return new DepotDeletionDialog((AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null));
    }
}
