/*
 * Lazily resolves the DepotApplication for a KoinHost, using the host's own depot source when it
 * is a DepotProvider and otherwise the default session of its Koin registry.
 */
package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class ApplicationProvider extends we2 implements ResultTask {
    public final KoinHost host;

    public ApplicationProvider(KoinHost koinHost) {
        super(0);
        this.host = koinHost;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        KoinHost koinHost = this.host;
        return (koinHost instanceof DepotProvider ? ((DepotProvider) koinHost).getDepotSource() : koinHost.getKoin().sessions.defaultSession).resolve(null, ServiceRegistry.wrap(DepotApplication.class), null);
    }
}
