/*
 * Resolves the ActivityHolder for a view holder: invoke looks in its own depot source if the
 * holder is a DepotProvider, otherwise in the Koin default session, with no qualifier.
 */
package app.core;

public final class EncryptionService extends LambdaBase implements ResultTask {
    public final KoinHost component;

    public EncryptionService(DeviceIdentificationWidgetViewHolder viewHolder) {
        super(0);
        component = viewHolder;
    }

    @Override
    public final Object invoke() {
        KoinHost id = component;
        return (id instanceof DepotProvider ? ((DepotProvider) id).getDepotSource() : id.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(ActivityHolder.class), null);
    }
}
