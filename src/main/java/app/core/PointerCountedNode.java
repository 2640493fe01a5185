package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Linked node whose removal is driven by a packed counter: the upper bits count the
 * pointers to this node, the lower 16 bits count the slots that have been cleaned.
 * The node counts as removed once all slots are cleaned and no pointers remain.
 */
public abstract class PointerCountedNode<S extends PointerCountedNode<S>> extends LinkedNode<S> implements Marker8 {
    /**
     * Packs pointers in the bits above 16 and cleaned slots in the low 16 bits, so one atomic int
     * tracks both.
     */
    public static final AtomicIntegerFieldUpdater<PointerCountedNode> cleanedAndPointersUpdater;

    static {
        Class<PointerCountedNode> clazz = PointerCountedNode.class;
        char[] c = new char[18];
        c[10] = (char) (0x1cd7 ^ 0x1c87);
        c[12] = (char) (c[10] ^ 0x39);
        c[9] = (char) (c[12] ^ 0xd);
        c[14] = (char) (c[10] ^ 0x24);
        c[7] = (char) (c[10] ^ 0x11);
        c[2] = (char) (c[7] ^ 0x24);
        c[0] = (char) (c[12] ^ 0xa);
        c[17] = (char) (c[10] ^ 0x23);
        c[16] = (char) (c[14] ^ 6);
        c[5] = (char) (c[2] ^ 0);
        c[1] = (char) (c[14] ^ 0x18);
        c[4] = (char) (c[1] ^ 2);
        c[11] = (char) (c[14] ^ 0x1b);
        c[15] = (char) (c[17] ^ 0x16);
        c[3] = (char) (c[14] ^ 0x15);
        c[13] = (char) (c[2] ^ 0xb);
        c[8] = (char) (c[12] ^ 7);
        c[6] = (char) (c[13] ^ 0xa);
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(clazz, new String(c).intern());
    }

    private volatile int cleanedAndPointers;

    public final long segmentId;

    public PointerCountedNode(long j, S s, int i) {
        super(s);
        this.segmentId = j;
        // Starts with i pointers and no cleaned slots; for example, i = 1 gives 65536.
        this.cleanedAndPointers = i << 16;
    }

    @Override
    public final boolean isRemoved() {
        // Equal to getMaxSlots only when no pointers remain and every slot is cleaned; a node with
        // no next is never treated as removed.
        return cleanedAndPointersUpdater.get(this) == getMaxSlots() && getNext() != null;
    }

    public final boolean tryDecrementPointers() {
        // Subtracting 65536 drops one pointer; with 16 slots all cleaned, 65552 becomes 16 and
        // reports removed.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getMaxSlots() && getNext() != null;
    }

    public abstract int getMaxSlots();

    public abstract void cleanupSlot(int i, Context2 context2);

    public final void incrementPointersAndCleanup() {
        // one more slot cleaned; remove once every slot is cleaned and no pointers remain
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getMaxSlots()) remove();
    }

    /**
     * The CAS loop refuses to add a pointer once the node is removed, so a removed node is never
     * revived.
     */
    public final boolean tryIncrementPointers() {
        while (true) {
            AtomicIntegerFieldUpdater<PointerCountedNode> atomicIntegerFieldUpdater = cleanedAndPointersUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i == getMaxSlots() && getNext() != null) {
                return false;
            }
            if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 65536)) {
                return true;
            }
        }
    }
}
