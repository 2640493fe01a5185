/*
 * Looks up the DepotApplication service for the view model: invoke asks the host's depot source
 * when the host is a DepotProvider, and otherwise asks the default session of getKoin.
 */
package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class DepotApplicationProvider extends we2 implements ResultTask {
    public final KoinHost host;

    public DepotApplicationProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost instance = this.host;
        return (instance instanceof DepotProvider ? ((DepotProvider) instance).getDepotSource() : instance.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(DepotApplication.class), null);
    }
}
