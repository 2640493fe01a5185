/*
 * Wraps a Listener, which declares no methods, as a MarkerInterface3.
 */
package app.core;

public final class ListenerAdapter implements MarkerInterface3 {
    public final Listener listener;

    public interface Listener {
    }

    public ListenerAdapter(Listener listener) {
        this.listener = listener;
    }
}
