package app.core;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates the elements of a sequence.
 */
public final class ElementEnumeration implements Enumeration<ResultSource> {

    /**
     * The sequence which owns the enumeration.
     */
    public final Asn1Sequence sequence;

    /**
     * The index of the next value in the enumeration.
     */
    public int index;

    /**
     * Sole constructor.
     * @param sequence The owning sequence.
     */
    public ElementEnumeration(Asn1Sequence sequence) {
        this.sequence = sequence;
        this.index = 0;
    }

    @Override
    public boolean hasMoreElements() {
        // Reads the array length on every call, so it follows the sequence's current elements
        // array.
        return index < sequence.elements.length;
    }

    @Override
    public ResultSource nextElement() {

        int val = index;

        // Past the end, this throws NoSuchElementException, and index is advanced only on success.
        if (val >= sequence.elements.length) {
            throw new NoSuchElementException();
        }

        index = val + 1;

        return sequence.elements[val];

    }

}
