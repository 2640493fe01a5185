/*
 * Lazily resolves an AppLauncher2 from the owner's dependency scope each time invoke runs.
 */
package app.core;

public final class KoinServiceProvider2 extends FunctionBase implements ResultTask {
    public final KoinHost owner;

    public KoinServiceProvider2(HtmlDialogPresenter ownerKoin) {
        super(0);
        this.owner = ownerKoin;
    }

    @Override
    public Object invoke() {
        final KoinHost owner = this.owner;
        // An owner that is a DepotProvider uses its own depot scope; any other owner falls back to
        // the default session of its Koin container.
        final Scope2 scope = owner instanceof DepotProvider ? ((DepotProvider) owner).getDepotSource() : owner.getKoin().sessions.defaultSession;
        return scope.get(null, ServiceRegistry.wrap(AppLauncher2.class), null);
    }
}
