/*
 * Looks up an EntryStore3 for its host, from the depot source when the host is a DepotProvider and
 * otherwise from the getKoin default session; TradingWebViewViewModel holds it as errorReporter.
 */
package app.core;

public final class ErrorReporterProvider extends we2 implements ResultTask {
    public final KoinHost host;

    public ErrorReporterProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost instance = this.host;
        return (instance instanceof DepotProvider ? ((DepotProvider) instance).getDepotSource() : instance.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(EntryStore3.class), null);
    }
}
