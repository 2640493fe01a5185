/*
 * Resolves the DepotRepository when invoked, from the host's depot source if the host is a
 * DepotProvider and otherwise from the default session of its Koin registry. OrderBookViewModel
 * wraps it as its depotRepository provider.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import app.core.DepotProvider;
import app.core.DepotRepository;
import app.core.KoinHost;
import app.core.Lambda;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class RepositoryLookup extends Lambda implements ResultTask {
    public final KoinHost koinHost;

    public RepositoryLookup(KoinHost host) {
        super(0);
        this.koinHost = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = koinHost;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).resolve(
                null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
