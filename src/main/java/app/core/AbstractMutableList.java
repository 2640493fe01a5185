package app.core;

import java.util.AbstractList;

/**
 * Base of the repeated-field lists: mutable until frozen (isMutable false), after which every
 * change throws UnsupportedOperationException.
 */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements ProtoUtil.MutableList<E> {
    public boolean isMutable = true;

    /** Throws UnsupportedOperationException once the list is frozen. */
    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
