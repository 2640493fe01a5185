package app.core;

/**
 * Resolves the ScreenFactory2 that builds the device registration requests, from the holder's
 * depot scope when it has one, otherwise from Koin's default scope.
 */
public final class DeviceRegistrarProvider extends LambdaBase implements ResultTask {
    public final KoinHost component;

    public DeviceRegistrarProvider(KoinHost component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinHost id = component;
        return (id instanceof DepotProvider ? ((DepotProvider) id).getDepotSource() : id.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(ScreenFactory2.class), null);
    }
}
