/*
 * Supplies the DepotRepository for the given host. If the host is a DepotProvider, its depot
 * source is used; otherwise the default session of the host's registry is used. loadBalances reads
 * it at once.
 */
package app.core;

public final class SubBalanceRepositoryLookup extends we2 implements ResultTask {

    public final KoinHost koinComponent;

    public SubBalanceRepositoryLookup(KoinHost koinHost) {
        super(0);
        this.koinComponent = koinHost;
    }

    @Override
    public Object invoke() {
        KoinHost koinHost = this.koinComponent;
        return (koinHost instanceof DepotProvider ? ((DepotProvider) koinHost).getDepotSource() : koinHost.getKoin().sessions.defaultSession).a(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
