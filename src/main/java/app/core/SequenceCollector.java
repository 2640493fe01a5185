package app.core;

import java.util.Iterator;

/**
 * collect takes an iterator plus a continuation, and emit takes a single value.
 */
public abstract class SequenceCollector<T> {
    public abstract Object collect(Iterator<? extends T> it, Continuation2<? super Defaults2> continuation);

    public abstract void emit(Object value, Continuation2 continuation);
}
