package app.core;

/**
 * A host with a dependency scope of its own; getScope is that scope.
 */
public interface KoinScopeHolder extends KoinHost {
    Scope2 getDepotSource();

    default Scope2 getScope() {
        return getDepotSource();
    }
}
