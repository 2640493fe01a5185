package app.core;

/**
 * The depot snapshot kept for the session: the stored portfolio valuation (portfolio, its depots
 * and their positions).
 */
public interface CounterSource {
    Invoice2 get();

    /** Removes the stored valuation, so get() has nothing until the next save. */
    void reset();

    /** Stores the portfolio and returns the key it was stored under. */
    long save(Invoice2 portfolio);
}
