package app.core;

/**
 * Hands an access token and the continuation waiting for it to the screen that runs the
 * configuration (the main activity).
 */
public interface ConfigCallback {
    void accept(String accessToken, SafeContinuation continuation);
}
