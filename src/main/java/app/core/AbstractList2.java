package app.core;

import java.util.AbstractList;

/**
 * Read-only list base: subclasses give the element count through getSize() and the elements
 * through get(int); size() reports getSize(). Searching, iteration, sub lists, equality and
 * hashing come from the positional access; every mutating call is refused.
 */
public abstract class AbstractList2<E> extends AbstractList<E> {

    protected AbstractList2() {
    }

    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}
