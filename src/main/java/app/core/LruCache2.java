/*
 * Keeps a bounded map from keys to values and, once the bound is exceeded, drops the entries that
 * were least recently read or written. An access-ordered LinkedHashMap supplies the recency order,
 * a separate size counter tracks how many entries are held, and get counts hits and misses. get
 * and put both reject null keys. Every map and counter access runs while holding the instance's
 * monitor, and toString reports the bound, the counters and the hit rate.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LruCache2<K, V> {
    /**
     * Built with access order on, so iteration starts at the entry touched least recently; put
     * takes its eviction victim from the first element of this order.
     */
    public final java.util.LinkedHashMap<K, V> map;

    /** Number of entries currently held. */
    public int size;
    /**
     * Upper bound on size; the constructor accepts only values above zero.
     */
    public final int maxSize;
    /**
     * Incremented only by get while holding the instance lock; put changes neither hitCount nor
     * missCount.
     */
    public int hitCount;
    public int missCount;
    
    /**
     * A zero or negative bound throws IllegalArgumentException before any field is assigned, so no
     * instance exists with an unusable limit.
     */
    public LruCache2(int maxSize) {
    	if (maxSize > 0) {
    	    this.maxSize = maxSize;
    	    // Initial capacity 0 and load factor 0.75 let the table grow on demand; the third
    	    // argument, true, turns on access ordering.
    	    this.map = new LinkedHashMap<K, V>(0, 0.75f, true);
    	} else {
    	    char[] cs = new char[12];
    	    cs[9] = (char) (0xffffaf30 ^ 0xffffaf0d);
    	    cs[0] = (char) (cs[9] ^ 0x50);
    	    cs[2] = (char) (cs[9] ^ 0x45);
    	    cs[8] = (char) (cs[0] ^ 0x51);
    	    cs[7] = (char) (cs[9] ^ 0x1d);
    	    cs[5] = (char) (cs[9] ^ 0x47);
    	    cs[3] = (char) (cs[2] ^ 0x2b);
    	    cs[4] = (char) (cs[9] ^ 0x54);
    	    cs[11] = (char) (cs[3] ^ 0x63);
    	    cs[1] = (char) (cs[7] ^ 0x41);
    	    cs[6] = (char) (cs[0] ^ 8);
    	    cs[10] = (char) (cs[6] ^ 0x45);
    	    throw new IllegalArgumentException(new String(cs).intern());
    	}
    }

    /**
     * Returns the value for {@code key} if it exists in the cache and marks it
     * as recently used. This returns null if a value is not cached.
     */
    public final V get(K key) {
        // A null key throws NullPointerException before the lock is taken, so a rejected call
        // leaves both counters unchanged.
        if (key == null) {
            char[] cs = new char[11];
            cs[10] = (char) (0xffffdabf ^ 0xffffdad3);
            cs[0] = (char) (cs[10] ^ 7);
            cs[4] = (char) (cs[10] ^ 0x51);
            cs[3] = (char) (cs[0] ^ 0x4b);
            cs[6] = (char) (cs[3] ^ 0);
            cs[7] = (char) (cs[4] ^ 0x53);
            cs[9] = (char) (cs[10] ^ 0);
            cs[5] = (char) (cs[0] ^ 0x56);
            cs[2] = (char) (cs[5] ^ 0x44);
            cs[1] = (char) (cs[0] ^ 0xe);
            cs[8] = (char) (cs[5] ^ 0x48);
            throw new NullPointerException(new String(cs).intern());
        }

        V mapValue;
        // The lookup and the counter update happen under one lock, so concurrent calls to get
        // cannot lose increments of hitCount or missCount.
        synchronized (this) {
            mapValue = map.get(key);
            // A key that put stored with a null value looks the same as an absent key here: it
            // counts as a miss and get returns null.
            if (mapValue != null) {
                hitCount++;
                return mapValue;
            }
            missCount++;
        }
        return null;
    }
    
    /**
     * Caches {@code value} for {@code key} and evicts the least recently used
     * entries while the cache holds more than {@code maxSize} entries.
     *
     * @return the previous value mapped by {@code key}.
     */
    public final V put(K key, V value) {
        if (key == null) {
            char[] cs = new char[28];
            cs[24] = (char) (0xffff9b1b ^ 0xffff9b75);
            cs[16] = (char) (cs[24] ^ 0xf);
            cs[23] = (char) (cs[16] ^ 0x41);
            cs[1] = (char) (cs[23] ^ 0x45);
            cs[25] = (char) (cs[16] ^ 0x14);
            cs[3] = (char) (cs[24] ^ 0x4e);
            cs[6] = (char) (cs[25] ^ 0x55);
            cs[21] = (char) (cs[1] ^ 0x58);
            cs[26] = (char) (cs[24] ^ 2);
            cs[7] = (char) (cs[21] ^ 0x53);
            cs[2] = (char) (cs[24] ^ 0x17);
            cs[27] = (char) (cs[7] ^ 2);
            cs[17] = (char) (cs[26] ^ 0);
            cs[9] = (char) (cs[25] ^ 0x19);
            cs[4] = (char) (cs[17] ^ 0x51);
            cs[19] = (char) (cs[26] ^ 9);
            cs[22] = (char) (cs[23] ^ 0x1d);
            cs[15] = (char) (cs[25] ^ 3);
            cs[13] = (char) (cs[25] ^ 9);
            cs[5] = (char) (cs[24] ^ 0x53);
            cs[18] = (char) (cs[3] ^ 0x55);
            cs[10] = (char) (cs[9] ^ 0);
            cs[0] = (char) (cs[9] ^ 7);
            cs[8] = (char) (cs[23] ^ 0x55);
            cs[20] = (char) (cs[3] ^ 0);
            cs[14] = (char) (cs[0] ^ 0x4b);
            cs[12] = (char) (cs[6] ^ 0x5c);
            cs[11] = (char) (cs[18] ^ 0x55);
            throw new NullPointerException(new String(cs).intern());
        }

        V previous;
        synchronized (this) {
            // Counts one new entry up front. The count is taken back when put() replaced an
            // existing entry under the same key.
            boolean existed = map.containsKey(key);
            // Example: the map holds only a, so size is 1; put(a, x) finds existed true, raises
            // size to 2 and then drops it back to 1, while put(b, y) leaves size at 2.
            size++;
            // On an existing key, an access-ordered LinkedHashMap also moves that entry to the
            // most recently used end, so rewriting a value protects it from the next eviction.
            previous = map.put(key, value);
            if (existed) {
                size--;
            }
        }

        // Each pass takes the lock anew and evicts at most one entry, so other threads can run
        // between evictions; the loop ends only through the return or the throw.
        while (true) {
            synchronized (this) {
                // Stops with IllegalStateException when the counter has drifted from the map,
                // either below zero or nonzero while the map is empty; the message begins with the
                // runtime class name.
                if (size < 0 || (map.isEmpty() && size != 0)) {
                    String name = getClass().getName();
                    char[] cs = new char[44];
                    cs[28] = (char) (0x671d ^ 0x676e);
                    cs[25] = (char) (cs[28] ^ 0x10);
                    cs[22] = (char) (cs[28] ^ 0x53);
                    cs[18] = (char) (cs[28] ^ 7);
                    cs[41] = (char) (cs[22] ^ 0x54);
                    cs[1] = (char) (cs[28] ^ 0);
                    cs[34] = (char) (cs[28] ^ 7);
                    cs[8] = (char) (cs[18] ^ 0x5d);
                    cs[17] = (char) (cs[41] ^ 6);
                    cs[19] = (char) (cs[18] ^ 0x1d);
                    cs[43] = (char) (cs[41] ^ 0x55);
                    cs[27] = (char) (cs[22] ^ 0x4e);
                    cs[5] = (char) (cs[22] ^ 0x6f);
                    cs[7] = (char) (cs[41] ^ 0x5c);
                    cs[20] = (char) (cs[5] ^ 0x21);
                    cs[33] = (char) (cs[41] ^ 0x1a);
                    cs[30] = (char) (cs[41] ^ 7);
                    cs[10] = (char) (cs[20] ^ 7);
                    cs[40] = (char) (cs[43] ^ 0x4d);
                    cs[29] = (char) (cs[28] ^ 0x1a);
                    cs[6] = (char) (cs[19] ^ 0xf);
                    cs[4] = (char) (cs[20] ^ 0xb);
                    cs[12] = (char) (cs[34] ^ 0x54);
                    cs[9] = (char) (cs[28] ^ 0x53);
                    cs[0] = (char) (cs[41] ^ 0x5a);
                    cs[37] = (char) (cs[34] ^ 0x11);
                    cs[35] = (char) (cs[20] ^ 0x4e);
                    cs[2] = (char) (cs[43] ^ 0x48);
                    cs[26] = (char) (cs[35] ^ 0x4f);
                    cs[31] = (char) (cs[40] ^ 0x18);
                    cs[42] = (char) (cs[41] ^ 7);
                    cs[3] = (char) (cs[37] ^ 0x1f);
                    cs[38] = (char) (cs[7] ^ 0x5b);
                    cs[14] = (char) (cs[43] ^ 0x44);
                    cs[24] = (char) (cs[5] ^ 0x21);
                    cs[36] = (char) (cs[8] ^ 0x5b);
                    cs[23] = (char) (cs[2] ^ 0);
                    cs[32] = (char) (cs[27] ^ 0xb);
                    cs[11] = (char) (cs[0] ^ 0x5d);
                    cs[16] = (char) (cs[12] ^ 0x4f);
                    cs[15] = (char) (cs[16] ^ 0x1f);
                    cs[21] = (char) (cs[8] ^ 0x4e);
                    cs[39] = (char) (cs[11] ^ 6);
                    cs[13] = (char) (cs[19] ^ 0x1b);
                    throw new IllegalStateException(name + new String(cs).intern());
                }

                // Example: with maxSize 2, put(a), put(b), get(a), then put(c) gives size 3. The
                // iterator yields b first because get moved a to the end, so b is removed and the
                // next pass returns at size 2.
                if (size <= maxSize || map.isEmpty()) {
                    return previous;
                }

                // The first entry in access order is the least recently used one; removing it by
                // key instead of through the iterator leaves no iterator open across passes.
                Map.Entry<K, V> toEvict = map.entrySet().iterator().next();
                K evictedKey = toEvict.getKey();
                toEvict.getValue();
                map.remove(evictedKey);
                size--;
            }
        }
    }

    @Override
    public final synchronized String toString() {
    	// Example: 3 hits and 1 miss give 100 * 3 / 4 = 75; with no accesses, the zero check
    	// returns 0 instead of dividing by zero.
    	final int accesses = hitCount + missCount;
        final int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
        char[] cs = new char[51];
        cs[8] = (char) (0xffffd1c0 ^ 0xffffd19b);
        cs[26] = (char) (cs[8] ^ 0x3f);
        cs[3] = (char) (cs[8] ^ 0x18);
        cs[37] = (char) (cs[3] ^ 0x6f);
        cs[27] = (char) (cs[8] ^ 0x77);
        cs[16] = (char) (cs[27] ^ 0x11);
        cs[32] = (char) (cs[27] ^ 0x49);
        cs[22] = (char) (cs[3] ^ 0x37);
        cs[23] = (char) (cs[16] ^ 0x4e);
        cs[1] = (char) (cs[27] ^ 0x5e);
        cs[45] = (char) (cs[16] ^ 0);
        cs[46] = (char) (cs[32] ^ 0x40);
        cs[24] = (char) (cs[8] ^ 0x66);
        cs[44] = (char) (cs[22] ^ 0x11);
        cs[18] = (char) (cs[32] ^ 1);
        cs[49] = (char) (cs[1] ^ 0x57);
        cs[42] = (char) (cs[37] ^ 0x4d);
        cs[33] = (char) (cs[26] ^ 0x17);
        cs[41] = (char) (cs[23] ^ 0x21);
        cs[29] = (char) (cs[23] ^ 0x1a);
        cs[7] = (char) (cs[27] ^ 0x49);
        cs[30] = (char) (cs[32] ^ 0x16);
        cs[13] = (char) (cs[49] ^ 0x4c);
        cs[48] = (char) (cs[45] ^ 0x18);
        cs[38] = (char) (cs[46] ^ 0x4d);
        cs[21] = (char) (cs[7] ^ 0xc);
        cs[6] = (char) (cs[23] ^ 0x1b);
        cs[17] = (char) (cs[29] ^ 0x4c);
        cs[39] = (char) (cs[6] ^ 1);
        cs[9] = (char) (cs[45] ^ 0x50);
        cs[19] = (char) (cs[42] ^ 0x4d);
        cs[12] = (char) (cs[18] ^ 0x37);
        cs[0] = (char) (cs[46] ^ 0x69);
        cs[2] = (char) (cs[41] ^ 0x27);
        cs[36] = (char) (cs[49] ^ 0x41);
        cs[43] = (char) (cs[19] ^ 0x58);
        cs[20] = (char) (cs[17] ^ 0x4d);
        cs[34] = (char) (cs[42] ^ 0x5c);
        cs[50] = (char) (cs[39] ^ 0x34);
        cs[10] = (char) (cs[24] ^ 0x5c);
        cs[15] = (char) (cs[26] ^ 1);
        cs[5] = (char) (cs[41] ^ 0x31);
        cs[28] = (char) (cs[9] ^ 0);
        cs[31] = (char) (cs[37] ^ 0x5f);
        cs[47] = (char) (cs[39] ^ 0xd);
        cs[40] = (char) (cs[48] ^ 0x51);
        cs[14] = (char) (cs[16] ^ 0x47);
        cs[25] = (char) (cs[49] ^ 0);
        cs[11] = (char) (cs[29] ^ 0x11);
        cs[4] = (char) (cs[3] ^ 0x22);
        cs[35] = (char) (cs[34] ^ 0x18);
        // The format receives maxSize, hitCount, missCount and hitPercent in that order; Locale.US
        // keeps the number formatting the same on every device.
        return String.format(Locale.US, new String(cs).intern(), maxSize,
                hitCount, missCount, hitPercent);
    }

}
