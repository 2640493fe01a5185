package app.core;

/**
 * Builds the disruptor banner's TextCallbacks (a MessageListener) for a scope.
 */
public final class DatabaseSetupAction extends Lambda implements Combiner {
    public static final DatabaseSetupAction INSTANCE = new DatabaseSetupAction();

    public DatabaseSetupAction() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        Checks.requireNonNullParam(scope, "scope");
        Checks.requireNonNullParam(request, "request");
        return new MessageListener();
    }
}
