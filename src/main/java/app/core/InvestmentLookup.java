/*
 * Resolves the DepotRepository from the dependency container when invoked; DependencyHolder keeps
 * it as investmentLookup.
 */
package app.core;

public final class InvestmentLookup extends Lambda implements ResultTask {

    public final KoinHost host;

    public InvestmentLookup(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // A DepotProvider host supplies its own source; any other host uses the Koin default
        // session.
        return ((!(host instanceof DepotProvider) ? host.getKoin().sessions.defaultSession : ((DepotProvider) host).getDepotSource()).resolve(null, ServiceRegistry.wrap(DepotRepository.class), null));
    }
}
