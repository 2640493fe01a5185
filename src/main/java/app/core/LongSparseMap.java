package app.core;

/**
 * Maps primitive {@code long} keys to objects using sorted parallel arrays and
 * a binary search to find keys. Slots holding {@link #DELETED} are skipped and
 * compacted lazily.
 */
public final class LongSparseMap<E> implements Cloneable {
    /**
     * Marks a removed entry in values; compared by identity only.
     */
    public static final Object DELETED = new Object();

    /**
     * Count of used slots, live or DELETED; keys[0..size) stays sorted ascending.
     */
    public int size;

    /**
     * When true, DELETED slots may lie inside [0, size) and compact() must run before index-based
     * access.
     */
    public boolean needsGc = false;

    public long[] keys;
    public Object[] values;

    /**
     * Creates a new LongSparseMap containing no mappings.
     */
    public LongSparseMap() {
        // Picks the smallest (1 << shift) - 12 that is at least 80: 4, 20, 52, then 116; 116 / 8
        // gives 14 initial slots.
        int sparseMapSize = 80;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (80 <= candidate) {
                sparseMapSize = candidate;
                break;
            }
        }
        int requiredSize = sparseMapSize / 8;

        keys = new long[requiredSize];
        values = new Object[requiredSize];
    }

    /**
     * Removes all key-value mappings from this LongSparseMap.
     */
    public final void clear() {
        // Only values are nulled, to release references; keys and capacity stay.
        int n = size;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        needsGc = false;
    }

    @Override
    public final LongSparseMap<E> clone() {
        try {
            final LongSparseMap<E> clone = (LongSparseMap<E>) super.clone();
            // The arrays are copied so the two maps change independently; the stored values
            // themselves are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (final CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public final Object get(long key, Long valueIfKeyNotFound) {
        // A negative result means the key is absent, and so does a slot marked DELETED.
        final int i = androidx.collection.internal.ContainerHelpersKt.binarySearch(keys, size, key);

        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return values[i];
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public final void put(long key, E value) {
        int i = androidx.collection.internal.ContainerHelpersKt.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // A negative search result is the complement of the insertion point.
            i = ~i;

            // A DELETED slot at the insertion point lies between the neighbouring keys, so reusing
            // it keeps the order without shifting.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            // Compacting only when full may free room and avoid growing.
            if (needsGc && size >= keys.length) {
                compact();

                // Search again because indices may have changed.
                i = ~androidx.collection.internal.ContainerHelpersKt.binarySearch(keys, size, key);
            }
            if (size >= keys.length) {
                // Same rounding as the constructor: full at 14 slots gives 15 * 8 = 120, rounded
                // up to 244, so 30 slots.
                int n = (size + 1) * 8;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (n <= candidate) {
                        n = candidate;
                        break;
                    }
                }
                int length = n / 8;

                final long[] nkeys = new long[length];
                final Object[] nvalues = new Object[length];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail one place right to open slot i.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    /**
     * Returns the value stored at the given index, compacting first if needed.
     */
    public final E valueAt(int index) {
        if (needsGc) {
            compact();
        }

        // The index counts live entries only, because compact() has just removed the DELETED
        // slots.
        return (E) values[index];
    }

    /**
     * Moves all live entries to the front of the arrays, dropping DELETED slots.
     */
    public final void compact() {
        int n = size;
        long[] keys = this.keys;
        Object[] values = this.values;

        // Entries move left in their existing order, so keys stay sorted; vacated value slots are
        // nulled.
        int j = 0;
        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != j) {
                    keys[j] = keys[i];
                    values[j] = val;
                    values[i] = null;
                }

                j++;
            }
        }

        needsGc = false;
        size = j;
    }

    /**
     * Returns a string representation of this map.
     */
    @Override
    public final String toString() {
        if (needsGc) {
            compact();
        }

        final int n = size;
        // An empty map returns a fixed string without braces.
        if (n <= 0) {
            char[] cs = new char[2];
            cs[1] = (char) (0xffffa23c ^ 0xffffa241);
            cs[0] = (char) (cs[1] ^ 6);
            return new String(cs).intern();
        }
        final StringBuilder buffer = new StringBuilder(n * 28);

        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                char[] cs = new char[2];
                cs[1] = (char) (0xffffbd9a ^ 0xffffbdba);
                cs[0] = (char) (cs[1] ^ 0xc);
                buffer.append(new String(cs).intern());
            }

            if (needsGc) {
                compact();
            }

            buffer.append(keys[i]);
            buffer.append('=');

            final E value = valueAt(i);

            // A map holding itself would recurse without end in append, so a fixed placeholder is
            // written instead.
            if (value != this) {
                buffer.append(value);
            } else {
                char[] cs = new char[10];
                cs[3] = (char) (0x544c ^ 0x5425);
                cs[4] = (char) (cs[3] ^ 0x1a);
                cs[6] = (char) (cs[4] ^ 0x3e);
                cs[5] = (char) (cs[4] ^ 0x53);
                cs[7] = (char) (cs[3] ^ 8);
                cs[2] = (char) (cs[3] ^ 1);
                cs[9] = (char) (cs[3] ^ 0x40);
                cs[1] = (char) (cs[6] ^ 0x39);
                cs[0] = (char) (cs[5] ^ 8);
                cs[8] = (char) (cs[7] ^ 0x11);
                buffer.append(new String(cs).intern());
            }
        }

        buffer.append('}');
        return buffer.toString();
    }
}
