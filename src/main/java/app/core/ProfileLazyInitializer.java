/*
 * Resolves VkaSource for the host, taking the host's own depot source when it is a DepotProvider
 * and otherwise the default session of its container.
 */
package app.core;

public final class ProfileLazyInitializer extends Lambda implements ResultTask {
    public final KoinHost host;

    public ProfileLazyInitializer(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(VkaSource.class), null);
    }
}
