package app.core;

/**
 * A screen component resolved from the dependency scope and started once its screen is up.
 */
public interface ComponentInstance {
    void start();
}
