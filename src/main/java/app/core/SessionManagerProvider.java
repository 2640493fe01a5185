/*
 * Looks up the SessionController for the host on each invoke. It uses the host's depot source
 * scope when the host is a DepotProvider, and otherwise the Koin default session; ViewModel2 casts
 * the result to SessionManager and refreshes it.
 */
package app.core;

public final class SessionManagerProvider extends LambdaBase implements Function0 {
    public final KoinHost component;

    public SessionManagerProvider(KoinHost component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Scope2 bus;

        if (this.component instanceof DepotProvider) {
            bus = ((DepotProvider) this.component).getDepotSource();
        } else {
            bus = this.component.getKoin().sessions.defaultSession;
        }

        return bus.get(null, ServiceRegistry.wrap(SessionController.class), null);
    }
}
