/*
 * Supplies the NavigationHost from the dependency registry. If the shared dialog launcher is a
 * DepotProvider, its depot source is used; otherwise the default session of the global registry is
 * used.
 */
package app.core;

public final class DialogActionLookup extends we2 implements ResultTask {

    public DialogActionLookup() {
        super(0);
        SubBalanceDialog.DialogLauncher launcher = SubBalanceDialog.launcher;
    }

    @Override
    public Object invoke() {
        SubBalanceDialog.DialogLauncher component = SubBalanceDialog.launcher;
        return ((Object) component instanceof DepotProvider ? ((DepotProvider) (Object) component).getDepotSource() : KoinHost.KoinProvider.resolveKoin().sessions.defaultSession).a(null, ServiceRegistry.wrap(NavigationHost.class), null);
    }
}
