/*
 * Supplies the task's DepotTurnoverFintsKernelTask session factory: taken from the host's own
 * scope for a ScopedKoinHost, otherwise from its registry's default session.
 */
package app.core;

public final class KoinLookup extends LambdaBase implements NoArgFunction {
    public final KoinHost host;

    public KoinLookup(DepotTurnoverFintsKernelTask task) {
        super(0);
        host = task;
    }

    @Override
    public final Object invoke() {
        KoinHost koinHost = host;
        return (koinHost instanceof ScopedKoinHost ? ((ScopedKoinHost) koinHost).getScope() : koinHost.getKoin().sessions.defaultSession)
                .get(null, ClassRefs.of(DepotSessionFactory2.class), null);
    }
}
