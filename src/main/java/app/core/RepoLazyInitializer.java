/*
 * Resolves SessionState for the host from the same source the profile initializer uses, the host's
 * depot source or the container's default session, for the lazy repository.
 */
package app.core;

public final class RepoLazyInitializer
        extends Lambda
        implements ResultTask {

    public final KoinHost host;

    public RepoLazyInitializer(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(SessionState.class), null);
    }
}
