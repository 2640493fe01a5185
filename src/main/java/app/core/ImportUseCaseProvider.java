/*
 * Looks up the ImportUseCase for the host on each invoke. It uses the host's depot source scope
 * when the host is a DepotProvider, and otherwise the Koin default session; ViewModel2 starts its
 * depot import through it.
 */
package app.core;

public final class ImportUseCaseProvider extends LambdaBase implements Function0 {
    public final KoinHost component;

    public ImportUseCaseProvider(KoinHost component) {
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

        return bus.get(null, ServiceRegistry.wrap(ImportUseCase.class), null);
    }
}
