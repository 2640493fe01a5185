package app.core;

/**
 * Holds the shared sentinel objects.
 */
public final class KoinRegistry {
    /** Stands for "no value" (a closed slot); compared by identity only. */
    public static final Object MARKER = new Object();

    private KoinRegistry() {
    }
}
