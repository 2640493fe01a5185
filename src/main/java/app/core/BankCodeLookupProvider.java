/*
 * Zero-argument provider that resolves a BankCodeRepository. It reads from the host's depot source
 * when the host is a DepotProvider, otherwise from the Koin default session, and passes no
 * qualifier or parameters.
 */
package app.core;

public final class BankCodeLookupProvider extends ArityLambda implements ResultTask {
    public final KoinHost koinHost;

    public BankCodeLookupProvider(KoinHost koinHost) {
        super(0);
        this.koinHost = koinHost;
    }

    @Override
    public final Object invoke() {
        KoinHost koinHost = this.koinHost;
        return (koinHost instanceof DepotProvider ? ((DepotProvider) koinHost).getDepotSource()
                : koinHost.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(BankCodeRepository.class), null);
    }
}
