/*
 * Iterates over a Source by index, from zero up to the source's size, reading each element with
 * get. The public position field is the only state the iterator changes, and outside code can move
 * it to rewind or skip. hasNext re-reads size on every call instead of caching it, so the bound
 * follows the source as it changes. remove is not supported and always throws.
 */
package app.core;

import java.util.Iterator;

public final class ElementIterator implements Iterator<Object>, Starter {
    /**
     * Index of the next element to return. It starts at 0 by Java default and is advanced only by
     * next, or by outside code, since it is public.
     */
    public int position;
    /**
     * The source is held as given and never replaced. Its size and contents are read live on each
     * call.
     */
    public final Source list;

    public ElementIterator(Source<Object> source) {
        this.list = source;
    }

    @Override
    public final boolean hasNext() {
        // The check uses the current size, so if the source shrinks to or below position,
        // iteration simply ends. For example, position 3 against a size of 3 gives false.
        return this.position < this.list.size();
    }

    @Override
    public final Object next() {
        // next does not call hasNext, so calling it past the end passes an out-of-range index to
        // Source.get.
        Source list = this.list;
        int i = this.position;
        // position is advanced before get runs. From position 2, next sets position to 3 and then
        // returns get(2), so a get that fails still leaves position advanced.
        this.position = i + 1;
        return list.get(i);
    }

    @Override
    public final void remove() {
        // The 51-character exception message is assembled at runtime from XOR-ed char constants
        // and interned.
        char[] chars = new char[51];
        chars[48] = (char) (0x24a5 ^ 0x24cc);
        chars[27] = (char) (chars[48] ^ 0xf);
        chars[22] = (char) (chars[48] ^ 0x1b);
        chars[45] = (char) (chars[22] ^ 0x17);
        chars[9] = (char) (chars[22] ^ 0x52);
        chars[14] = (char) (chars[22] ^ 0x1d);
        chars[25] = (char) (chars[45] ^ 1);
        chars[0] = (char) (chars[9] ^ 0x6f);
        chars[26] = (char) (chars[14] ^ 0x4f);
        chars[11] = (char) (chars[26] ^ 0x53);
        chars[28] = (char) (chars[27] ^ 9);
        chars[18] = (char) (chars[45] ^ 0x10);
        chars[47] = (char) (chars[45] ^ 0x11);
        chars[16] = (char) (chars[48] ^ 0x49);
        chars[10] = (char) (chars[27] ^ 0xf);
        chars[50] = (char) (chars[25] ^ 0xa);
        chars[7] = (char) (chars[16] ^ 0x4f);
        chars[21] = (char) (chars[50] ^ 1);
        chars[42] = (char) (chars[10] ^ 6);
        chars[23] = (char) (chars[14] ^ 0x1b);
        chars[46] = (char) (chars[7] ^ 0xc);
        chars[49] = (char) (chars[10] ^ 6);
        chars[24] = (char) (chars[47] ^ 0x11);
        chars[32] = (char) (chars[7] ^ 0xa);
        chars[19] = (char) (chars[26] ^ 0x50);
        chars[8] = (char) (chars[7] ^ 1);
        chars[36] = (char) (chars[25] ^ 0xb);
        chars[3] = (char) (chars[18] ^ 7);
        chars[29] = (char) (chars[46] ^ 0x11);
        chars[41] = (char) (chars[14] ^ 0xc);
        chars[30] = (char) (chars[50] ^ 0x4e);
        chars[1] = (char) (chars[9] ^ 0x50);
        chars[39] = (char) (chars[46] ^ 0x1a);
        chars[2] = (char) (chars[0] ^ 0x2a);
        chars[4] = (char) (chars[16] ^ 0x41);
        chars[31] = (char) (chars[8] ^ 0x1c);
        chars[12] = (char) (chars[0] ^ 0x6f);
        chars[17] = (char) (chars[45] ^ 0x16);
        chars[44] = (char) (chars[14] ^ 3);
        chars[33] = (char) (chars[41] ^ 2);
        chars[15] = (char) (chars[10] ^ 0x1d);
        chars[43] = (char) (chars[30] ^ 0x4c);
        chars[6] = (char) (chars[21] ^ 6);
        chars[34] = (char) (chars[41] ^ 7);
        chars[20] = (char) (chars[49] ^ 0x1f);
        chars[35] = (char) (chars[41] ^ 0x4e);
        chars[40] = (char) (chars[36] ^ 0x4f);
        chars[37] = (char) (chars[21] ^ 1);
        chars[13] = (char) (chars[27] ^ 8);
        chars[38] = (char) (chars[36] ^ 3);
        chars[5] = (char) (chars[45] ^ 0x11);
        String message = new String(chars).intern();
        // Reached on every call: no element is removed and position is left unchanged.
        throw new UnsupportedOperationException(message);
    }
}
