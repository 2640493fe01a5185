/*
 * Resolves a DepotRepository each time invoke runs: a host that is a DepotProvider answers through
 * its depot source, and any other host answers through the default session of its Koin instance.
 */
package app.core;

public final class AppScopeProvider extends Lambda implements ResultTask {
    public final KoinHost host;

    public AppScopeProvider(KoinHost koinHost) {
        super(0);
        this.host = koinHost;
    }

    @Override
    public final Object invoke() {
        KoinHost place = this.host;
        return (place instanceof DepotProvider
                ? ((DepotProvider) place).getDepotSource()
                : place.getKoin().sessions.defaultSession)
                .resolve(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
