/*
 * Wraps the source iterator of a FilteredIterable and yields its elements only while the
 * FilteredIterable's predicate accepts them, stopping for good at the first rejected element or at
 * the end of the source. hasNext and next share a three-valued state field: -1 means nothing has
 * been fetched yet, 1 means nextItem holds an accepted element, and 0 means iteration is over.
 * Either call runs computeNext lazily when the state is -1. next resets the state to -1 after
 * handing out an element, so each source element is pulled at most once. Removal is not supported.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, Starter {
    /**
     * Holds the element fetched by computeNext until next returns it, and is cleared to null
     * afterwards so the iterator keeps no reference to a delivered element.
     */
    public Object nextItem;
    public final FilteredIterable predicate;
    public final Iterator source;
    /**
     * -1 means nothing fetched, 1 means nextItem is ready and 0 means finished; starting at -1
     * makes the first hasNext or next fetch.
     */
    public int state = -1;

    public FilteredIterator(FilteredIterable predicate) {
        this.predicate = predicate;
        // The source iterator is obtained once here, so this iterator consumes a single pass over
        // the FilteredIterable's source.
        this.source = predicate.source.iterator();
    }

    // Iteration ends at the first element the predicate rejects.
    public final void computeNext() {
        Iterator iterator = this.source;
        // An exhausted source and a rejected element both fall through to state 0, and hasNext and
        // next never call computeNext again after that. With source [2, 4, 5, 6] and an is-even
        // predicate, the iterator yields 2 and 4; 5 is consumed from the source and dropped, and 6
        // is never examined.
        if (iterator.hasNext()) {
            Object next = iterator.next();
            // The transform result is cast to Boolean, so a non-Boolean result throws
            // ClassCastException and a null result throws NullPointerException on unboxing.
            if (((Boolean) this.predicate.predicate.transform(next)).booleanValue()) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls are idempotent, because after the first fetch the state stays at
        // 1 or 0 until next runs.
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        // The state here is 1 or 0, because computeNext always sets one of them.
        if (this.state != 0) {
            Object next = this.nextItem;
            this.nextItem = null;
            // Resetting to -1 makes the following hasNext or next fetch the next source element.
            this.state = -1;
            return next;
        }
        // Reached once the source is exhausted or an element has been rejected.
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // Builds the exception message from a char table. remove always throws, so elements can
        // never be removed through this iterator.
        char[] chars = new char[51];
        chars[7] = (char) (0x4f75 ^ 0x4f1a);
        chars[39] = (char) (chars[7] ^ 0x16);
        chars[41] = (char) (chars[7] ^ 0xc);
        chars[25] = (char) (chars[41] ^ 0x7);
        chars[22] = (char) (chars[25] ^ 0x16);
        chars[0] = (char) (chars[22] ^ 0x3d);
        chars[4] = (char) (chars[0] ^ 0x2e);
        chars[23] = (char) (chars[7] ^ 0x1b);
        chars[24] = (char) (chars[0] ^ 0x2a);
        chars[33] = (char) (chars[7] ^ 0xe);
        chars[47] = (char) (chars[41] ^ 0x17);
        chars[26] = (char) (chars[4] ^ 0x41);
        chars[40] = (char) (chars[39] ^ 0x59);
        chars[49] = (char) (chars[4] ^ 0xe);
        chars[38] = (char) (chars[39] ^ 0x15);
        chars[27] = (char) (chars[40] ^ 0x46);
        chars[8] = (char) (chars[38] ^ 0x2);
        chars[31] = (char) (chars[39] ^ 0xb);
        chars[19] = (char) (chars[8] ^ 0x1e);
        chars[48] = (char) (chars[27] ^ 0xf);
        chars[18] = (char) (chars[40] ^ 0x55);
        chars[30] = (char) (chars[22] ^ 0x52);
        chars[50] = (char) (chars[33] ^ 0xf);
        chars[32] = (char) (chars[8] ^ 0xb);
        chars[37] = (char) (chars[41] ^ 0xd);
        chars[43] = (char) (chars[30] ^ 0x4c);
        chars[44] = (char) (chars[22] ^ 0x1e);
        chars[12] = (char) (chars[41] ^ 0x43);
        chars[29] = (char) (chars[30] ^ 0x52);
        chars[35] = (char) (chars[39] ^ 0x54);
        chars[28] = (char) (chars[27] ^ 0x9);
        chars[21] = (char) (chars[50] ^ 0x1);
        chars[17] = (char) (chars[40] ^ 0x53);
        chars[6] = (char) (chars[27] ^ 0xf);
        chars[10] = (char) (chars[6] ^ 0x0);
        chars[15] = (char) (chars[31] ^ 0x6);
        chars[42] = (char) (chars[33] ^ 0xe);
        chars[36] = (char) (chars[12] ^ 0x4f);
        chars[45] = (char) (chars[38] ^ 0x9);
        chars[20] = (char) (chars[44] ^ 0x1c);
        chars[16] = (char) (chars[25] ^ 0x44);
        chars[11] = (char) (chars[6] ^ 0x1a);
        chars[2] = (char) (chars[21] ^ 0xa);
        chars[14] = (char) (chars[43] ^ 0x3);
        chars[9] = (char) (chars[27] ^ 0x46);
        chars[13] = (char) (chars[41] ^ 0xd);
        chars[46] = (char) (chars[48] ^ 0xa);
        chars[1] = (char) (chars[47] ^ 0x4);
        chars[5] = (char) (chars[28] ^ 0x1b);
        chars[3] = (char) (chars[18] ^ 0x7);
        chars[34] = (char) (chars[2] ^ 0x1);
        String str = new String(chars).intern();
        throw new UnsupportedOperationException(str);
    }
}
