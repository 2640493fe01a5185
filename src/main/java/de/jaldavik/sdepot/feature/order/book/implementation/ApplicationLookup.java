/*
 * Resolves the DepotApplication instance when invoked. If the host is a DepotProvider, its depot
 * source answers the request; otherwise the default session of the host's Koin registry does. The
 * other two resolve arguments are null.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import de.jaldavik.sdepot.launch.DepotApplication;

import app.core.DepotProvider;
import app.core.KoinHost;
import app.core.Lambda;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class ApplicationLookup extends Lambda implements ResultTask {
    public final KoinHost koinHost;

    public ApplicationLookup(KoinHost host) {
        super(0);
        this.koinHost = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.koinHost;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).resolve(
                null, ServiceRegistry.wrap(DepotApplication.class), null);
    }
}
