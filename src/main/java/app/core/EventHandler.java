package app.core;

/**
 * Receives the outcome of a service event (for example a failed request) and shows it to the user.
 */
public interface EventHandler {
    void handle(Outcome3 outcome);
}
