/*
 * Zero-argument task that resolves a SuspendListLoader from a Koin host, using a scoped host's
 * depot source and otherwise the host's default session.
 */
package app.core;

public final class KoinServiceLocator extends ArityLambda implements ResultTask {
    public final KoinHost scope;

    public KoinServiceLocator(KoinHost scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        KoinHost scope = this.scope;
        // Both branches call get with nulls around the wrapped class, so only the lookup target
        // differs.
        return (
                (scope instanceof ScopedKoinHost)
                        ? (((ScopedKoinHost) scope).getDepotSource())
                        : scope.getKoin().sessions.defaultSession
        ).get(
                null,
                ServiceRegistry.wrap(SuspendListLoader.class),
                null
        );
    }
}
