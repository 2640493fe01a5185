package app.core;

/**
 * Secondary product repository of the depot setup screen, resolved from the Koin scope; the screen
 * only reads the market code it serves (null when it has none). Implemented by
 * the Deka Connect Plus provider service (every DekaRepository).
 */
public interface SecondaryProductRepository {
    String getMarketCode();
}
