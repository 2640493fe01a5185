package app.core;

import de.jaldavik.sdepot.feature.portfolio_valuation.authentication.json_web_token.implementation.JsonWebTokenFormatter;

/**
 * Stateless factory shared through INSTANCE. It builds the {@link TextFetcher} of the portfolio
 * valuation from the credentials, token formatter and API session taken from the scope.
 */
public final class ServiceFactory16 extends Lambda implements Combiner {
    public static final ServiceFactory16 INSTANCE = new ServiceFactory16();

    public ServiceFactory16() {
        super(2);
    }

    @Override // app.core.Combiner
    public final Object apply(Object scope, Object request) {
        Scope2 scope2 = (Scope2) scope;
        return new PortfolioValuationAuthenticator(
                ((ContextProvider) scope2.get(null, ServiceRegistry.wrap(ContextProvider.class), null)).getContext(),
                (JsonWebTokenFormatter) scope2.get(null, ServiceRegistry.wrap(JsonWebTokenFormatter.class), null),
                (ApiSession) scope2.get(null, ServiceRegistry.wrap(ApiSession.class), null));
    }
}
