package app.core;

/**
 * Receives the values of a flow; the same type as FlowCollector.
 */
public interface ValueCollector<T> extends FlowCollector<T> {
}
