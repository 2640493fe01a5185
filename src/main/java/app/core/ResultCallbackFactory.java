package app.core;

/**
 * Combiner that builds the portfolio's depot-click result callback (ActivityViewModelProvider: the
 * analytics event for the opened depot) over the scope's activity callbacks.
 */
public final class ResultCallbackFactory extends we2 implements Combiner {
    public static final ResultCallbackFactory INSTANCE = new ResultCallbackFactory();

    public ResultCallbackFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object params) {
        return new ActivityViewModelProvider((ActivityCallbacks) ((Scope2) scope).get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null));
    }
}
