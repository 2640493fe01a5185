/*
 * Zero-argument function that resolves a ViewStateStore, using the host's depot source when it is
 * a DepotProvider and otherwise the registry's default session.
 */
package app.core;

public final class ViewModelInitializer extends FunctionBase implements ResultTask {
    public final KoinHost koin;

    public ViewModelInitializer(KoinHost koin) {
        super(0);
        this.koin = koin;
    }

    @Override
    public final Object invoke() {
        KoinHost koin = this.koin;
        return (koin instanceof DepotProvider ? ((DepotProvider) koin).getDepotSource() : koin.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(ViewStateStore.class), null);
    }
}
