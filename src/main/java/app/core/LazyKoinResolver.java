/*
 * Each invoke picks a source, the scope's depot source if it is a DepotProvider, else its Koin
 * default session, and calls a with the wrapped SuspendListLoader class.
 */
package app.core;

public final class LazyKoinResolver extends LambdaBase implements ResultTask {
    public final KoinHost scope;

    public LazyKoinResolver(DepotViewModel scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return (this.scope instanceof DepotProvider ? ((DepotProvider) this.scope).getDepotSource() : this.scope.getKoin().sessions.defaultSession).a(null, ServiceRegistry.wrap(SuspendListLoader.class), null);
    }
}
