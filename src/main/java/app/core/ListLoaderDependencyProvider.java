/*
 * Resolves the SuspendListLoader on each invoke. A host that is also a DepotProvider answers from
 * its depot source, and any other host answers from the default session of its Koin registry.
 */
package app.core;

/**
 * Looks up the SuspendListLoader from the host's scope.
 */
public final class ListLoaderDependencyProvider extends Lambda implements ResultTask {
    public final KoinHost host;

    public ListLoaderDependencyProvider(KoinHost host) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost koinHost = this.host;
        if (koinHost instanceof DepotProvider) {
            return ((DepotProvider) koinHost).getDepotSource().resolve(null, ServiceRegistry.wrap(SuspendListLoader.class), null);
        }
        return koinHost.getKoin().sessions.defaultSession.resolve(null, ServiceRegistry.wrap(SuspendListLoader.class), null);
    }
}
