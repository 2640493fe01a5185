package app.core;

/**
 * Resolves the AppContextProvider from the host's own source when it has one,
 * otherwise from the Koin registry.
 */
public final class ServiceResolver extends FunctionBase implements ResultTask {
    public final KoinHost $this_inject;

    public ServiceResolver(KoinHost $this_inject) {
        super(0);
        this.$this_inject = $this_inject;
    }

    @Override
    public final Object invoke() {
        KoinHost host = $this_inject;
        // A DepotProvider host supplies its own source. Any other host falls back to the root
        // source of its Koin sessions. The same two null arguments are passed in both cases.
        return (host instanceof DepotProvider
                ? ((DepotProvider) host).getDepotSource()
                : host.getKoin().sessions.defaultSession).resolve(null, ServiceRegistry.wrap(AppContextProvider.class), null);
    }
}
