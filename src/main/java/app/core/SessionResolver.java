/*
 * When invoked, resolves DepotRepository with no qualifier: from the host's depot source if the
 * host is a DepotProvider, otherwise from the Koin default session.
 */
package app.core;

public final class SessionResolver extends FunctionBase implements ResultTask {
    public final KoinHost host;

    public SessionResolver(KoinHost mapScopeInstanceResolver) {
        super(0);
        this.host = mapScopeInstanceResolver;
    }

    @Override
    public final Object invoke() {
        KoinHost koinHost = this.host;
        return (koinHost instanceof DepotProvider ? ((DepotProvider) koinHost).getDepotSource() : koinHost.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
