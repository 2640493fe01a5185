/*
 * Supplies the DepotWriter for a lazy value. It asks the host's own scope when the host is a
 * KoinScopeHolder, and otherwise asks the default session of the host's Koin container.
 */
package app.core;

public final class KoinLazyInit extends LambdaBase implements Function0 {
    public final KoinHost receiver;

    public KoinLazyInit(KoinHost receiver) {
        super(0);
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        KoinHost id = this.receiver;
        boolean hasOwnScope;
        if (id instanceof KoinScopeHolder) {
            hasOwnScope = true;
        } else {
            hasOwnScope = false;
        }

        Scope scope;
        if (hasOwnScope) {
            scope = ((KoinScopeHolder)id).getScope();
        } else {
            scope = id.getKoin().sessions.defaultSession;
        }

        return scope.get(null, ServiceRegistry.wrap(DepotWriter.class), null);
    }
}
