package app.core;

/**
 * The depot snapshot kept for the session.
 */
public interface CounterSource {
    Invoice2 get();
}
