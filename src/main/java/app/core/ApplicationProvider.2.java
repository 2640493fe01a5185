package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

/**
 * Resolves DepotApplication from the host's depot source when it is a DepotProvider, and from the
 * Koin root scope otherwise.
 */
public final class ApplicationProvider extends FunctionBase implements ResultTask {

    public ApplicationProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ?
                ((DepotProvider) host).getDepotSource() : host.getKoin().scopeRegistry.rootScope)
                .get(null, ServiceRegistry.wrap(DepotApplication.class), null);
    }

    public final KoinHost host;
}
