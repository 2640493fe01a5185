/*
 * Yields integers from begin toward end by step, with end included. It is empty when begin already
 * lies past end in the direction of step. For example, (1, 7, 3) yields 1, 4, 7, and (5, 1, 2)
 * yields nothing.
 */
package app.core;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {

    public final int step;
    public final int end;
    public boolean hasRemaining;
    public int next;

    public IntRangeIterator(int begin, int end, int step) {
        this.step = step;
        this.end = end;
        this.hasRemaining = step > 0 ? begin <= end : begin >= end;
        this.next = hasRemaining ? begin : end;
    }

    @Override public final int nextInt() {
        int value = next;
        // Reaching end returns it once and clears hasRemaining, so any further call throws
        // NoSuchElementException.
        if (value == end) {
            if (!hasRemaining) throw new NoSuchElementException();
            hasRemaining = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override public final boolean hasNext() {
        return hasRemaining;
    }
}
