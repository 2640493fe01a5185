package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node of a lock-free doubly linked list that only grows at the tail. A node that reports itself
 * removed is unlinked by remove(), which links its nearest alive neighbours to each other; the
 * tail is never unlinked. After markAsClosed no node can be appended any more.
 */
public abstract class LinkedNode<N extends LinkedNode<N>> {
    /** Stored in next once the list is closed. */
    private static final Object CLOSED = new Object();

    @SuppressWarnings("rawtypes")
    private static final AtomicReferenceFieldUpdater<LinkedNode, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "nextOrClosed");
    @SuppressWarnings("rawtypes")
    private static final AtomicReferenceFieldUpdater<LinkedNode, LinkedNode> prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, LinkedNode.class, "prevNode");

    private volatile Object nextOrClosed;
    private volatile LinkedNode prevNode;

    public LinkedNode(N prev) {
        this.prevNode = prev;
    }

    /** True once this node may be unlinked. */
    public abstract boolean isRemoved();

    /** The next node, or null at the tail and after the list is closed. */
    @SuppressWarnings("unchecked")
    public final N getNext() {
        Object next = nextOrClosed;
        return next == CLOSED ? null : (N) next;
    }

    /** Appends value after this node unless another node was appended or the list was closed. */
    public final boolean trySetNext(N value) {
        return nextUpdater.compareAndSet(this, null, value);
    }

    public final boolean isTail() {
        return getNext() == null;
    }

    @SuppressWarnings("unchecked")
    public final N getPrev() {
        return (N) prevNode;
    }

    /** Drops the link to the previous node, so the nodes before this one can be collected. */
    public final void cleanPrev() {
        prevUpdater.lazySet(this, null);
    }

    /** Closes the list at this node; false when a node was already appended. */
    public final boolean markAsClosed() {
        return nextUpdater.compareAndSet(this, null, CLOSED);
    }

    /**
     * Unlinks this node: the nearest alive node before it and the nearest alive node after it are
     * linked to each other. Repeats while a neighbour was removed meanwhile. The tail stays.
     */
    @SuppressWarnings("unchecked")
    public final void remove() {
        if (isTail()) {
            return;
        }
        while (true) {
            N prev = aliveNodeLeft();
            N next = aliveNodeRight();
            while (true) {
                LinkedNode current = ((LinkedNode) next).prevNode;
                LinkedNode update = current == null ? null : prev;
                if (prevUpdater.compareAndSet(next, current, update)) {
                    break;
                }
            }
            if (prev != null) {
                ((LinkedNode) prev).nextOrClosed = next;
            }
            if (next.isRemoved() && !next.isTail()) {
                continue;
            }
            if (prev != null && prev.isRemoved()) {
                continue;
            }
            return;
        }
    }

    @SuppressWarnings("unchecked")
    private N aliveNodeLeft() {
        N current = getPrev();
        while (current != null && current.isRemoved()) {
            current = (N) ((LinkedNode) current).prevNode;
        }
        return current;
    }

    private N aliveNodeRight() {
        N current = getNext();
        while (current.isRemoved()) {
            N next = current.getNext();
            if (next == null) {
                return current;
            }
            current = next;
        }
        return current;
    }
}
