package app.core;

/**
 * Listener for the events of HTTP calls that takes no action on any of them.
 */
public final class BaseListener {
    public static final BaseListener INSTANCE = new BaseListener();
}
