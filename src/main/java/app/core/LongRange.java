/*
 * Holds an inclusive range of longs with step 1, set once in the constructor, and iterates it
 * through Kotlin's LongProgressionIterator over the stored start, end and step.
 */
package app.core;

import java.util.Iterator;

public class LongRange implements Iterable<Long>, Starter {
    public final long step;
    public final long start;
    public final long endInclusive;
    
    public LongRange(long startArg, long endInclusiveArg) {
        final long STEP = 1L;
        this.start = startArg;
        // align the end to the step
        if (startArg < endInclusiveArg) {
            long remEnd = endInclusiveArg % STEP;
            if (remEnd < 0L) {
                remEnd += STEP;
            }
            long remStart = startArg % STEP;
            if (remStart < 0L) {
                remStart += STEP;
            }
            // With STEP fixed at 1 every remainder is 0, so difference is 0 and the end stays put:
            // start 3, end 10 keeps end 10.
            long difference = (remEnd - remStart) % STEP;
            if (difference < 0L) {
                difference += STEP;
            }
            endInclusiveArg -= difference;
        }
        this.endInclusive = endInclusiveArg;
        this.step = STEP;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator over the same fixed bounds.
        return new kotlin.ranges.LongProgressionIterator(this.start, this.endInclusive, step);
    }

}
