package app.core;

/**
 * Primary product repository of the depot setup screen, resolved from the Koin scope; the screen
 * only reads the market code it serves (null when it has none). Implemented by
 * the Bevestor provider service (DepotLoginType, registered as BevestorRepository).
 */
public interface PrimaryProductRepository {
    String getMarketCode();
}
