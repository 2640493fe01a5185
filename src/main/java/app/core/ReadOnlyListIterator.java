/*
 * Provides a list iterator over a reversed view by moving the backing list's own iterator in the
 * opposite direction. The constructor checks the start index against the view's size and then
 * places the backing cursor at the mirrored position. After that, each navigation call swaps next
 * and previous on that cursor, and the index queries convert backing positions into view
 * positions. The cursor is the only position state, so the view and backing list always agree on
 * where iteration stands.
 */
package app.core;

import java.util.ListIterator;

/**
 * Walks a ReversedListView forwards by walking the backing list's iterator backwards. All mutating
 * calls throw.
 */
public final class ReadOnlyListIterator implements ListIterator, Starter {
    /**
     * The view this iterator belongs to. Its size sets the start position, and AppUtils2.lastIndex
     * on it converts cursor positions into view indexes.
     */
    public final ReversedListView owner;
    /**
     * Iterator over the view's backing list. It moves backwards whenever this iterator moves
     * forwards, and it holds all of the position state.
     */
    public final ListIterator cursor;

    /**
     * Takes index as a position in the reversed view, as in listIterator(index), so the first
     * next() call returns the view element at that index.
     */
    public ReadOnlyListIterator(ReversedListView list, int index) {
        owner = list;
        var backing = list.backing;
        // Rejects any index outside IntRange(0, list.size()) before the backing iterator is
        // created, so a bad index fails here, reported against the view's own bounds rather than
        // the backing list's.
        if (!new IntRange(0, list.size()).contains(index)) {
            // The character arrays below are filled by XOR steps from fixed constants to form the
            // text pieces of the exception message. Each entry depends on entries set earlier, so
            // the assignment order must stay as written.
            char[] head = new char[15];
            head[13] = (char) (0x39aa ^ 0x39d2);
            head[9] = (char) (head[13] ^ 0x11);
            head[0] = (char) (head[9] ^ 0x39);
            head[6] = (char) (head[9] ^ 6);
            head[11] = (char) (head[0] ^ 0x34);
            head[1] = (char) (head[0] ^ 0x3f);
            head[14] = (char) (head[1] ^ 0x4f);
            head[8] = (char) (head[9] ^ 0x49);
            head[5] = (char) (head[11] ^ 0xd);
            head[4] = (char) (head[0] ^ 0x24);
            head[3] = (char) (head[13] ^ 0x11);
            head[12] = (char) (head[9] ^ 0xc);
            head[10] = (char) (head[13] ^ 0x16);
            head[7] = (char) (head[0] ^ 0x3e);
            head[2] = (char) (head[3] ^ 0x1a);
            String headText = new String(head).intern();
            char[] middle = new char[19];
            middle[8] = (char) (0xffffad57 ^ 0xffffad77);
            middle[11] = (char) (middle[8] ^ 0);
            middle[0] = (char) (middle[8] ^ 0);
            middle[2] = (char) (middle[8] ^ 0x55);
            middle[15] = (char) (middle[8] ^ 0x47);
            middle[3] = (char) (middle[0] ^ 0x53);
            middle[6] = (char) (middle[3] ^ 0x11);
            middle[7] = (char) (middle[0] ^ 0x45);
            middle[10] = (char) (middle[0] ^ 0x4e);
            middle[16] = (char) (middle[7] ^ 0);
            middle[14] = (char) (middle[2] ^ 0x1b);
            middle[18] = (char) (middle[11] ^ 0x7b);
            middle[4] = (char) (middle[8] ^ 0x54);
            middle[9] = (char) (middle[8] ^ 0x49);
            middle[5] = (char) (middle[14] ^ 0x4e);
            middle[12] = (char) (middle[3] ^ 1);
            middle[1] = (char) (middle[3] ^ 0x1e);
            middle[13] = (char) (middle[16] ^ 4);
            middle[17] = (char) (middle[16] ^ 0x45);
            // Joins the first text piece, the rejected index and the second piece, then appends
            // the accepted range, so the message shows the value next to its bounds.
            StringBuilder builder = StringBuilders.of(headText, index, new String(middle).intern())
                    .append(new IntRange(0, list.size()));
            char[] tail = new char[2];
            tail[0] = (char) (0x77bc ^ 0x77e1);
            tail[1] = (char) (tail[0] ^ 0x73);
            String message = builder.append(new String(tail).intern()).toString();
            throw new IndexOutOfBoundsException(message);
        }
        // Mirrors the start position. For a view of size 5, index 0 opens the backing cursor at 5,
        // so the first next() reads backing element 4, which is the view's first element. Index 2
        // opens it at 3, and next() reads backing element 2, which is view element 2.
        cursor = backing.listIterator(list.size() - index);
    }

