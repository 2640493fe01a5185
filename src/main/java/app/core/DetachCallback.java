package app.core;

/**
 * Type of the detach side of an AttachStateListener; ListenerWrapper is the one implementation.
 */
public interface DetachCallback {
}
