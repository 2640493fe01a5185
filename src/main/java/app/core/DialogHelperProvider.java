/*
 * Lazily supplies an EntryStore3 for the view model's dialog helper: invoke asks the host's
 * getDepotSource() when the host is a DepotProvider, and otherwise the Koin default session.
 */
package app.core;

public final class DialogHelperProvider extends FunctionBase implements ResultTask {

    public DialogHelperProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ?
                ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(EntryStore3.class), null);
    }

    public final KoinHost host;
}
