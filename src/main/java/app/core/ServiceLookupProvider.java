/*
 * Looks up a SessionFactory12 for the given KoinHost each time invoke runs. When the host is a
 * DepotProvider, it uses the host's depot source; otherwise it uses the default session of
 * host.getKoin(). Both lookups pass null as the first and third arguments.
 */
package app.core;

public final class ServiceLookupProvider extends we2 implements ResultTask {
    public final KoinHost host;

    public ServiceLookupProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        if (host instanceof DepotProvider) {
            return ((DepotProvider) host)
                    .getDepotSource()
                    .get(null, ServiceRegistry.wrap(SessionFactory12.class), null);
        }
        return host.getKoin()
                .sessions.defaultSession
                .get(null, ServiceRegistry.wrap(SessionFactory12.class), null);
    }
}
