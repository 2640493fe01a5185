/*
 * Insertion-ordered map that can be frozen: clear, put, putAll and remove check the mutable flag
 * first and throw once it is false. put and putAll refuse null keys and values. Byte-array values
 * are compared and hashed by content rather than identity, so equals and hashCode agree for maps
 * holding byte arrays.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * Shared empty instance; the static block clears its flag, so clear, put, putAll and remove on
     * it throw UnsupportedOperationException.
     */
    public static final ImmutableLinkedMap EMPTY;
    public boolean mutable;

    static {
        ImmutableLinkedMap map = new ImmutableLinkedMap();
        EMPTY = map;
        map.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public ImmutableLinkedMap(Map<K, V> map) {
        super(map);
        this.mutable = true;
    }

    /**
     * Hashes byte arrays by content, seeded with the length and folded as h*31+b, with a result of
     * 0 turned into 1. For example, bytes {1,2} give (2*31+1)*31+2 = 1955. Sized values throw;
     * anything else uses its own hashCode.
     */
    public static int hashValue(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            Charset charset = ProtoUtil.charset;
            int size = bytes.length;
            int length = size;
            for (int i = 0; i < 0 + size; i++) {
                length = (length * 31) + bytes[i];
            }
            if (length == 0) {
                return 1;
            }
            return length;
        } else if (!(obj instanceof ProtoUtil.Sized)) {
            return obj.hashCode();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map hands back an immutable empty set instead of the live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        // The same instance is equal at once; otherwise the sizes must match before any entry is
        // compared.
        boolean equal = this != map ? size() == map.size() : true;
        if (equal && this != map) {
            Iterator<Map.Entry<K, V>> it = entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<K, V> next = it.next();
                if (!map.containsKey(next.getKey())) {
                    equal = false;
                    break;
                }
                Object value = next.getValue();
                Object other = map.get(next.getKey());
                // Byte arrays on both sides compare by content; any other pair uses this value's
                // equals.
                equal = ((value instanceof byte[]) && (other instanceof byte[])) ? Arrays.equals((byte[]) value, (byte[]) other) : value.equals(other);
                if (!equal) {
                    break;
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Sums key hash XOR value hash over all entries, so entry order does not affect the
            // result.
            i += hashValue(entry.getKey()) ^ hashValue(entry.getValue());
        }
        return i;
    }

    @Override
    public final V put(K key, V value) {
        checkMutable();
        Charset charset = ProtoUtil.charset;
        // The getClass calls throw NullPointerException on a null key or value before anything is
        // stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        for (K k : map.keySet()) {
            Charset charset = ProtoUtil.charset;
            k.getClass();
            // Every source key and value is checked before putAll copies any of them, so a null
            // leaves this map unchanged.
            map.get(k).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
