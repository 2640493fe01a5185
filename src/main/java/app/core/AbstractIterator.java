/*
 * Provides a lazy iterator: hasNext pulls elements from a source, skips any whose selected key was
 * already seen, and caches the element it finds in current until next hands it out. The shared
 * state field drives this protocol. next calls hasNext itself, so calling next without a prior
 * hasNext still advances. Removal is never supported.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Any subclass must be a DistinctIterator, because advancing casts this to that type to reach its
 * source iterator, key selector and seen-key set; any other subclass fails there with
 * ClassCastException.
 */
public abstract class AbstractIterator<T> implements Iterator<T>, Starter {
    /**
     * Holds the element found by the last successful advance; next returns it, and it is not
     * cleared afterwards.
     */
    public T current;
    /**
     * Starts as INITIAL and is set back to INITIAL by every next call.
     */
    public IterState state;

    public AbstractIterator() {
        this.state = IterState.INITIAL;
    }

    @Override
    public final boolean hasNext() {
        // A DONE state here means hasNext was re-entered while an advance was still running, and
        // that call is rejected with an exception.
        if (!(state != IterState.DONE)) {
            char[] cs = new char[19];
            cs[7] = (char) (0x3003 ^ 0x3071);
            cs[18] = (char) (cs[7] ^ 0x5c);
            cs[15] = (char) (cs[7] ^ 0x17);
            cs[4] = (char) (cs[15] ^ 0);
            cs[10] = (char) (cs[7] ^ 7);
            cs[2] = (char) (cs[10] ^ 0x1c);
            cs[6] = (char) (cs[15] ^ 0x45);
            cs[5] = (char) (cs[7] ^ 0x16);
            cs[17] = (char) (cs[4] ^ 0x11);
            cs[9] = (char) (cs[18] ^ 0x5f);
            cs[14] = (char) (cs[5] ^ 9);
            cs[3] = (char) (cs[10] ^ 0x19);
            cs[12] = (char) (cs[2] ^ 0x1b);
            cs[11] = (char) (cs[4] ^ 0xc);
            cs[8] = (char) (cs[14] ^ 8);
            cs[0] = (char) (cs[8] ^ 0x23);
            cs[16] = (char) (cs[8] ^ 0xb);
            cs[1] = (char) (cs[15] ^ 4);
            cs[13] = (char) (cs[18] ^ 0x4b);
            throw new IllegalArgumentException(new String(cs).intern().toString());
        }
        // States with ordinal 0 or 2 return a fixed answer without touching the source; every
        // other state falls through to an advance.
        switch (state.ordinal()) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                // DONE marks the advance as in progress, so a nested hasNext call trips the check
                // above; the advance then replaces DONE with READY or EXHAUSTED.
                this.state = IterState.DONE;
                return invokeIteratorMethod();
        }
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to INITIAL marks the cached element as consumed before it is returned.
        this.state = IterState.INITIAL;
        return current;
    }

    // Advances to the next element whose key has not been seen yet.
    private boolean invokeIteratorMethod() {
        DistinctIterator<T, Object> repo = (DistinctIterator<T, Object>) this;
        while (repo.iterator.hasNext()) {
            T sourceElement = repo.iterator.next();
            Object keyForElement = repo.keySelector.invoke(sourceElement);
            // Set.add returns false for a key already present, so only the first element per key
            // is kept; for example, keying "apple", "avocado", "banana" by first letter yields
            // apple and then banana.
            if (repo.seenKeys.add(keyForElement)) {
                repo.current = sourceElement;
                repo.state = IterState.READY;
                if (repo.state == IterState.READY) {
                    return true;
                }
            }
        }

        // Reached only after the source runs out; the keys already seen stay in the set.
        repo.state = IterState.EXHAUSTED;
        return false;
    }

    @Override
    public final void remove() {
        // Always throws UnsupportedOperationException, so elements cannot be removed through this
        // iterator.
        char[] cs = new char[51];
        cs[9] = (char) (0xffffe765 ^ 0xffffe745);
        cs[1] = (char) (cs[9] ^ 0x50);
        cs[29] = (char) (cs[1] ^ 2);
        cs[24] = (char) (cs[29] ^ 0x17);
        cs[16] = (char) (cs[1] ^ 0x50);
        cs[11] = (char) (cs[16] ^ 0x53);
        cs[40] = (char) (cs[29] ^ 0x52);
        cs[50] = (char) (cs[29] ^ 0x1c);
        cs[42] = (char) (cs[40] ^ 0x4f);
        cs[30] = (char) (cs[9] ^ 0);
        cs[5] = (char) (cs[11] ^ 7);
        cs[19] = (char) (cs[1] ^ 0);
        cs[18] = (char) (cs[29] ^ 7);
        cs[12] = (char) (cs[40] ^ 0);
        cs[0] = (char) (cs[5] ^ 0x3b);
        cs[4] = (char) (cs[40] ^ 0x41);
        cs[20] = (char) (cs[16] ^ 0x50);
        cs[32] = (char) (cs[30] ^ 0x45);
        cs[25] = (char) (cs[5] ^ 0x10);
        cs[39] = (char) (cs[19] ^ 9);
        cs[49] = (char) (cs[32] ^ 0xa);
        cs[22] = (char) (cs[39] ^ 0xb);
        cs[26] = (char) (cs[22] ^ 0x52);
        cs[38] = (char) (cs[39] ^ 0x15);
        cs[35] = (char) (cs[38] ^ 0x41);
        cs[10] = (char) (cs[35] ^ 0x44);
        cs[31] = (char) (cs[35] ^ 0x5f);
        cs[45] = (char) (cs[19] ^ 0x15);
        cs[34] = (char) (cs[20] ^ 0x14);
        cs[6] = (char) (cs[39] ^ 0x10);
        cs[37] = (char) (cs[29] ^ 0x1c);
        cs[43] = (char) (cs[29] ^ 0x1e);
        cs[3] = (char) (cs[37] ^ 0x1c);
        cs[17] = (char) (cs[19] ^ 3);
        cs[14] = (char) (cs[26] ^ 0x4f);
        cs[36] = (char) (cs[0] ^ 0x20);
        cs[7] = (char) (cs[36] ^ 0);
        cs[48] = (char) (cs[12] ^ 0x49);
        cs[47] = (char) (cs[50] ^ 0x1a);
        cs[44] = (char) (cs[6] ^ 5);
        cs[28] = (char) (cs[12] ^ 0x4f);
        cs[23] = (char) (cs[49] ^ 0x1b);
        cs[41] = (char) (cs[17] ^ 0x10);
        cs[21] = (char) (cs[3] ^ 0x1d);
        cs[13] = (char) (cs[40] ^ 0x4e);
        cs[15] = (char) (cs[43] ^ 0x18);
        cs[33] = (char) (cs[5] ^ 0x15);
        cs[8] = (char) (cs[12] ^ 0x4e);
        cs[46] = (char) (cs[7] ^ 0xc);
        cs[27] = (char) (cs[30] ^ 0x46);
        cs[2] = (char) (cs[32] ^ 0);
        throw new UnsupportedOperationException(new String(cs).intern());
    }
}
