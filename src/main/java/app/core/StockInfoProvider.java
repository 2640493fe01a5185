/*
 * Resolves the DataSource2 for a host, from its depot source when the host is a DepotProvider,
 * otherwise from its registry's default session.
 */
package app.core;

public final class StockInfoProvider extends LambdaBase implements NoArgFunction {

    public final KoinHost host;

    public StockInfoProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(DataSource2.class), null);
    }
}
