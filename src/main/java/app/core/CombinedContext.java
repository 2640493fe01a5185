/*
 * Stores a context as a chain of nodes, each pairing one element with the context before it, so
 * the newest element is at the head and the oldest at the tail. Lookups and removal walk the chain
 * from the head, while fold and toString visit it from the tail. Equality and hashing ignore the
 * order of elements, because each key occurs only once in the chain.
 */
package app.core;

import java.io.Serializable;

/**
 * A context of several elements: one element and the rest (left), which holds no element with
 * the same key. Built by Context2.plus.
 */
public final class CombinedContext implements Context2, Serializable {
    public final Element element;
    public final Context2 left;

    public CombinedContext(Element element, Context2 left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends Element> E getElement(Key2<E> key) {
        // Walks the chain in a loop rather than by recursion, so a long chain does not deepen the
        // stack. The first match is returned, and it is the only one because keys are unique.
        CombinedContext current = this;
        while (true) {
            E found = current.element.getElement(key);
            if (found != null) {
                return found;
            }
            if (current.left instanceof CombinedContext) {
                current = (CombinedContext) current.left;
            } else {
                return current.left.getElement(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, Combiner<? super R, ? super Element, ? extends R> operation) {
        // Folds the older part first, so the operation sees the elements from oldest to newest.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public Context2 plus(Context2 context) {
        return Context2.Ops.combine(this, context);
    }

    @Override
    public Context2 remove(Key2<?> key) {
        if (element.getElement(key) != null) {
            // Left holds no element with this key, so dropping the head is the whole removal.
            return left;
        }
        Context2 newLeft = left.remove(key);
        // An unchanged left means the key was absent, so this node is returned as is.
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, newLeft);
    }

    private int size() {
        // Starts at 2 for the head and the tail element. For example, a over b over c gives 3.
        int size = 2;
        Context2 current = left;
        while (current instanceof CombinedContext) {
            current = ((CombinedContext) current).left;
            size++;
        }
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext) || ((CombinedContext) other).size() != size()) {
            return false;
        }
        CombinedContext that = (CombinedContext) other;
        Context2 current = this;
        while (current instanceof CombinedContext) {
            Element e = ((CombinedContext) current).element;
            if (!e.equals(that.getElement(e.getKey()))) {
                return false;
            }
            current = ((CombinedContext) current).left;
        }
        Element last = (Element) current;
        return last.equals(that.getElement(last.getKey()));
    }

    @Override
    public int hashCode() {
        // This is the sum of the element hashes, which does not depend on order and so matches
        // equals.
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        Context2 current = this;
        while (current instanceof CombinedContext) {
            text.insert(0, ", " + ((CombinedContext) current).element);
            current = ((CombinedContext) current).left;
        }
        text.insert(0, "[" + current);
        return text.append(']').toString();
    }
}
