package app.core;

import java.io.Serializable;

/**
 * The context without elements: it finds nothing, folds to the initial value, and adding a
 * context to it gives that context.
 */
public final class EmptyContext implements Context2, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Context2 remove(Key2<?> key) {
        return this;
    }

    @Override
    public <E extends Element> E getElement(Key2<E> key) {
        return null;
    }

    @Override
    public Context2 plus(Context2 context) {
        return context;
    }

    @Override
    public <R> R fold(R initial, Combiner<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
