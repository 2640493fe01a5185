/*
 * Stateless two-argument factory, shared as one INSTANCE, that wraps an injected dependency in a
 * DelegatingMatcher.
 */
package app.core;

public final class InitialStateFactory extends FunctionBase implements Combiner {
    public static final InitialStateFactory INSTANCE;

    static {
        INSTANCE = new InitialStateFactory();
    }

    public InitialStateFactory() {
        super(2);
    }

    @Override
    public Object apply(Object receiver, Object params) {
        Scope2 scope = (Scope2) receiver;
        // receiver must be a Scope2; the object registered under NavigationHost is cast to
        // UiActions, and params is ignored.
        return new DelegatingMatcher((UiActions) scope.get(null, ServiceRegistry.wrap(NavigationHost.class), null));
    }
}
