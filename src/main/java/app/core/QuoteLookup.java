/*
 * Resolves an EventSink2 from the dependency container when invoked; DependencyHolder keeps it as
 * quoteLookup.
 */
package app.core;

public final class QuoteLookup extends Lambda implements ResultTask {

    public final KoinHost host;

    public QuoteLookup(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // A DepotProvider host supplies its own source; any other host uses the Koin default
        // session.
        return ((!(host instanceof DepotProvider) ? host.getKoin().sessions.defaultSession : ((DepotProvider) host).getDepotSource()).resolve(null, ServiceRegistry.wrap(EventSink2.class), null));
    }
}
