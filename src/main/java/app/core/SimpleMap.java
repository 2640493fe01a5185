/*
 * Maps keys to values without an object per entry: get, put and remove all find an entry through
 * indexOf, which binary-searches the sorted hashes and then scans neighbours sharing that hash for
 * an equal key. A miss comes back as the complement of the insertion point, which put turns into a
 * position and opens by shifting both arrays right, while removeAt closes the gap by shifting
 * left. Only the first size entries of each array count.
 */
package app.core;

import java.util.Arrays;

/**
 * A map kept in two arrays: hashes holds the key hash codes in ascending order, array holds the
 * key and value of entry i at 2i and 2i+1. Lookups are binary searches over hashes.
 */
public class SimpleMap<K, V> {
    public int[] hashes;
    public Object[] array;
    public int size;

    public SimpleMap() {
        this(0);
    }

    public SimpleMap(int capacity) {
        hashes = new int[capacity];
        array = new Object[capacity << 1];
    }

    /** Index of the entry with key and hash, or the bitwise complement of where it would go. */
    private int indexOf(Object key, int hash) {
        int lo = 0;
        int hi = size - 1;
        int mid = 0;
        while (lo <= hi) {
            mid = (lo + hi) >>> 1;
            if (hashes[mid] < hash) lo = mid + 1;
            else if (hashes[mid] > hash) hi = mid - 1;
            else break;
        }
        // No equal hash was found, and lo is where it would go. Example: hashes {3, 7, 9} and hash
        // 8 end with lo 2, giving ~2, which is -3, so any negative result means absent.
        if (lo > hi) return ~lo;
        // Several keys may share the hash: look on both sides of the match.
        int end = mid;
        while (end < size && hashes[end] == hash) {
            if (Checks.nullSafeEquals(key, array[end << 1])) return end;
            end++;
        }
        for (int i = mid - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Checks.nullSafeEquals(key, array[i << 1])) return i;
        }
        // end now points just past the run of equal hashes, so a new key with a shared hash goes
        // after that run and hashes stay sorted.
        return ~end;
    }

    public int indexOfKey(Object key) {
        // A null key gets hash 0 and is matched through nullSafeEquals like any other key.
        return indexOf(key, key == null ? 0 : key.hashCode());
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Checks.nullSafeEquals(value, array[(i << 1) + 1])) return i;
        }
        return -1;
    }

    public void ensureCapacity(int minimumCapacity) {
        if (hashes.length < minimumCapacity) {
            hashes = Arrays.copyOf(hashes, minimumCapacity);
            array = Arrays.copyOf(array, minimumCapacity << 1);
        }
    }

    public K keyAt(int index) {
        return (K) array[index << 1];
    }

    public V valueAt(int index) {
        return (V) array[(index << 1) + 1];
    }

    public V setValueAt(int index, V value) {
        int slot = (index << 1) + 1;
        V old = (V) array[slot];
        array[slot] = value;
        return old;
    }

    public V get(Object key) {
        return getOrDefault(key, null);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) array[(index << 1) + 1] : defaultValue;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public V put(K key, V value) {
        int hash = key == null ? 0 : key.hashCode();
        int index = indexOf(key, hash);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        if (size >= hashes.length) {
            // Grows to 4 when small, otherwise by half: size 6 becomes 9.
            ensureCapacity(size < 4 ? 4 : size + (size >> 1));
        }
        // Moves the tail one slot right in both arrays to open index; when index equals size
        // nothing moves.
        System.arraycopy(hashes, index, hashes, index + 1, size - index);
        System.arraycopy(array, index << 1, array, (index + 1) << 1, (size - index) << 1);
        hashes[index] = hash;
        array[index << 1] = key;
        array[(index << 1) + 1] = value;
        size++;
        return null;
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public V removeAt(int index) {
        V old = (V) array[(index << 1) + 1];
        System.arraycopy(hashes, index + 1, hashes, index, size - index - 1);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        // Nulls the vacated last pair so the arrays keep no reference to the removed key and
        // value.
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }

    public void clear() {
        // Only keys and values are cleared; stale hashes past size are ignored because every
        // search stops at size.
        Arrays.fill(array, 0, size << 1, null);
        size = 0;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
