/*
 * Resolves the SessionManager2 when invoked, from the host's depot source if the host is a
 * DepotProvider and otherwise from its Koin default session. OrderBookViewModel wraps it as the
 * orderService provider that opens load sessions.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import app.core.DepotProvider;
import app.core.KoinHost;
import app.core.Lambda;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.SessionManager2;

public final class ServiceLookup extends Lambda implements ResultTask {
    public final KoinHost koinHost;

    public ServiceLookup(KoinHost host) {
        super(0);
        this.koinHost = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.koinHost;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).resolve(
                null, ServiceRegistry.wrap(SessionManager2.class), null);
    }
}
