/*
 * Lock-free bounded ring queue whose head, tail, frozen and closed flags share one packed long, so
 * each state change is a single compare-and-set. offer reserves a tail index by CAS and then
 * writes the slot, while poll reads the head slot, advances the head by CAS and clears the slot.
 * grow freezes the queue, copies the pending range into a double-size queue and links it through
 * _next. After the freeze, offer and poll on the old queue return status values or follow that
 * link, and writers that reserved a slot before the freeze also fill its placeholder in each newer
 * copy.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResizableRingQueue<E> {
    // Packed state: bits 0-29 head index, bits 30-59 tail index, bit 60 frozen, bit 61 closed.
    private volatile long _state;
    /**
     * Holds the successor copy: null until grow publishes one by CAS. It is set once, and every
     * later grow returns it.
     */
    private volatile Object _next;

    public final int capacity;
    public final boolean blocking;
    /**
     * capacity minus one. Because capacity is a power of two, index & mask maps the absolute
     * 30-bit head and tail counters to slot positions.
     */
    public final int mask;
    public final AtomicReferenceArray buffer;

    /**
     * Targets the only volatile long field, so every read and CAS of the packed state goes through
     * it.
     */
    public static final AtomicLongFieldUpdater stateUpdater;

    /**
     * Returned by poll while frozen, so callers can tell a frozen queue from an empty one, which
     * returns null.
     */
    public static final TaggedValue2 frozenMarker;

    public static final AtomicReferenceFieldUpdater nextUpdater;

    static {
        char[] referenceChars = new char[5];
        referenceChars[2] = (char) (0xffffe7d3 ^ 0xffffe7b6);
        referenceChars[0] = (char) (referenceChars[2] ^ 0x3a);
        referenceChars[1] = (char) (referenceChars[2] ^ 0xb);
        referenceChars[3] = (char) (referenceChars[2] ^ 0x1d);
        referenceChars[4] = (char) (referenceChars[0] ^ 0x2b);
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ResizableRingQueue.class, Object.class, new String(referenceChars).intern());
        char[] longChars = new char[6];
        longChars[4] = (char) (0xfffff206 ^ 0xfffff272);
        longChars[2] = (char) (longChars[4] ^ 0);
        longChars[1] = (char) (longChars[2] ^ 7);
        longChars[0] = (char) (longChars[4] ^ 0x2b);
        longChars[5] = (char) (longChars[0] ^ 0x3a);
        longChars[3] = (char) (longChars[2] ^ 0x15);
        stateUpdater = AtomicLongFieldUpdater.newUpdater(ResizableRingQueue.class, new String(longChars).intern());
        char[] markerChars = new char[13];
        markerChars[8] = (char) (0xffff9de5 ^ 0xffff9db7);
        markerChars[2] = (char) (markerChars[8] ^ 0x1f);
        markerChars[5] = (char) (markerChars[2] ^ 8);
        markerChars[12] = (char) (markerChars[8] ^ 0x1c);
        markerChars[6] = (char) (markerChars[12] ^ 0x11);
        markerChars[11] = (char) (markerChars[8] ^ 0x17);
        markerChars[1] = (char) (markerChars[8] ^ 0x17);
        markerChars[0] = (char) (markerChars[5] ^ 0x17);
        markerChars[9] = (char) (markerChars[6] ^ 0x10);
        markerChars[10] = (char) (markerChars[12] ^ 0x14);
        markerChars[3] = (char) (markerChars[5] ^ 0xa);
        markerChars[4] = (char) (markerChars[0] ^ 4);
        markerChars[7] = (char) (markerChars[1] ^ 3);
        frozenMarker = new TaggedValue2(new String(markerChars).intern(), 2);
    }

    /**
     * Sets the frozen bit first, retrying the CAS if the state changed. After that, offer and poll
     * no longer succeed and close returns false, so the head and tail read here stay fixed while
     * the range is copied.
     */
    public final ResizableRingQueue<E> grow() {
        while (true) {
            long state = stateUpdater.get(ResizableRingQueue.this);
            if ((state & 1152921504606846976L) == 0L) {
                long frozenState = state | 1152921504606846976L;
                if (!stateUpdater.compareAndSet(ResizableRingQueue.this, state, frozenState)) {
                    continue;
                }
                state = frozenState;
            }
            while (true) {
                ResizableRingQueue ringBufferNext = (ResizableRingQueue) ResizableRingQueue.nextUpdater.get(ResizableRingQueue.this);
                if (ringBufferNext != null) {
                    return ringBufferNext;
                }
                // Each racing thread may build its own copy, but only the one published through
                // _next is returned.
                ResizableRingQueue ringBufferNewBuffer = new ResizableRingQueue<E>(
                        capacity * 2,
                        blocking
                );
                int head = (int) ((state & 1073741823) >> 0);
                // Bits 30 to 59 give the tail. With the head in bits 0 to 29, both are absolute
                // counters rather than slot positions.
                int tail = (int) ((1152921503533105152L & state) >> 30);
                // Copy pending slots; empty ones get a marker so late writers can fill them in the copy.
                for (int index = head; (index & mask) != (tail & mask); ++index) {
                    Object obj = buffer.get(index & mask);
                    if (obj == null) {
                        // The marker keeps the slot's absolute index so that only the writer
                        // holding that reservation fills it later.
                        obj = new SlotMarker(index);
                    }
                    ringBufferNewBuffer.buffer.set(index & ringBufferNewBuffer.mask, obj);
                }
                // The copy starts unfrozen with the same absolute head and tail, so masking with
                // its larger mask finds the copied elements.
                stateUpdater.set(ringBufferNewBuffer, state & ~1152921504606846976L);
                // Publish the copy unless another thread already did.
                while (!ResizableRingQueue.nextUpdater.compareAndSet(
                        ResizableRingQueue.this,
                        null,
                        ringBufferNewBuffer
                ) && ResizableRingQueue.nextUpdater.get(ResizableRingQueue.this) == null) {
                }
            }
        }
    }

    /**
     * Returns 0 when stored, 1 when frozen or out of room, and 2 when closed.
     */
    public final int offer(final E e) {
        while (true) {
            final long state = stateUpdater.get(ResizableRingQueue.this);
            if ((state & 3458764513820540928L) != 0L) {
                // The closed bit takes precedence over frozen when both are set.
                return (state & 2305843009213693952L) != 0L ? 2 : 1;
            }
            final int head = (int) ((state & 1073741823) >> 0);
            final int tail = (int) ((1152921503533105152L & state) >> 30);
            // Keeps two slots unused. With capacity 8 and head 0, tail 6 gives (6+2)&7 = 0, so at
            // most capacity minus two elements are held.
            if ((tail + 2 & mask) == (head & mask)) {
                return 1;
            }
            if (!blocking) {
                // In non-blocking mode poll advances the head before nulling the slot, so the tail
                // slot can still hold a value already taken. Queues of at least 1024 slots that
                // are at most half full retry until it clears, and others report full.
                final boolean occupied = buffer.get(tail & mask) != null;
                if (occupied && ResizableRingQueue.this.capacity >= 1024 && (tail - head & 1073741823) <= ResizableRingQueue.this.capacity >> 1) {
                    continue;
                }
                if (occupied) {
                    return 1;
                }
            }
            // Reserves index tail by moving the tail to tail+1. The 30-bit mask wraps the counter,
            // so 1073741823 becomes 0.
            if (!ResizableRingQueue.stateUpdater.compareAndSet(
                    ResizableRingQueue.this,
                    state,
                    (state & -1152921503533105153L) | ((long) (tail + 1 & 1073741823) << 30)
            )) {
                continue;
            }
            // The slot is written only after the reservation succeeds, so poll can briefly see
            // null at this index.
            buffer.set(tail & mask, e);
            // While frozen, also store the element into the marker slot of each newer copy.
            ResizableRingQueue ringBuffer = ResizableRingQueue.this;
            while ((stateUpdater.get(ringBuffer) & 1152921504606846976L) != 0L) {
                ringBuffer = ringBuffer.grow();
                final AtomicReferenceArray nextItems = ringBuffer.buffer;
                final int slot = ringBuffer.mask & tail;
                final Object value = nextItems.get(slot);
                // Only a marker carrying this exact index belongs to this write. Any other value
                // means the slot in the copy is already filled or reused, so the chase stops.
                if (value instanceof SlotMarker) {
                    if (((SlotMarker) value).index == tail) {
                        nextItems.set(slot, e);
                    } else {
                        ringBuffer = null;
                    }
                } else {
                    ringBuffer = null;
                }
                if (ringBuffer == null) {
                    break;
                }
            }
            return 0;
        }
    }

    /**
     * Returns true when the closed bit is set afterwards, including when it was already set.
     * Returns false if the queue is frozen, because a frozen queue's state stays fixed.
     */
    public final boolean close() {
        long state;
        do {
            state = stateUpdater.get(ResizableRingQueue.this);
            if ((state & 2305843009213693952L) != 0L) {
                break;
            }
            if ((state & 1152921504606846976L) != 0L) {
                return false;
            }
        } while (!stateUpdater.compareAndSet(ResizableRingQueue.this, state, state | 2305843009213693952L));
        return true;
    }

    /**
     * Returns the head element. Returns null when empty or when the head slot is not yet written
     * or is a copy placeholder, and returns frozenMarker when frozen.
     */
    public final Object poll() {
        while (true) {
            final long state = stateUpdater.get(ResizableRingQueue.this);
            if ((state & 1152921504606846976L) != 0L) {
                return ResizableRingQueue.frozenMarker;
            }
            final int head = (int) ((state & 1073741823) >> 0);
            final int slot = mask & head;
            // Equal head and tail positions mean there is nothing to take.
            if (((int) ((1152921503533105152L & state) >> 30) & mask) == slot) {
                return null;
            }
            final AtomicReferenceArray items = buffer;
            final Object value = items.get(slot);
            // The slot is reserved but not yet written. Blocking mode reports null, and
            // non-blocking mode retries until the writer stores its element.
            if (value == null) {
                if (blocking) {
                    return null;
                }
                continue;
            } else {
                // This is a placeholder from grow whose writer has not filled it yet.
                if (value instanceof SlotMarker) {
                    return null;
                }
                final long newHead = (long) (head + 1 & 1073741823) << 0;
                // Advances the head with 30-bit wraparound. A failed CAS means the state word
                // changed since it was read.
                if (!ResizableRingQueue.stateUpdater.compareAndSet(ResizableRingQueue.this, state, (state & -1073741824) | newHead)) {
                    if (!blocking) {
                        continue;
                    }
                    // Advance the head in this buffer or, once frozen, in the newer copies.
                    ResizableRingQueue current = ResizableRingQueue.this;
                    while (true) {
                        final long currentState = ResizableRingQueue.stateUpdater.get(current);
                        final int currentHead = (int) ((currentState & 1073741823) >> 0);
                        if ((currentState & 1152921504606846976L) != 0L) {
                            current = current.grow();
                        } else {
                            // The new head comes from the head originally read in this queue,
                            // while the slot cleared is at current's own head.
                            if (!ResizableRingQueue.stateUpdater.compareAndSet(current, currentState, (currentState & -1073741824) | newHead)) {
                                continue;
                            }
                            current.buffer.set(current.mask & currentHead, null);
                            current = null;
                        }
                        if (current == null) {
                            return value;
                        }
                    }
                } else {
                    // Cleared only after the head moved, which is why offer in non-blocking mode
                    // can find its tail slot still occupied.
                    items.set(slot, null);
                    return value;
                }
            }
        }
    }

    /**
     * Fields are set before validation. Capacity 8 gives mask 7 and 8&7 = 0, so it passes;
     * capacity 6 gives 6&5 = 4 and throws IllegalStateException with a message built at run time.
     * A mask above 30 bits also throws.
     */
    public ResizableRingQueue(final int capacity, final boolean blocking) {
        this.capacity = capacity;
        this.blocking = blocking;
        this.mask = capacity - 1;
        this.buffer = new AtomicReferenceArray<>(capacity);
        char[] messageChars = new char[13];
        messageChars[12] = (char) (0xffff8b6a ^ 0xffff8b44);
        messageChars[0] = (char) (messageChars[12] ^ 0x6d);
        messageChars[7] = (char) (messageChars[12] ^ 0x4f);
        messageChars[4] = (char) (messageChars[7] ^ 0xa);
        messageChars[10] = (char) (messageChars[12] ^ 0x4b);
        messageChars[6] = (char) (messageChars[12] ^ 0x48);
        messageChars[3] = (char) (messageChars[6] ^ 5);
        messageChars[8] = (char) (messageChars[12] ^ 0x47);
        messageChars[1] = (char) (messageChars[12] ^ 0x46);
        messageChars[9] = (char) (messageChars[12] ^ 0x42);
        messageChars[2] = (char) (messageChars[10] ^ 0);
        messageChars[11] = (char) (messageChars[7] ^ 5);
        messageChars[5] = (char) (messageChars[1] ^ 0x48);
        String s = new String(messageChars).intern();
        if (mask > 1073741823) {
            throw new IllegalStateException(s.toString());
        }
        if ((capacity & mask) != 0) {
            throw new IllegalStateException(s.toString());
        }
    }

    /**
     * Placeholder that grow puts in a copy for a slot that was reserved but still empty when
     * copied.
     */
    public static final class SlotMarker {
        public final int index;

        public SlotMarker(final int index) {
            this.index = index;
        }
    }
}
