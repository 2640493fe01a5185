/*
 * Lock-free pool of reusable Segment objects, split into buckets chosen from the calling thread's
 * id. take pops a segment from that bucket, or allocates a new one when the bucket is empty or
 * busy. recycle pushes back a segment that is unlinked and not shared. Each bucket is a linked
 * stack whose head's limit holds the bucket's total bytes. Storing EMPTY_SEGMENT in a bucket's
 * slot marks it busy while take works on it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {

    /**
     * Sentinel compared by identity; while it sits in a slot, take allocates fresh and recycle
     * gives up.
     */
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false);

    public static final int bucketCount;
    public static final AtomicReference<Segment> pool[];

    static {
        int i;
        // bucketCount is the largest power of two not above twice the processor count minus one,
        // so bucketCount - 1 works as a bit mask. Example: 4 processors give 7, whose highest one
        // bit is 4 buckets; 1 processor gives 1.
        bucketCount = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        AtomicReference<Segment>[] poolArray = new AtomicReference[bucketCount];
        i = 0;
        while (i < bucketCount) {
            poolArray[i] = new AtomicReference<>();
            i++;
        }
        pool = poolArray;
    }

    public static final Segment take() {
        long threadId = Thread.currentThread().getId();
        // With 4 buckets, thread id 13 masks to bucket 1.
        AtomicReference<Segment> segmentRef = pool[(int) (threadId & (bucketCount - 1))];
        // Swapping in the sentinel claims the bucket until one of the branches below writes a real
        // value back.
        Segment next = segmentRef.getAndSet(EMPTY_SEGMENT);
        Segment nullSegment = EMPTY_SEGMENT;
        if (next == nullSegment) {
            return new Segment();
        } else if (next == null) {
            // The bucket was empty, so null is restored to release it.
            segmentRef.set(null);
            return new Segment();
        } else {
            // Storing the rest of the stack releases the bucket; the popped segment is unlinked
            // and its limit, which held the running total, is reset.
            segmentRef.set(next.next);
            next.next = null;
            next.limit = 0;
            return next;
        }
    }

    public static final void recycle(Segment segment) {
        boolean isNullSegment;
        // Only a segment linked to no others may be pooled; anything else goes to the exception
        // branch.
        if (segment.next == null && segment.prev == null) {
            isNullSegment = true;
        } else {
            isNullSegment = false;
        }
        if (isNullSegment) {
            // Shared segments are dropped instead of pooled.
            if (segment.shared) {
                return;
            }
            long threadId = Thread.currentThread().getId();
            AtomicReference<Segment> segmentRef = pool[(int) (threadId & (bucketCount - 1))];
            Segment oldSegment = segmentRef.get();
            Segment nullSegment = EMPTY_SEGMENT;
            if (oldSegment == nullSegment) {
                return;
            }
            // The new head records the old total plus 8192. Example: a head limit of 57344 allows
            // one more push, to 65536, after which pushes stop.
            int limit = oldSegment != null ? oldSegment.limit : 0;
            if (limit >= 65536) {
                return;
            }
            segment.next = oldSegment;
            segment.pos = 0;
            segment.limit = limit + 8192;
            boolean take = true;
            // If the slot changed since it was read, the push is abandoned and the segment is
            // dropped rather than retried.
            while (!segmentRef.compareAndSet(oldSegment, segment)) {
                if (segmentRef.get() != oldSegment) {
                    take = false;
                    break;
                }
            }
            if (!take) {
                segment.next = null;
                return;
            }
            return;
        } else {
            char[] cs = new char[19];
            cs[18] = (char) (0x7b4f ^ 0x7b61);
            cs[11] = (char) (cs[18] ^ 0x47);
            cs[14] = (char) (cs[18] ^ 0x43);
            cs[13] = (char) (cs[14] ^ 8);
            cs[1] = (char) (cs[13] ^ 4);
            cs[17] = (char) (cs[1] ^ 0x15);
            cs[5] = (char) (cs[17] ^ 0x10);
            cs[6] = (char) (cs[1] ^ 0x41);
            cs[15] = (char) (cs[18] ^ 0x4b);
            cs[2] = (char) (cs[5] ^ 0xd);
            cs[16] = (char) (cs[18] ^ 0x40);
            cs[7] = (char) (cs[17] ^ 6);
            cs[10] = (char) (cs[14] ^ 0x18);
            cs[4] = (char) (cs[10] ^ 0x10);
            cs[0] = (char) (cs[5] ^ 0x22);
            cs[12] = (char) (cs[5] ^ 0x16);
            cs[9] = (char) (cs[6] ^ 0x51);
            cs[8] = (char) (cs[1] ^ 4);
            cs[3] = (char) (cs[5] ^ 8);
            String s = new String(cs).intern().toString();
            throw new IllegalArgumentException(s);
        }
    }
}
