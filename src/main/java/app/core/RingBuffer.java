/*
 * Keeps elements in the array from head onward, wrapping past the end back to index 0, so either
 * end can be removed without shifting the others. addLast grows the array through ensureCapacity,
 * which copies the elements in logical order into a larger array and resets head to 0.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * A double-ended queue over a circular array: head is the index of the first element, size the
 * number of elements.
 */
public final class RingBuffer<E> extends RingBufferList<E> {
    public Object[] elements = new Object[0];
    public int head;
    public int size;

    /**
     * Subtracts the length at most once. With length 10, position 12 maps to 2. Callers pass head
     * plus an offset below size, which stays under twice the length.
     */
    public final int physicalIndex(int index) {
        return index >= elements.length ? index - elements.length : index;
    }

    /** The index after the given one, wrapping to 0 at the end of the array. */
    public final int wrapIndex(int index) {
        return index == elements.length - 1 ? 0 : index + 1;
    }

    private void ensureCapacity(int minCapacity) {
        if (minCapacity <= elements.length) {
            return;
        }
        // Grows by half the current length, with a floor of 10 and never below minCapacity. The
        // first append grows the array from 0 to 10, and the next growth goes to 15.
        int capacity = Math.max(minCapacity, Math.max(10, elements.length + (elements.length >> 1)));
        Object[] grown = new Object[capacity];
        // Unrolls the wrapped contents so the old first element lands at index 0, which is why
        // head becomes 0 afterwards.
        for (int i = 0; i < size; i++) {
            grown[i] = elements[physicalIndex(head + i)];
        }
        elements = grown;
        head = 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return (E) elements[physicalIndex(head + index)];
    }

    public void addLast(E element) {
        ensureCapacity(size + 1);
        elements[physicalIndex(head + size)] = element;
        size++;
    }

    @SuppressWarnings("unchecked")
    public E removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        E element = (E) elements[head];
        // Clears the slot so the array stops referencing the removed element.
        elements[head] = null;
        head = wrapIndex(head);
        size--;
        return element;
    }

    @SuppressWarnings("unchecked")
    public E removeLast() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        // Only size shrinks at the tail, and head stays put.
        int index = physicalIndex(head + size - 1);
        E element = (E) elements[index];
        elements[index] = null;
        size--;
        return element;
    }
}
