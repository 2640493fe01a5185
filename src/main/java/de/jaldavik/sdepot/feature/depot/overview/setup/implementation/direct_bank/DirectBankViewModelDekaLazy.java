/*
 * Resolves the DekaRepository for DirectBankViewModel's provider: invoke asks the host's
 * getDepotSource() when the host is a DepotProvider, otherwise the default session of the host's
 * registry, and looks up the DekaRepository type there, passing null as the other two arguments.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import app.core.DekaRepository;
import app.core.KoinHost;
import app.core.DepotProvider;
import app.core.Lambda;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class DirectBankViewModelDekaLazy extends Lambda implements ResultTask {
    public final KoinHost koinHost;

    public DirectBankViewModelDekaLazy(KoinHost koinHost) {
        super(0);
        this.koinHost = koinHost;
    }

    @Override 
    public final Object invoke() {
        KoinHost component = this.koinHost;
        return (component instanceof DepotProvider ? ((DepotProvider) component).getDepotSource() : component.getKoin().sessions.defaultSession).resolve(null, ServiceRegistry.wrap(DekaRepository.class), null);
    }
}
