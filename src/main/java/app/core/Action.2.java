package app.core;

/**
 * A callback taking no arguments and returning nothing.
 */
public interface Action {
    void run();
}
