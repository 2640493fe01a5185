/*
 * A zero-argument task that resolves an EntryStore3 from the given scope. It queries the scope's
 * own depot source when the scope is a DepotProvider, and otherwise the Koin default session.
 */
package app.core;

public final class LazyScopeResolver extends BaseLambda implements ResultTask{
    public final KoinHost scope;

    public LazyScopeResolver(final KoinHost scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // Both sources receive the same get call, with null in the first and third positions and
        // the EntryStore3 class wrapped by ServiceRegistry.wrap in the middle.
        final Object entryStore3=(( scope instanceof DepotProvider ) ? ((DepotProvider)scope).getDepotSource() : scope.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(EntryStore3.class), null);
        return entryStore3;
    }
}
