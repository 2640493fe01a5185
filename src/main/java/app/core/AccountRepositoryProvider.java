/*
 * Lazily supplies a DepotRepository: invoke asks the host's getDepotSource() when the host is a
 * DepotProvider, and otherwise the default session of the host's Koin registry.
 */
package app.core;

public final class AccountRepositoryProvider extends FunctionBase implements ResultTask {

    public AccountRepositoryProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ?
                ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }

    public final KoinHost host;
}
