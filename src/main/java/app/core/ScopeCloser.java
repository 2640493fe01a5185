package app.core;

/**
 * Closes a scope: every binder of its registry drops the instances it holds for that scope.
 */
public final class ScopeCloser {
    public final Scope2 scope;

    public ScopeCloser(Scope2 scope) {
        this.scope = scope;
    }

    public void invoke() {
        for (Object binder : scope.registry.caches.listeners.values()) {
            ((Binder2<?>) binder).unbind(scope);
        }
    }
}
