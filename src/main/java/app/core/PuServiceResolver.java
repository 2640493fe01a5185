/*
 * Looks up an IkeaServiceConnector in the host's depot source when the host is a DepotProvider,
 * and otherwise in the default session of the host's resolver.
 */
package app.core;

public final class PuServiceResolver extends Lambda
    implements ResultTask
{

    @Override
    public final Object invoke()
    {
        Scope2 scope;
        if(host instanceof DepotProvider)
            scope = ((DepotProvider)host).getDepotSource();
        else
            scope = host.getKoin().sessions.defaultSession;
        return scope.get(null, ServiceRegistry.wrap(IkeaServiceConnector.class), null);
    }

    public PuServiceResolver(KoinHost kohost)
    {
        super(0);
        host = kohost;
    }

    public final KoinHost host;
}
