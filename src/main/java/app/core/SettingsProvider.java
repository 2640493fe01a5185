/*
 * Looks up a ViewModelProvider for its host, from the depot source when the host is a
 * DepotProvider and otherwise from the getKoin default session; TradingWebViewViewModel holds it
 * as settings.
 */
package app.core;

public final class SettingsProvider extends we2 implements ResultTask {
    public final KoinHost host;

    public SettingsProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost instance = this.host;
        return (instance instanceof DepotProvider ? ((DepotProvider) instance).getDepotSource() : instance.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
    }
}
