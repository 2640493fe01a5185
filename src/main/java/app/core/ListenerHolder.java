package app.core;

/**
 * Holds one listener; the constructor accepts null.
 */
public final class ListenerHolder {
    public final Listener listener;

    public interface Listener {
    }

    public ListenerHolder(Listener listener) {
        this.listener = listener;
    }
}
