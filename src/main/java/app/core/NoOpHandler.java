/*
 * Exposes one stateless shared instance whose emit returns UnitValue.INSTANCE at once and never
 * touches the continuation.
 */
package app.core;

/** Collector that ignores every value. */
public final class NoOpHandler implements ValueCollector<Object> {

    public static final NoOpHandler instance = new NoOpHandler();

    @Override
    public Object emit(Object value, Continuation2<? super Defaults2> continuation) {
        return UnitValue.INSTANCE;
    }


}
