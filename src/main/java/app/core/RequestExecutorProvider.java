/*
 * Lazily resolves an AccessParameterRefresher for a KoinHost: invoke asks the host's depot source
 * when the host is a DepotProvider, otherwise its Koin default session.
 */
package app.core;

public final class RequestExecutorProvider extends we2 implements ResultTask {
    public final KoinHost host;

    public RequestExecutorProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost instance = this.host;
        return (instance instanceof DepotProvider ? ((DepotProvider) instance).getDepotSource() : instance.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(AccessParameterRefresher.class), null);
    }
}
