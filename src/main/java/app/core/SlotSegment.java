/*
 * Fixed-size block of channel slots, linked to earlier segments, that keeps each slot's element
 * and state side by side in one atomic array. cleanupSlot swaps a waiting slot's state for an
 * empty marker with casState and drops its element; for indexes at or above SEGMENT_SIZE it also
 * hands the element to the channel's onUndeliveredElement callback when one is set. closeSlot,
 * reached from cleanupSlot for lower indexes, waits until the channel's receiver and sender
 * counters agree, then releases a pointer through incrementPointersAndCleanup.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotSegment<E> extends PointerCountedNode<SlotSegment<E>> {
    public final SlotChannel<E> channel;
    // Two entries per slot: the element at i * 2, the slot state at i * 2 + 1.
    public final AtomicReferenceArray state;

    public SlotSegment(long id, SlotSegment<E> prev, SlotChannel<E> channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.state = new AtomicReferenceArray<>(ChannelConfig.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getMaxSlots() {
        return ChannelConfig.SEGMENT_SIZE;
    }

    /**
     * The index carries a flag: values at or above SEGMENT_SIZE are reduced by it and set z2. If
     * SEGMENT_SIZE were 32, i = 35 would mean slot 3 with z2 true.
     */
    @Override
    public final void cleanupSlot(int i, Context2 context) {
        boolean z = true;
        boolean z2 = i >= ChannelConfig.SEGMENT_SIZE;
        if (z2) {
            i -= ChannelConfig.SEGMENT_SIZE;
        }
        // The element is read once before the loop, so the callback receives the value present on
        // entry even after the slot has been cleared.
        Object obj = this.state.get(i * 2);
        while (true) {
            Object state = getState(i);
            // Handler states are replaced by CAS; empty markers only drop the element; resuming
            // states loop again; broken and terminated states return untouched; any other state
            // throws.
            if (!(state instanceof ItemHandler) && !(state instanceof WaiterHandler)) {
                if (state != ChannelConfig.EMPTY_SENDER && state != ChannelConfig.EMPTY_RECEIVER) {
                    // continue re-reads the state, spinning until the resuming thread has moved
                    // the slot on.
                    if (state == ChannelConfig.RESUMING_RCV) {
                        continue;
                    }
                    if (state == ChannelConfig.RESUMING_SEND) {
                        continue;
                    }
                    if (state == ChannelConfig.BROKEN_RCV || state == ChannelConfig.BROKEN_SEND) {
                        return;
                    }
                    if (state == ChannelConfig.TERMINATED) {
                        return;
                    }
                    char[] cArr = new char[18];
                    cArr[5] = (char) (0xffffed54 ^ 0xffffed31);
                    cArr[15] = (char) (cArr[5] ^ 0);
                    cArr[11] = (char) (cArr[15] ^ 0x16);
                    cArr[16] = (char) (cArr[5] ^ 0x5f);
                    cArr[7] = (char) (cArr[11] ^ 7);
                    cArr[6] = (char) (cArr[7] ^ 0x17);
                    cArr[2] = (char) (cArr[6] ^ 6);
                    cArr[14] = (char) (cArr[5] ^ 0x11);
                    cArr[8] = (char) (cArr[5] ^ 0);
                    cArr[1] = (char) (cArr[8] ^ 0xb);
                    cArr[13] = (char) (cArr[5] ^ 4);
                    cArr[3] = (char) (cArr[15] ^ 0x1d);
                    cArr[17] = (char) (cArr[13] ^ 0x41);
                    cArr[0] = (char) (cArr[2] ^ 0x10);
                    cArr[9] = (char) (cArr[2] ^ 1);
                    cArr[12] = (char) (cArr[7] ^ 0);
                    cArr[4] = (char) (cArr[9] ^ 0x14);
                    cArr[10] = (char) (cArr[17] ^ 0);
                    throw new IllegalStateException(new StringBuilder(new String(cArr).intern()).append(state).toString());
                }
                // The slot is already empty, so only the element reference is cleared.
                putElementLazy(i, null);
                if (z2) {
                    Checks.checkNotNull(this.channel);
                    Transformer<E, Defaults2> function1 = this.channel.onUndeliveredElement;
                    if (function1 != null) {
                        NoCookieJar.deliverResult(function1, obj, context);
                        return;
                    }
                    return;
                }
                return;
            }
            // z2 selects EMPTY_RECEIVER as the replacement state and no closeSlot wait; otherwise
            // the slot becomes EMPTY_SENDER.
            if (z2) {
                z = false;
            }
            // If another thread changed the state first, the CAS fails and the loop re-examines
            // the new state.
            if (casState(i, state, z ? ChannelConfig.EMPTY_SENDER : ChannelConfig.EMPTY_RECEIVER)) {
                putElementLazy(i, null);
                closeSlot(i, z);
                if (z2) {
                    Checks.checkNotNull(this.channel);
                    Transformer<E, Defaults2> function12 = this.channel.onUndeliveredElement;
                    if (function12 != null) {
                        NoCookieJar.deliverResult(function12, obj, context);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * The state sits at odd index 2i + 1. compareAndSet is retried while the slot still holds the
     * expected object, by identity, and the method returns false once a different value is seen.
     */
    public final boolean casState(int i, Object obj, Object obj2) {
        AtomicReferenceArray array = this.state;
        boolean z = true;
        int index = (i * 2) + 1;
        while (!array.compareAndSet(index, obj, obj2)) {
            if (array.get(index) != obj) {
                z = false;
                break;
            }
        }
        return z;
    }

    public final Object getState(int i) {
        return this.state.get((i * 2) + 1);
    }

    /**
     * lazySet makes an ordered write that other threads may see somewhat later than a volatile set
     * would.
     */
    public final void putElementLazy(int i, Object obj) {
        this.state.lazySet(i * 2, obj);
    }

    /**
     * The read and the clear are two separate steps, not one atomic swap.
     */
    public final E retrieveElement(int i) {
        E e = (E) this.state.get(i * 2);
        putElementLazy(i, null);
        return e;
    }

    /**
     * A plain volatile write with no CAS, replacing whatever state the slot held.
     */
    public final void setWaiter(int i, TaggedValue2 taggedValue2) {
        this.state.set((i * 2) + 1, taggedValue2);
    }

    /**
     * With z true and the channel open, this computes the global slot index id * SEGMENT_SIZE + i
     * (segment 2, slot 5, size 32 gives 69), spins until receivers pass it, then waits for the
     * counters to match. incrementPointersAndCleanup runs in every case.
     */
    public final void closeSlot(int i, boolean z) {
        if (z) {
            SlotChannel<E> slotChannel = this.channel;
            Checks.checkNotNull(slotChannel);
            long segmentSize = ChannelConfig.SEGMENT_SIZE;
            long slotIndex = (id * segmentSize) + i;
            if (!slotChannel.isClosed()) {
                // Spin until the receivers counter has passed this slot.
                while (slotChannel.getReceiversCounter() <= slotIndex) {
                }
                // The fast path tries up to MAX_SPIN_CYCLES checks; if none matches, the slow path
                // flags the senders counter.
                int maxSpinCycles = ChannelConfig.MAX_SPIN_CYCLES;
                int i2 = 0;
                while (true) {
                    AtomicLongFieldUpdater updater = SlotChannel.SENDERS_UPDATER;
                    if (i2 >= maxSpinCycles) {
                        // Set the flag bit, keeping the counter bits.
                        long j;
                        do {
                            j = updater.get(slotChannel);
                        } while (!updater.compareAndSet(slotChannel, j, 4611686018427387904L + (j & 0x3fffffffffffffffL)));
                        while (true) {
                            long receiversCounter = slotChannel.getReceiversCounter();
                            long j4 = updater.get(slotChannel);
                            long j5 = j4 & 0x3fffffffffffffffL;
                            boolean flagged = (j4 & 0x4000000000000000L) != 0L;
                            // Receivers are read before and after the senders read, so a match
                            // counts only if the receivers counter did not move in between.
                            if (receiversCounter == j5 && receiversCounter == slotChannel.getReceiversCounter()) {
                                // Clear the flag bit again.
                                long j3;
                                do {
                                    j3 = updater.get(slotChannel);
                                } while (!updater.compareAndSet(slotChannel, j3, 0L + (j3 & 0x3fffffffffffffffL)));
                                break;
                            }
                            // If another thread has cleared the flag, it is set again before the
                            // loop retries.
                            if (!flagged) {
                                updater.compareAndSet(slotChannel, j4, j5 + 4611686018427387904L);
                            }
                        }
                        break;
                    }
                    long counter = slotChannel.getReceiversCounter();
                    // The same double read of receivers around senders as on the slow path,
                    // without touching the flag bit.
                    if (counter == (updater.get(slotChannel) & 0x3fffffffffffffffL) && counter == slotChannel.getReceiversCounter()) {
                        break;
                    }
                    i2++;
                }
            }
        }
        incrementPointersAndCleanup();
    }
}
