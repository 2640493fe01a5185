/*
 * Zero-argument callback that looks up an ImportUseCase for a BoolStateViewModel, using the view
 * model's own depot source when it is a DepotProvider and the default session otherwise.
 */
package app.core;

public final class ResolveConfigRepositoryAction extends Lambda implements ResultTask {
    public final KoinHost koinComponent;

    public ResolveConfigRepositoryAction(BoolStateViewModel boolStateViewModel) {
        super(0);
        this.koinComponent = boolStateViewModel;
    }

    @Override
    public final Object invoke() {
        KoinHost koinHost = this.koinComponent;
        if (koinHost instanceof DepotProvider) {
            // Both branches resolve the same wrapped ImportUseCase class with null for the other
            // two arguments; only the source they resolve from differs.
            return ((DepotProvider) koinHost).getDepotSource().resolve(null, ServiceRegistry.wrap(ImportUseCase.class), null);
        }
        return koinHost.getKoin().sessions.defaultSession.resolve(null, ServiceRegistry.wrap(ImportUseCase.class), null);
    }
}
