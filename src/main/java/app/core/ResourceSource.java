package app.core;

/**
 * Subclasses decide which keys they accept and what nodes a key resolves to.
 */
public abstract class ResourceSource extends SourceBase {
    public abstract boolean accepts(ApiConnectionManager2<?> key);
    public abstract ExpiringToken[] resolveNodes(ApiConnectionManager2<?> key);

    protected ResourceSource() {
        // The base class is always built with 0.
        super(0);
    }

    /** For subclasses that are a particular kind of call (state as SourceBase keeps it). */
    protected ResourceSource(int state) {
        super(state);
    }
}
