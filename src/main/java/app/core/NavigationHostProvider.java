package app.core;

public final class NavigationHostProvider extends LambdaBase implements NoArgFunction {
    public final KoinHost component = SubBalanceDialog.launcher;

    public NavigationHostProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        KoinHost koinHost = this.component;
        // Uses the component's own depot source when it is a DepotProvider, and otherwise the
        // lookup reached through getKoin(). NavigationHost is resolved without qualifier or
        // parameters.
        return (koinHost instanceof DepotProvider ? ((DepotProvider) koinHost).getDepotSource() : koinHost.getKoin().sessions.defaultSession).a(null, ServiceRegistry.wrap(NavigationHost.class), null);
    }
}
