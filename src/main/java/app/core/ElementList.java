/*
 * Growable array of ResultSource elements with copy-on-write sharing: toArray may hand out the
 * backing array itself and then marks it shared, so the next add copies before writing. size
 * counts the filled slots and items may be longer. EMPTY is returned for every empty export.
 * Elements are appended with add, read with get and exported with toArray, and null elements are
 * refused.
 */
package app.core;

public final class ElementList
{
    /**
     * One zero-length array reused for capacity 0 and for toArray on an empty list, so callers get
     * the same instance each time.
     */
    public static final ResultSource[] EMPTY = new ResultSource[0];

    public ResultSource[] items;
    /**
     * Number of filled slots; the slots from size up to items.length are unused.
     */
    public int size;
    /**
     * Set once toArray has handed out items itself; add then copies first, so the caller's array
     * is never written to.
     */
    public boolean shared;

    public ElementList()
    {
        // Default capacity is 10.
        this(10);
    }

    public ElementList(int initialCapacity)
    {
        // A negative capacity skips this block and throws below.
        if (initialCapacity >= 0) {
            this.items = initialCapacity == 0 ? EMPTY : new ResultSource[initialCapacity];
            this.size = 0;
            this.shared = false;
            return;
        }
        // Builds the exception message at runtime.
        char[] chars = new char[38];
        chars[25] = (char) (0x2184 ^ 0x21f0);
        chars[18] = (char) (chars[25] ^ 0x19);
        chars[6] = (char) (chars[18] ^ 0xc);
        chars[10] = (char) (chars[25] ^ 4);
        chars[37] = (char) (chars[25] ^ 0x11);
        chars[16] = (char) (chars[25] ^ 0x53);
        chars[19] = (char) (chars[37] ^ 0x10);
        chars[22] = (char) (chars[10] ^ 0x50);
        chars[28] = (char) (chars[18] ^ 8);
        chars[17] = (char) (chars[6] ^ 0x41);
        chars[20] = (char) (chars[22] ^ 0x53);
        chars[15] = (char) (chars[10] ^ 9);
        chars[35] = (char) (chars[16] ^ 0x4e);
        chars[27] = (char) (chars[22] ^ 0x42);
        chars[11] = (char) (chars[17] ^ 0x41);
        chars[12] = (char) (chars[28] ^ 6);
        chars[0] = (char) (chars[20] ^ 0x54);
        chars[14] = (char) (chars[12] ^ 0x17);
        chars[7] = (char) (chars[28] ^ 9);
        chars[21] = (char) (chars[16] ^ 0x53);
        chars[5] = (char) (chars[11] ^ 8);
        chars[4] = (char) (chars[37] ^ 0x11);
        chars[23] = (char) (chars[16] ^ 0x49);
        chars[1] = (char) (chars[14] ^ 0x1d);
        chars[29] = (char) (chars[10] ^ 0x50);
        chars[8] = (char) (chars[15] ^ 0x3a);
        chars[3] = (char) (chars[14] ^ 0x1d);
        chars[36] = (char) (chars[10] ^ 6);
        chars[13] = (char) (chars[23] ^ 7);
        chars[34] = (char) (chars[37] ^ 0x11);
        chars[2] = (char) (chars[22] ^ 0x4e);
        chars[30] = (char) (chars[0] ^ 0x49);
        chars[9] = (char) (chars[13] ^ 8);
        chars[33] = (char) (chars[17] ^ 0x41);
        chars[26] = (char) (chars[20] ^ 0x53);
        chars[32] = (char) (chars[18] ^ 0xa);
        chars[24] = (char) (chars[2] ^ 1);
        chars[31] = (char) (chars[15] ^ 0x1c);
        throw new IllegalArgumentException(new String(chars).intern());
    }

    public void add(ResultSource ResultSource)
    {
        // Null is rejected, so every slot below size holds an element.
        if (ResultSource == null) {
            char[] chars = new char[24];
            chars[15] = (char) (0x327c ^ 0x3208);
            chars[1] = (char) (chars[15] ^ 0x11);
            chars[9] = (char) (chars[1] ^ 0x45);
            chars[21] = (char) (chars[15] ^ 1);
            chars[5] = (char) (chars[15] ^ 0x11);
            chars[6] = (char) (chars[1] ^ 0xb);
            chars[12] = (char) (chars[9] ^ 0x4e);
            chars[22] = (char) (chars[5] ^ 9);
            chars[18] = (char) (chars[12] ^ 0xb);
            chars[16] = (char) (chars[15] ^ 0x54);
            chars[14] = (char) (chars[9] ^ 0x4f);
            chars[23] = (char) (chars[9] ^ 0x4c);
            chars[19] = (char) (chars[9] ^ 0);
            chars[3] = (char) (chars[1] ^ 0);
            chars[7] = (char) (chars[15] ^ 0);
            chars[11] = (char) (chars[21] ^ 0x14);
            chars[17] = (char) (chars[1] ^ 7);
            chars[10] = (char) (chars[15] ^ 0x17);
            chars[13] = (char) (chars[22] ^ 2);
            chars[20] = (char) (chars[17] ^ 0xc);
            chars[4] = (char) (chars[13] ^ 3);
            chars[2] = (char) (chars[4] ^ 1);
            chars[0] = (char) (chars[1] ^ 0x42);
            chars[8] = (char) (chars[3] ^ 0x42);
            throw new NullPointerException(new String(chars).intern());
        }

        ResultSource[] localItems = items;
        int idx = size;
        int required = idx + 1;
        boolean needGrow = required > localItems.length;
        // Copies when the array is shared, even if it still has room, as well as when it is full.
        if (shared | needGrow) {
            // The new capacity is required plus half of it, never below the current length.
            // Example: full at 10, required 11 gives 11 + 5 = 16; shared with length 10 and size
            // 3, max(10, 2 + 4) keeps 10.
            ResultSource[] newItems = new ResultSource[Math.max(items.length, (required >> 1) + required)];
            System.arraycopy(items, 0, newItems, 0, size);
            items = newItems;
            shared = false;
        }
        items[idx] = ResultSource;
        size = required;
    }

    public ResultSource get(int index)
    {
        // Only the upper bound is checked here; a negative index fails at the array access
        // instead.
        if (index >= size) {
            char[] chars = new char[4];
            chars[1] = (char) (0x1769 ^ 0x1757);
            chars[0] = (char) (chars[1] ^ 0x1e);
            chars[3] = (char) (chars[1] ^ 0x1e);
            chars[2] = (char) (chars[3] ^ 0x1d);
            // The message is the index, a built separator and the current size.
            throw new ArrayIndexOutOfBoundsException(index + new String(chars).intern() + size);
        }
        return items[index];
    }

    public ResultSource[] toArray()
    {
        int arrayLength = size;
        // An empty list returns EMPTY whatever its capacity.
        if (arrayLength == 0) {
            return EMPTY;
        }

        ResultSource[] lastItems = items;
        // An exactly full array is returned without copying and marked shared, so a later add
        // copies instead of overwriting what the caller holds.
        if (lastItems.length == arrayLength) {
            shared = true;
            return lastItems;
        }

        // Otherwise a trimmed copy is returned and the list stays unshared.
        ResultSource[] resized = new ResultSource[arrayLength];
        System.arraycopy(lastItems, 0, resized, 0, arrayLength);
        return resized;
    }
}
