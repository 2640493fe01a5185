/*
 * Exposes an array of ByteString2 values as a random-access list and, through TrieWriter,
 * serializes a sorted run of byte strings with their int items into a flat trie of ints. The list
 * methods answer size, get and the searches straight from the nodes array, with a type check
 * before each inherited search. writeTrie walks the run one byte column at a time. It writes a
 * node into the given buffer and writes each child into a separate buffer that is appended after
 * the parent, so every child sits at a later int position that the parent records as a negative
 * number.
 */
package app.core;

import java.util.ArrayList;
import java.util.RandomAccess;

public final class ByteTrieList
        extends AbstractList2
        implements RandomAccess {
    /**
     * The list elements; get and getSize read this array directly, so its length is the list size.
     */
    public final ByteString2[] nodes;
    public final int[] offsets;

    public ByteTrieList(ByteString2[] nodes, int[] offsets) {
        this.nodes = nodes;
        this.offsets = offsets;
    }

    /**
     * The constructor stores the array reference without copying it, so later writes into nodes
     * show through the list.
     */
    @Override
    public final int getSize() { return this.nodes.length; }

    /**
     * Anything that is not a ByteString2, null included, gives false here, so the inherited search
     * only ever receives ByteString2 values.
     */
    @Override
    public final boolean contains(Object value) {
        if (!(value instanceof ByteString2)) return false;
        return super.contains((ByteString2) value);
    }

    /**
     * An index outside 0 to nodes.length - 1 fails in the array access with
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Object get(int index) { return this.nodes[index]; }

    /**
     * Same type guard as contains: anything that is not a ByteString2, null included, gives -1.
     */
    @Override
    public final int indexOf(Object value) {
        if (!(value instanceof ByteString2)) return -1;
        return super.indexOf((ByteString2) value);
    }

    @Override
    public final int lastIndexOf(Object value) {
        if (!(value instanceof ByteString2)) return -1;
        return super.lastIndexOf((ByteString2) value);
    }

    /**
     * Each node starts with a header int and a terminal int, which is the item of an entry ending
     * exactly at this node, or -1. A positive header marks a branch with that many child bytes,
     * followed by those bytes and one slot per byte. A header of zero or less is minus the length
     * of a shared byte run, followed by those bytes and one slot. A slot holds either the item of
     * an entry that ends there or the negated int position of a child node.
     */
    public static final class TrieWriter {
        // Writes the sorted entries nodes[start, end) as a trie of ints into buffer.
        public static void writeTrie(
                long base, Buffer2 buffer, int offset, ArrayList nodes,
                int start, int end, ArrayList items)
        {
            try {
                int fromIndex = start;
                // The range must be non-empty and every entry must have at least offset bytes,
                // because the ancestors have already consumed the bytes before offset; otherwise
                // IllegalArgumentException is thrown with the text from xorCharsFirst.
                int hasRange = fromIndex < end ? 1 : 0;
                char[] error1 = xorCharsFirst(80 - 101387695 ^ 0xb0ee6a46);
                String message1 = new String(error1).intern();
                if (hasRange == 0) {
                    String msg2 = message1.toString();
                    throw new IllegalArgumentException(msg2);
                }
                for (int i = fromIndex; i < end; ++i) {
                    if ((((ByteString2) nodes.get(i)).byteCount() >= offset ? 1 : 0) == 0) {
                        String msg2 = message1.toString();
                        throw new IllegalArgumentException(msg2);
                    }
                }
                ByteString2 first = (ByteString2) nodes.get(fromIndex);
                ByteString2 last = (ByteString2) nodes.get(end - 1);
                int terminalValue;
                // In a sorted range an entry exactly offset bytes long comes first; its item
                // becomes this node's terminal value and it is dropped from the range before the
                // remaining bytes are examined.
                if (offset == first.byteCount()) {
                    terminalValue = ((Number) items.get(fromIndex)).intValue();
                    fromIndex++;
                    first = (ByteString2) nodes.get(fromIndex);
                } else {
                    terminalValue = -1;
                }
                Buffer2 rest;
                // Because the range is sorted, the first and last entries differ at offset only
                // when several distinct bytes occur there; that case writes a branch node, and
                // otherwise every entry shares the byte and a prefix node is written.
                if (first.byteAt(offset) != last.byteAt(offset)) {
                    // Equal bytes are adjacent in a sorted range, so counting changes between
                    // neighbours counts distinct bytes; for example bytes a, a, b, c give 3.
                    int count = 1;
                    for (int i = fromIndex + 1; i < end; ++i) {
                        if (((ByteString2) nodes.get(i - 1)).byteAt(offset) != ((ByteString2) nodes.get(i)).byteAt(offset)) {
                            count++;
                        }
                    }
                    long basePart = buffer.size;
                    long intSize = 4;
                    // childBase is the int position just past this node: the ints already in the
                    // buffer plus base, then 2 header ints, count byte ints and count slot ints.
                    // With base 4, an empty buffer and count 2 it is 0 + 4 + 2 + 4 = 10.
                    long childBase = count * 2 + (basePart / intSize + base + 2);
                    buffer.writeInt(count);
                    buffer.writeInt(terminalValue);
                    for (int i = fromIndex; i < end; ++i) {
                        byte value = ((ByteString2) nodes.get(i)).byteAt(offset);
                        if (i == fromIndex || value != ((ByteString2) nodes.get(i - 1)).byteAt(offset)) {
                            // Masking with 0xff stores each byte as an unsigned value from 0 to
                            // 255.
                            buffer.writeInt(value & 0xff);
                        }
                    }
                    rest = new Buffer2();
                    int rangeEnd;
                    // Each pass takes the run of entries that share the byte at offset; rangeEnd
                    // becomes the first index whose byte differs, or end.
                    for (; fromIndex < end; fromIndex = rangeEnd) {
                        byte value = ((ByteString2) nodes.get(fromIndex)).byteAt(offset);
                        int j;
                        int next = j = fromIndex + 1;
                        while (true) {
                            if (j >= end) {
                                rangeEnd = end;
                                break;
                            }
                            if (value != ((ByteString2) nodes.get(j)).byteAt(offset)) {
                                rangeEnd = j;
                                break;
                            }
                            j++;
                        }
                        // A run of one entry that ends right after this byte needs no child, so
                        // its item goes straight into the slot; any other run gets a child node
                        // written into rest.
                        if (next == rangeEnd && offset + 1 == ((ByteString2) nodes.get(fromIndex)).byteCount()) {
                            buffer.writeInt(((Number) items.get(fromIndex)).intValue());
                        } else {
                            // Each child starts at childBase plus the ints already in rest, so the
                            // children lie back to back after the parent.
                            buffer.writeInt((int) (rest.size / intSize + childBase) * -1);
                            writeTrie(childBase, rest, offset + 1, nodes, fromIndex, rangeEnd, items);
                        }
                    }
                } else {
                    // Counts the bytes from offset on which first and last agree, up to the
                    // shorter length; sorting means every entry between them shares these bytes
                    // too. For the entries ab and ac at offset 0 the count is 1.
                    int min = Math.min(first.byteCount(), last.byteCount());
                    int prefixIndex = 0;
                    for (int j = offset; j < min && first.byteAt(j) == last.byteAt(j); ++j) {
                        prefixIndex++;
                    }
                    long basePart = buffer.size;
                    long intSize = 4;
                    // length is the int position just past this node: 2 header ints, the prefix
                    // bytes and one slot. For ab and ac with base 0 and an empty buffer it is 0 +
                    // 0 + 2 + 1 + 1 = 4. The whole output is then -1, -1, 97, -4, followed at
                    // position 4 by 2, -1, 98, 99 and the two items, which ends at position 10 as
                    // the child computes.
                    long length = basePart / intSize + base + 2 + prefixIndex + 1L;
                    buffer.writeInt(-prefixIndex);
                    buffer.writeInt(terminalValue);
                    int prefixEnd = offset + prefixIndex;
                    for (int i = offset; i < prefixEnd; ++i) {
                        buffer.writeInt(first.byteAt(i) & 0xff);
                    }
                    // A single remaining entry must end exactly where the prefix ends, or
                    // IllegalStateException is thrown; its item fills the slot and the method
                    // returns without a child buffer.
                    if (fromIndex + 1 == end) {
                        if ((prefixEnd == ((ByteString2) nodes.get(fromIndex)).byteCount() ? 1 : 0) == 0) {
                            char[] error2 = xorCharsSecond(291584045 + 990495680 + 57);
                            String msg3 = new String(error2).intern().toString();
                            throw new IllegalStateException(msg3);
                        }
                        buffer.writeInt(((Number) items.get(fromIndex)).intValue());
                        return;
                    }
                    rest = new Buffer2();
                    // rest is still empty here, so the slot gets -length.
                    buffer.writeInt((int) (rest.size / intSize + length) * -1);
                    writeTrie(length, rest, prefixEnd, nodes, fromIndex, end, items);
                }
                // The precomputed childBase and length positions hold only because the children
                // are appended directly after the parent's own ints.
                buffer.writeAll(rest);
            } catch (Throwable undeclared) {
                // Any Throwable from the body, checked or not, is rethrown unchanged rather than
                // wrapped.
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds the IllegalArgumentException text from the key passed by writeTrie; each char
         * after the first is derived by XOR from one set earlier.
         */
        private static char[] xorCharsFirst(int key) {
            char[] f0 = new char[19];
            f0[2] = (char) (key ^ -26482);
            f0[14] = (char) (f0[2] ^ 4);
            f0[12] = (char) (f0[2] ^ 27);
            f0[17] = (char) (f0[12] ^ 6);
            f0[15] = (char) (f0[14] ^ 8);
            f0[13] = (char) (f0[12] ^ 23);
            f0[6] = (char) (f0[14] ^ 77);
            f0[16] = (char) (f0[12] ^ 28);
            f0[4] = (char) (f0[12] ^ 23);
            f0[9] = (char) (f0[14] ^ 28);
            f0[0] = (char) (f0[17] ^ 50);
            f0[18] = (char) (f0[12] ^ 92);
            f0[7] = (char) (f0[18] ^ 92);
            f0[5] = (char) (f0[17] ^ 16);
            f0[11] = (char) (f0[17] ^ 29);
            f0[3] = (char) (f0[13] ^ 9);
            f0[10] = (char) (f0[7] ^ 7);
            f0[8] = (char) (f0[12] ^ 23);
            f0[1] = (char) (f0[11] ^ 8);
            return f0;
        }

        /**
         * Builds the IllegalStateException text with the same scheme.
         */
        private static char[] xorCharsSecond(int key) {
            char[] f0 = new char[13];
            f0[2] = (char) (key ^ -957);
            f0[7] = (char) (f0[2] ^ 4);
            f0[11] = (char) (f0[7] ^ 5);
            f0[10] = (char) (f0[11] ^ 1);
            f0[5] = (char) (f0[2] ^ 69);
            f0[12] = (char) (f0[11] ^ 74);
            f0[3] = (char) (f0[7] ^ 2);
            f0[8] = (char) (f0[2] ^ 12);
            f0[6] = (char) (f0[2] ^ 3);
            f0[9] = (char) (f0[12] ^ 66);
            f0[4] = (char) (f0[9] ^ 7);
            f0[0] = (char) (f0[5] ^ 99);
            f0[1] = (char) (f0[7] ^ 9);
            return f0;
        }

        /**
         * The cast to T is erased at run time, so t is thrown as it is and no throws clause is
         * needed; the RuntimeException return type only lets callers write throw rethrow(t).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
