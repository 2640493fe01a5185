package app.core;

import de.jaldavik.sdepot.feature.portfolio_valuation.authentication.json_web_token.implementation.JsonWebTokenFormatter;

/**
 * Combiner that builds the formatter of the signed token with which the portfolio valuation asks
 * for its bearer token (PortfolioValuationAuthenticator takes it from the scope).
 */
public final class TokenFormatterFactory extends Lambda implements Combiner {
    public static final TokenFormatterFactory INSTANCE = new TokenFormatterFactory();

    public TokenFormatterFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object params) {
        return new JsonWebTokenFormatter();
    }
}
