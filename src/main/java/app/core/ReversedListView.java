package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Read-only view that presents the backing list in reverse order.
 */
public final class ReversedListView<T> extends AbstractList2<T> {
    /**
     * Holds the caller's list itself, not a copy, so later changes to it show through this view.
     */
    public final List<T> backing;

    /**
     * The cast is unchecked; elements are only read out of backing, never put in.
     */
    public ReversedListView(List<? extends T> backing) {
        this.backing = (List<T>) backing;
    }

    @Override
    public T get(int index) {
        // Valid indices run from 0 to the last index of the view. Anything else falls through to
        // the exception.
        if (new IntRange(0, AppUtils2.lastIndex(this)).contains(index)) {
            // Maps the view index onto the backing list from the far end. With lastIndex 4, index
            // 0 reads backing index 4 and index 4 reads backing index 0.
            return backing.get(AppUtils2.lastIndex(this) - index);
        } else {
            // Builds a message that includes the rejected index and the valid range, then throws.
            char[] head = new char[14];
            head[2] = (char) (0xffffeb1a ^ 0xffffeb7f);
            head[7] = (char) (head[2] ^ 0x45);
            head[12] = (char) (head[7] ^ 0x58);
            head[13] = (char) (head[2] ^ 0x45);
            head[8] = (char) (head[12] ^ 0x11);
            head[9] = (char) (head[8] ^ 7);
            head[3] = (char) (head[12] ^ 0x15);
            head[5] = (char) (head[7] ^ 0x4e);
            head[11] = (char) (head[13] ^ 0x45);
            head[1] = (char) (head[7] ^ 0x4c);
            head[10] = (char) (head[9] ^ 0xa);
            head[4] = (char) (head[5] ^ 0xb);
            head[6] = (char) (head[12] ^ 0xc);
            head[0] = (char) (head[4] ^ 0x20);
            String headText = new String(head).intern();
            char[] middle = new char[19];
            middle[12] = (char) (0xffffde25 ^ 0xffffde57);
            middle[7] = (char) (middle[12] ^ 0x17);
            middle[1] = (char) (middle[7] ^ 8);
            middle[17] = (char) (middle[7] ^ 0x45);
            middle[8] = (char) (middle[7] ^ 0x45);
            middle[14] = (char) (middle[8] ^ 0x4e);
            middle[16] = (char) (middle[8] ^ 0x45);
            middle[3] = (char) (middle[14] ^ 0x1d);
            middle[9] = (char) (middle[14] ^ 7);
            middle[15] = (char) (middle[3] ^ 0x14);
            middle[6] = (char) (middle[9] ^ 0xb);
            middle[0] = (char) (middle[17] ^ 0);
            middle[18] = (char) (middle[7] ^ 0x3e);
            middle[11] = (char) (middle[8] ^ 0);
            middle[2] = (char) (middle[1] ^ 0x18);
            middle[10] = (char) (middle[3] ^ 0x1d);
            middle[5] = (char) (middle[18] ^ 0x7b);
            middle[13] = (char) (middle[18] ^ 0x3a);
            middle[4] = (char) (middle[0] ^ 0x54);
            StringBuilder builder = StringBuilders.of(headText, index, new String(middle).intern())
                    .append(new IntRange(0, AppUtils2.lastIndex(this)));
            char[] tail = new char[2];
            tail[1] = (char) (0x21f3 ^ 0x21dd);
            tail[0] = (char) (tail[1] ^ 0x73);
            String message = builder.append(new String(tail).intern()).toString();
            throw new IndexOutOfBoundsException(message);
        }
    }

    @Override
    public Iterator<T> iterator() {
        // Plain iteration is the list iterator at position 0, so it starts with the backing list's
        // last element.
        return listIterator();
    }

    @Override
    public ListIterator<T> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public int getSize() {
        // Read from backing on every call, so the size follows changes to the backing list.
        return backing.size();
    }
}
