/*
 * Fixed-size segment of a linked chain that passes its id, previous segment and count to
 * PointerCountedNode and holds one atomically updated reference per slot. Cleaning a slot stores
 * the PushTanKeys.pushTanFooter marker there and then runs the base class's pointer bookkeeping.
 * toString renders the segment id and hashCode().
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment2 extends PointerCountedNode<ChannelSegment2> {
    public final AtomicReferenceArray cells;

    public ChannelSegment2(long id, ChannelSegment2 previous, int count) {
        super(id, previous, count);
        // Capacity is read from PushTanKeys.timeoutSeconds when each segment is built, and
        // getMaxSlots reads the same field. An index outside 0 to capacity-1 makes
        // AtomicReferenceArray throw IndexOutOfBoundsException.
        this.cells = new AtomicReferenceArray(PushTanKeys.timeoutSeconds);
    }

    @Override
    public final int getMaxSlots() {
        return PushTanKeys.timeoutSeconds;
    }

    @Override
    public final void cleanupSlot(int index, Context2 context) {
        // The marker is written first, so the slot already holds it when
        // incrementPointersAndCleanup runs; the context argument is not used.
        this.cells.set(index, PushTanKeys.pushTanFooter);
        incrementPointersAndCleanup();
    }

    @Override
    public final String toString() {
        char[] prefixChars = new char[20];
        prefixChars[0] = (char) (11945 ^ 12026);
        prefixChars[13] = (char) (prefixChars[0] ^ 54);
        prefixChars[10] = (char) (prefixChars[13] ^ 0);
        prefixChars[17] = (char) (prefixChars[13] ^ 12);
        prefixChars[19] = (char) (prefixChars[13] ^ 88);
        prefixChars[1] = (char) (prefixChars[10] ^ 0);
        prefixChars[5] = (char) (prefixChars[13] ^ 13);
        prefixChars[15] = (char) (prefixChars[13] ^ 17);
        prefixChars[2] = (char) (prefixChars[17] ^ 4);
        prefixChars[8] = (char) (prefixChars[10] ^ 0);
        prefixChars[18] = (char) (prefixChars[1] ^ 1);
        prefixChars[14] = (char) (prefixChars[19] ^ 83);
        prefixChars[3] = (char) (prefixChars[13] ^ 4);
        prefixChars[4] = (char) (prefixChars[19] ^ 77);
        prefixChars[9] = (char) (prefixChars[1] ^ 54);
        prefixChars[7] = (char) (prefixChars[15] ^ 6);
        prefixChars[12] = (char) (prefixChars[18] ^ 9);
        prefixChars[6] = (char) (prefixChars[2] ^ 2);
        prefixChars[16] = (char) (prefixChars[13] ^ 62);
        prefixChars[11] = (char) (prefixChars[6] ^ 8);
        String prefix = new String(prefixChars).intern();
        // Result shape: the built prefix, then segmentId, then the built suffix, then hashCode()
        // and a closing ']'.
        StringBuilder builder = new StringBuilder(prefix).append(this.segmentId);
        char[] suffixChars = new char[11];
        suffixChars[10] = (char) (18752 ^ 18813);
        suffixChars[7] = (char) (suffixChars[10] ^ 82);
        suffixChars[6] = (char) (suffixChars[7] ^ 44);
        suffixChars[2] = (char) (suffixChars[6] ^ 43);
        suffixChars[9] = (char) (suffixChars[6] ^ 38);
        suffixChars[1] = (char) (suffixChars[10] ^ 29);
        suffixChars[3] = (char) (suffixChars[1] ^ 65);
        suffixChars[8] = (char) (suffixChars[1] ^ 68);
        suffixChars[5] = (char) (suffixChars[10] ^ 85);
        suffixChars[0] = (char) (suffixChars[10] ^ 17);
        suffixChars[4] = (char) (suffixChars[3] ^ 18);
        String suffix = new String(suffixChars).intern();
        return builder.append(suffix).append(hashCode()).append(']').toString();
    }
}
