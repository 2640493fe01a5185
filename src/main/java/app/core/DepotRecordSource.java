/*
 * Lazy factory for the BevestorRepository. It resolves from the depot source when the host is a
 * DepotProvider, and otherwise from the host's default Koin session.
 */
package app.core;

public final class DepotRecordSource extends Lambda implements ResultTask {
    public final KoinHost host;

    public DepotRecordSource(KoinHost koinHost) {
        super(0);
        this.host = koinHost;

    }

    @Override
    public final Object invoke() {
        KoinHost koinHost = this.host;
        return (koinHost instanceof DepotProvider ? ((DepotProvider) koinHost).getDepotSource() : koinHost.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(BevestorRepository.class), null);
    }
}
