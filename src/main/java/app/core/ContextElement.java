/*
 * Lets a single element act as a whole context. Lookups and removal compare against its own key
 * through the shared element helpers, and adding a context combines it with this element.
 */
package app.core;

/**
 * Base of the context elements: an element found under the key it was made with.
 */
public abstract class ContextElement implements Context2.Element {
    public final Context2.Key2<?> key;

    public ContextElement(Context2.Key2<?> key) {
        this.key = key;
    }

    @Override
    public Context2.Key2<?> getKey() {
        return key;
    }

    @Override
    public <E extends Context2.Element> E getElement(Context2.Key2<E> key) {
        return Context2.Element.ElementOps.ofKey(this, key);
    }

    @Override
    public Context2 remove(Context2.Key2<?> key) {
        return Context2.Element.ElementOps.removeKey(this, key);
    }

    @Override
    public Context2 plus(Context2 context) {
        return Context2.Ops.combine(this, context);
    }

    @Override
    public <R> R fold(R initial, Combiner<? super R, ? super Context2.Element, ? extends R> operation) {
        // A lone element folds in one step, applying the operation once to the initial value and
        // this element.
        return operation.invoke(initial, this);
    }
}