    @Override
    public void add(Object element) {
        // Builds a fixed message with the same kind of XOR steps and throws it, so nothing is
        // inserted into the backing list and the cursor stays where it was.
        char[] chars = new char[51];
        chars[21] = (char) (0x5836 ^ 0x5859);
        chars[47] = (char) (chars[21] ^ 0x1b);
        chars[24] = (char) (chars[21] ^ 0xa);
        chars[5] = (char) (chars[47] ^ 0);
        chars[48] = (char) (chars[21] ^ 6);
        chars[42] = (char) (chars[24] ^ 0xa);
        chars[9] = (char) (chars[21] ^ 0x4f);
        chars[41] = (char) (chars[24] ^ 6);
        chars[32] = (char) (chars[41] ^ 6);
        chars[13] = (char) (chars[21] ^ 1);
        chars[17] = (char) (chars[42] ^ 0x1c);
        chars[35] = (char) (chars[24] ^ 0x48);
        chars[26] = (char) (chars[41] ^ 0x43);
        chars[34] = (char) (chars[13] ^ 0xa);
        chars[46] = (char) (chars[47] ^ 0x17);
        chars[10] = (char) (chars[42] ^ 6);
        chars[31] = (char) (chars[5] ^ 6);
        chars[14] = (char) (chars[10] ^ 6);
        chars[36] = (char) (chars[10] ^ 6);
        chars[23] = (char) (chars[17] ^ 7);
        chars[50] = (char) (chars[35] ^ 0x43);
        chars[43] = (char) (chars[17] ^ 0x1f);
        chars[2] = (char) (chars[34] ^ 1);
        chars[7] = (char) (chars[26] ^ 0x4f);
        chars[49] = (char) (chars[9] ^ 0x4f);
        chars[19] = (char) (chars[32] ^ 0x15);
        chars[40] = (char) (chars[49] ^ 0x4f);
        chars[28] = (char) (chars[32] ^ 0xa);
        chars[6] = (char) (chars[17] ^ 0x1a);
        chars[25] = (char) (chars[50] ^ 0xa);
        chars[18] = (char) (chars[35] ^ 0x58);
        chars[33] = (char) (chars[19] ^ 0x11);
        chars[20] = (char) (chars[24] ^ 0x15);
        chars[30] = (char) (chars[34] ^ 0x44);
        chars[38] = (char) (chars[50] ^ 2);
        chars[15] = (char) (chars[50] ^ 0x1a);
        chars[12] = (char) (chars[10] ^ 0x49);
        chars[39] = (char) (chars[26] ^ 0x59);
        chars[29] = (char) (chars[32] ^ 0x17);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[22] = (char) (chars[31] ^ 0);
        chars[37] = (char) (chars[34] ^ 0xa);
        chars[44] = (char) (chars[20] ^ 0x1c);
        chars[45] = (char) (chars[36] ^ 0xa);
        chars[16] = (char) (chars[29] ^ 0x52);
        chars[8] = (char) (chars[37] ^ 0);
        chars[27] = (char) (chars[19] ^ 0x16);
        chars[0] = (char) (chars[7] ^ 0x20);
        chars[11] = (char) (chars[28] ^ 0x1c);
        chars[1] = (char) (chars[5] ^ 4);
        chars[4] = (char) (chars[5] ^ 0x15);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean hasNext() {
        // Moving forward in the view means moving toward index 0 in the backing list, so a next
        // element exists exactly when the backing cursor has a previous one.
        return cursor.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        // The view's start is the backing list's end, so going back in the view is possible only
        // while the backing cursor can still go forward.
        return cursor.hasNext();
    }

    @Override
    public Object next() {
        // Returns the backing element just before the cursor and moves the cursor one step toward
        // the backing list's start.
        return cursor.previous();
    }

    @Override
    public int nextIndex() {
        // The backing element before the cursor is the view's next element, so its backing index
        // is subtracted from AppUtils2.lastIndex(owner). If that last index is 4 and previousIndex
        // is 4, the result is 0. At the view's end, previousIndex is -1 and the result is 5.
        return AppUtils2.lastIndex(owner) - cursor.previousIndex();
    }

    @Override
    public Object previous() {
        // Steps the backing cursor forward and returns the element after it, which is the element
        // just before this iterator's position in the view.
        return cursor.next();
    }

    @Override
    public int previousIndex() {
        // Same conversion as nextIndex, but using the backing element after the cursor. With a
        // last index of 4 and a backing nextIndex of 5, the result is -1, which is what
        // ListIterator reports at the start.
        return AppUtils2.lastIndex(owner) - cursor.nextIndex();
    }

    @Override
    public void remove() {
        // Throws with its own fixed message built the same way, so callers can't remove elements
        // from the backing list through the view.
        char[] chars = new char[51];
        chars[22] = (char) (0xffff94be ^ 0xffff94cc);
        chars[37] = (char) (chars[22] ^ 0x1c);
        chars[27] = (char) (chars[22] ^ 0x14);
        chars[4] = (char) (chars[37] ^ 0xf);
        chars[25] = (char) (chars[22] ^ 0x16);
        chars[34] = (char) (chars[27] ^ 2);
        chars[10] = (char) (chars[34] ^ 0xd);
        chars[7] = (char) (chars[22] ^ 0x1d);
        chars[8] = (char) (chars[4] ^ 0xf);
        chars[24] = (char) (chars[8] ^ 0xb);
        chars[48] = (char) (chars[7] ^ 6);
        chars[16] = (char) (chars[22] ^ 0x52);
        chars[43] = (char) (chars[10] ^ 5);
        chars[0] = (char) (chars[16] ^ 0x6f);
        chars[38] = (char) (chars[0] ^ 0x23);
        chars[36] = (char) (chars[27] ^ 9);
        chars[13] = (char) (chars[48] ^ 7);
        chars[9] = (char) (chars[37] ^ 0x4e);
        chars[42] = (char) (chars[37] ^ 1);
        chars[2] = (char) (chars[42] ^ 0xa);
        chars[6] = (char) (chars[0] ^ 0x26);
        chars[26] = (char) (chars[0] ^ 0x6f);
        chars[20] = (char) (chars[42] ^ 0x1f);
        chars[47] = (char) (chars[24] ^ 0x11);
        chars[23] = (char) (chars[2] ^ 0x11);
        chars[19] = (char) (chars[10] ^ 0x19);
        chars[46] = (char) (chars[34] ^ 7);
        chars[40] = (char) (chars[46] ^ 0x43);
        chars[21] = (char) (chars[6] ^ 6);
        chars[44] = (char) (chars[20] ^ 0x1c);
        chars[3] = (char) (chars[23] ^ 6);
        chars[5] = (char) (chars[2] ^ 0x11);
        chars[41] = (char) (chars[42] ^ 0xc);
        chars[28] = (char) (chars[10] ^ 6);
        chars[35] = (char) (chars[13] ^ 0x43);
        chars[11] = (char) (chars[35] ^ 0x5e);
        chars[33] = (char) (chars[38] ^ 0xd);
        chars[50] = (char) (chars[28] ^ 1);
        chars[45] = (char) (chars[20] ^ 0x15);
        chars[31] = (char) (chars[0] ^ 0x3d);
        chars[39] = (char) (chars[38] ^ 0x15);
        chars[14] = (char) (chars[26] ^ 0x4f);
        chars[17] = (char) (chars[39] ^ 0xa);
        chars[18] = (char) (chars[23] ^ 1);
        chars[49] = (char) (chars[46] ^ 0xc);
        chars[30] = (char) (chars[17] ^ 0x53);
        chars[32] = (char) (chars[21] ^ 0xa);
        chars[29] = (char) (chars[23] ^ 6);
        chars[15] = (char) (chars[30] ^ 0x54);
        chars[1] = (char) (chars[47] ^ 4);
        chars[12] = (char) (chars[47] ^ 0x54);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void set(Object element) {
        // Also throws after building a fixed message, so elements of the backing list can't be
        // replaced through the view either.
        char[] chars = new char[51];
        chars[13] = (char) (0xffffcd02 ^ 0xffffcd6c);
        chars[6] = (char) (chars[13] ^ 7);
        chars[29] = (char) (chars[6] ^ 0x1b);
        chars[15] = (char) (chars[13] ^ 0x1a);
        chars[11] = (char) (chars[29] ^ 1);
        chars[36] = (char) (chars[11] ^ 0x1c);
        chars[33] = (char) (chars[29] ^ 0x13);
        chars[44] = (char) (chars[15] ^ 0x18);
        chars[12] = (char) (chars[6] ^ 0x49);
        chars[10] = (char) (chars[36] ^ 6);
        chars[47] = (char) (chars[15] ^ 0);
        chars[4] = (char) (chars[47] ^ 0x15);
        chars[24] = (char) (chars[36] ^ 0xa);
        chars[45] = (char) (chars[47] ^ 0x11);
        chars[26] = (char) (chars[33] ^ 0x41);
        chars[25] = (char) (chars[4] ^ 5);
        chars[19] = (char) (chars[4] ^ 0x11);
        chars[8] = (char) (chars[4] ^ 0xf);
        chars[31] = (char) (chars[36] ^ 0x1d);
        chars[16] = (char) (chars[29] ^ 0x52);
        chars[2] = (char) (chars[29] ^ 0x17);
        chars[40] = (char) (chars[29] ^ 0x52);
        chars[0] = (char) (chars[47] ^ 0x3b);
        chars[35] = (char) (chars[31] ^ 0x5f);
        chars[43] = (char) (chars[31] ^ 0x1e);
        chars[22] = (char) (chars[35] ^ 0x5f);
        chars[41] = (char) (chars[19] ^ 0x13);
        chars[17] = (char) (chars[12] ^ 0x53);
        chars[14] = (char) (chars[36] ^ 0);
        chars[1] = (char) (chars[36] ^ 0x1f);
        chars[27] = (char) (chars[43] ^ 0xa);
        chars[3] = (char) (chars[33] ^ 0x13);
        chars[9] = (char) (chars[44] ^ 0x4c);
        chars[46] = (char) (chars[40] ^ 0x43);
        chars[5] = (char) (chars[41] ^ 0x17);
        chars[39] = (char) (chars[19] ^ 9);
        chars[42] = (char) (chars[44] ^ 3);
        chars[38] = (char) (chars[13] ^ 2);
        chars[34] = (char) (chars[13] ^ 0xa);
        chars[21] = (char) (chars[12] ^ 0x4f);
        chars[18] = (char) (chars[43] ^ 0x19);
        chars[23] = (char) (chars[24] ^ 0x11);
        chars[49] = (char) (chars[35] ^ 0x42);
        chars[32] = (char) (chars[34] ^ 1);
        chars[48] = (char) (chars[23] ^ 0x1d);
        chars[20] = (char) (chars[32] ^ 0x15);
        chars[7] = (char) (chars[0] ^ 0x20);
        chars[50] = (char) (chars[25] ^ 0xa);
        chars[28] = (char) (chars[29] ^ 0x1d);
        chars[37] = (char) (chars[25] ^ 0xa);
        chars[30] = (char) (chars[39] ^ 0x59);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }
}
