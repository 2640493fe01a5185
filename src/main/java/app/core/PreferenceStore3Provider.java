package app.core;

public final class PreferenceStore3Provider extends LambdaBase implements Function0 {
    public final KoinHost component;

    public PreferenceStore3Provider(KoinHost component) {
        super(0);
        this.component = component;
    }

    /**
     * Resolves PreferenceStore3 from the component's depot scope if available, else from the root
     * Koin scope.
     */
    @Override
    public final Object invoke() {
        Scope2 bus;

        if (this.component instanceof DepotProvider) {
            bus = ((DepotProvider) this.component).getDepotSource();
        } else {
            bus = this.component.getKoin().sessions.defaultSession;
        }

        return bus.get(null, ServiceRegistry.wrap(PreferenceStore3.class), null);
    }
}
