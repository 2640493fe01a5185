package app.core;

/**
 * Resolves the FlowSource (the status sheet) for the holder, from its depot scope when it has one,
 * otherwise from Koin's default scope.
 */
public final class FlowSourceProvider extends LambdaBase implements ResultTask {
    public final KoinHost component;

    public FlowSourceProvider(KoinHost component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinHost id = component;
        return (id instanceof DepotProvider ? ((DepotProvider) id).getDepotSource() : id.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(FlowSource.class), null);
    }
}
