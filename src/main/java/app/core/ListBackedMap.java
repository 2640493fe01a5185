/*
 * Adapts an ArraySet to the map interface of MapBase, treating each stored element as a key and
 * reading values by position from the same set. Keys and values are therefore one collection: a
 * lookup by key or by value searches the set the same way, while asking for a real map view or for
 * value replacement throws.
 */
package app.core;

import java.util.Map;

/**
 * [MutableMap] auf Basis einer Liste
 */
public final class ListBackedMap extends MapBase<Object, Object> {

    public final androidx.collection.ArraySet<Object> backing;

    public ListBackedMap(androidx.collection.ArraySet<Object> backing) {
        this.backing = backing;
    }

    @Override
    public final void clear() {
        backing.clear();
    }

    /**
     * The offset is ignored; the result is the set element at index, whether a key or a value was
     * asked for.
     */
    @Override
    public final Object get(int index, int offset) {
        return backing.valueAt(index);
    }

    /**
     * No map view is offered; the exception message is assembled at runtime before throwing.
     */
    @Override
    public final Map<Object, Object> getMap() {
        char[] cs = new char[9];
        cs[5] = (char) (0xffff82c3 ^ 0xffff82e3);
        cs[2] = (char) (cs[5] ^ 0x54);
        cs[3] = (char) (cs[5] ^ 0);
        cs[6] = (char) (cs[5] ^ 0x4d);
        cs[4] = (char) (cs[2] ^ 0x15);
        cs[7] = (char) (cs[3] ^ 0x41);
        cs[8] = (char) (cs[5] ^ 0x50);
        cs[0] = (char) (cs[3] ^ 0x4e);
        cs[1] = (char) (cs[6] ^ 2);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }

    @Override
    public final int size() {
        return backing.size();
    }

    @Override
    public final int indexOfKey(Object key) {
        return backing.indexOf(key);
    }

    @Override
    public final int indexOfValue(Object value) {
        return backing.indexOf(value);
    }

    /**
     * Only the key is stored and the value argument is dropped; adding a key already present
     * leaves the set unchanged.
     */
    @Override
    public final void put(Object key, Object value) {
        backing.add(key);
    }

    @Override
    public final void removeAt(int index) {
        backing.removeAt(index);
    }

    /**
     * Values cannot be replaced apart from their keys, so this always throws.
     */
    @Override
    public final Object setValue(int index, Object value) {
        char[] cs = new char[9];
        cs[0] = (char) (0x29be ^ 0x29d0);
        cs[3] = (char) (cs[0] ^ 0x4e);
        cs[1] = (char) (cs[3] ^ 0x4f);
        cs[5] = (char) (cs[3] ^ 0);
        cs[4] = (char) (cs[0] ^ 0xf);
        cs[7] = (char) (cs[1] ^ 0xe);
        cs[8] = (char) (cs[1] ^ 0x1f);
        cs[2] = (char) (cs[8] ^ 4);
        cs[6] = (char) (cs[1] ^ 2);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }
}
