package app.core;

/**
 * Runs once the container's first modules are loaded during start-up.
 */
public interface StartupCallback extends ResultTask<Defaults2> {
}
