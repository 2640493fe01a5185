package app.core;

/**
 * The Bevestor provider service: keeps the Bevestor product configuration and the APIs each
 * product offers.
 */
public final class DepotLoginType {

    /** The API of a product: KEYS issues the OAuth tokens, DATA serves the portfolios. */
    public enum Endpoint {
        KEYS,
        DATA
    }
}
