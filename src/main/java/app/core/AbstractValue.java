package app.core;

/**
 * Head of a circular lock-free linked list (as kotlinx.coroutines' LockFreeLinkedListHead). The
 * head links to the first node, and the last node back to the head; an empty list links to itself.
 */
public abstract class AbstractValue {
    private volatile Object next = this;

    /** The first node of the list, or this head when the list is empty. */
    public final Object getValue() {
        return next;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + DescribeFactory.identityHexString(this);
    }
}
