/*
 * Lazy factory for EntryLookup. It resolves from the depot source when the host is a
 * DepotProvider, and otherwise from the host's default Koin session, with no qualifier or
 * parameters.
 */
package app.core;

public final class SettingsSource extends Lambda implements ResultTask {
    public final KoinHost host;


    public SettingsSource(KoinHost koinHost) {
        super(0);
        this.host = koinHost;
    }

    @Override
    public final Object invoke() {
        KoinHost koinHost = this.host;
        return (koinHost instanceof DepotProvider ? ((DepotProvider) koinHost).getDepotSource() : koinHost.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(EntryLookup.class), null);
    }
}
