package app.core;

/**
 * The accesses a Deka Connect product stores per bank code and depot type.
 */
public final class AccessModes {
    private AccessModes() {
    }

    /** PRIMARY is the access the OAuth token is requested with, SECONDARY the depot data access. */
    public enum Mode {
        PRIMARY,
        SECONDARY
    }
}
