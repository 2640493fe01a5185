/*
 * Resolves a VoFactory from the dependency container when invoked; DependencyHolder keeps it as
 * watchlistLookup.
 */
package app.core;

public final class WatchlistLookup extends Lambda implements ResultTask {

    public final KoinHost host;

    public WatchlistLookup(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // A DepotProvider host supplies its own source; any other host uses the Koin default
        // session.
        return ((!(host instanceof DepotProvider) ? host.getKoin().sessions.defaultSession : ((DepotProvider) host).getDepotSource()).resolve(null, ServiceRegistry.wrap(VoFactory.class), null));
    }
}
