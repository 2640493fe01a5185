/*
 * Resolves a DepotRepository from the holder's own depot scope when it is a DepotProvider, and
 * otherwise from Koin's default session scope.
 */
package app.core;

public final class ServiceResolver4 extends we2 implements ResultTask {
    public final KoinHost scope;

    public ServiceResolver4(DeviceIdentificationWidgetViewHolder holder) {
        super(0);
        this.scope = holder;
    }

    @Override
    public final Object invoke() {
        KoinHost koinHost = this.scope;
        Scope2 depotSource = koinHost instanceof DepotProvider ? ((DepotProvider) koinHost).getDepotSource() : koinHost.getKoin().sessions.defaultSession;
        return depotSource.resolve(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
