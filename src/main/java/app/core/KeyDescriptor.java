package app.core;

/**
 * The status of a key in a key set: in use, kept but not used, or destroyed.
 */
public enum KeyDescriptor {
    ENABLED,
    DISABLED,
    DESTROYED
}
