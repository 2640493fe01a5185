/*
 * Static helpers that look up a required map entry and build insertion-ordered maps from Pair2
 * values. getOrThrow tells a missing key apart from a key mapped to null, and for a MapWithDefault
 * it returns the default instead of failing. The builders choose the result by entry count: the
 * shared EmptyDefaults.INSTANCE for none, CommonUtils single-entry helpers for one in listToMap
 * and copyToMap, and a LinkedHashMap otherwise. The static initializer runs
 * Bootstrap.ensureInitialized before any helper can run.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapUtils extends CommonUtils {
    static {
        // Runs once, when the class is first initialized, so the first call to any static helper
        // here triggers Bootstrap.
        Bootstrap.ensureInitialized();
    }

    /**
     * Rejects a null map first. For a non-default map it does one get and checks containsKey only
     * when get returned null. For example, with {"a"→null} key "a" returns null, while key "b"
     * throws NoSuchElementException.
     */
    public static final Object getOrThrow(Map map, Object key) {
        // Builds the label string passed to the null check below.
        char[] paramChars = new char[6];
        paramChars[0] = (char) (0xffff9910 ^ 0xffff992c);
        paramChars[5] = (char) (paramChars[0] ^ 2);
        paramChars[1] = (char) (paramChars[0] ^ 72);
        paramChars[4] = (char) (paramChars[1] ^ 7);
        paramChars[3] = (char) (paramChars[5] ^ 87);
        paramChars[2] = (char) (paramChars[1] ^ 28);
        Checks.requireNonNullParam(map, new String(paramChars).intern());
        Object result;
        // A Container answers with its defaultValue for every key it does not hold.
        if (map instanceof MapWithDefault && !map.containsKey(key)) {
            result = ((MapWithDefault) map).defaultValue();
        } else {
            result = map.get(key);
            // A null value only counts as missing when the key is absent too.
            if (result == null && !map.containsKey(key)) {
                char[] cArr = new char[4];
                cArr[0] = (char) (0xffffd3e4 ^ 0xffffd3af);
                cArr[2] = (char) (cArr[0] ^ 50);
                cArr[1] = (char) (cArr[0] ^ 46);
                cArr[3] = (char) (cArr[1] ^ 69);
                // The message is a fixed prefix, then the key's string form (StringBuilder appends
                // "null" for a null key), then a fixed suffix.
                StringBuilder append = new StringBuilder(new String(cArr).intern()).append(key);
                char[] cArr2 = new char[23];
                cArr2[20] = (char) (0xffffc8b5 ^ 0xffffc8d4);
                cArr2[3] = (char) (cArr2[20] ^ 65);
                cArr2[6] = (char) (cArr2[20] ^ 18);
                cArr2[16] = (char) (cArr2[20] ^ 9);
                cArr2[11] = (char) (cArr2[3] ^ 0);
                cArr2[14] = (char) (cArr2[16] ^ 72);
                cArr2[8] = (char) (cArr2[6] ^ 26);
                cArr2[7] = (char) (cArr2[3] ^ 83);
                cArr2[9] = (char) (cArr2[11] ^ 78);
                cArr2[13] = (char) (cArr2[16] ^ 6);
                cArr2[2] = (char) (cArr2[11] ^ 83);
                cArr2[17] = (char) (cArr2[6] ^ 22);
                cArr2[22] = (char) (cArr2[2] ^ 93);
                cArr2[18] = (char) (cArr2[7] ^ 83);
                cArr2[0] = (char) (cArr2[2] ^ 83);
                cArr2[4] = (char) (cArr2[13] ^ 3);
                cArr2[5] = (char) (cArr2[18] ^ 73);
                cArr2[1] = (char) (cArr2[9] ^ 7);
                cArr2[12] = (char) (cArr2[4] ^ 4);
                cArr2[19] = (char) (cArr2[2] ^ 30);
                cArr2[10] = (char) (cArr2[16] ^ 15);
                cArr2[21] = (char) (cArr2[3] ^ 80);
                cArr2[15] = (char) (cArr2[14] ^ 84);
                throw new NoSuchElementException(append.append(new String(cArr2).intern()).toString());
            }
        }
        return result;
    }

    /**
     * With no pairs it returns the shared EmptyDefaults.INSTANCE, the same object on every empty
     * call. Otherwise pairs are put in argument order, so a repeated first value keeps its first
     * position but takes the later second value. A null array throws at pairs.length.
     */
    public static final Map toMap(Pair2... pairs) {
        Map map;
        if (pairs.length > 0) {
            map = new LinkedHashMap(CommonUtils.growCapacity(pairs.length));
            for (Pair2 pair : pairs) {
                map.put(pair.first, pair.second);
            }
        } else {
            map = EmptyDefaults.INSTANCE;
        }
        return map;
    }

    /**
     * Always returns a new LinkedHashMap, even for zero pairs, unlike toMap.
     */
    public static final LinkedHashMap toLinkedMap(Pair2... pairs) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(CommonUtils.growCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            linkedHashMap.put(pair.first, pair.second);
        }
        return linkedHashMap;
    }

    /**
     * Only the destination is null-checked. Each list element is cast to Pair2 in the loop, so a
     * non-Pair2 element throws ClassCastException after the earlier pairs are already put.
     */
    public static final void putAllPairs(ArrayList pairs, Map destination) {
        char[] cArr = new char[6];
        cArr[0] = (char) (0x3ba3 ^ 0x3b9f);
        cArr[1] = (char) (cArr[0] ^ 72);
        cArr[4] = (char) (cArr[1] ^ 7);
        cArr[2] = (char) (cArr[1] ^ 28);
        cArr[3] = (char) (cArr[2] ^ 1);
        cArr[5] = (char) (cArr[1] ^ 74);
        Checks.requireNonNullParam(destination, new String(cArr).intern());
        for (Pair2 pair : (ArrayList<Pair2>) pairs) {
            destination.put(pair.first, pair.second);
        }
    }

    /**
     * Chooses by size. 0 gives EmptyDefaults.INSTANCE, 1 gives toSingletonMap of the sole pair,
     * and 2 or more gives a new LinkedHashMap filled in list order by putAllPairs.
     */
    public static final Map listToMap(ArrayList pairs) {
        Map map = EmptyDefaults.INSTANCE;
        int size = pairs.size();
        if (size != 0) {
            if (size != 1) {
                map = new LinkedHashMap(CommonUtils.growCapacity(pairs.size()));
                putAllPairs(pairs, map);
            } else {
                map = CommonUtils.toSingletonMap((Pair2) pairs.get(0));
            }
        }
        return map;
    }

    /**
     * Uses the same three-way size split as listToMap. For two or more entries the copy
     * constructor keeps the source's iteration order, and later changes to the source do not reach
     * the returned map.
     */
    public static final Map copyToMap(LinkedHashMap linkedHashMap) {
        char[] cArr = new char[6];
        cArr[4] = (char) (0xffff8735 ^ 0xffff8746);
        cArr[3] = (char) (cArr[4] ^ 26);
        cArr[2] = (char) (cArr[4] ^ 27);
        cArr[1] = (char) (cArr[4] ^ 7);
        cArr[5] = (char) (cArr[3] ^ 87);
        cArr[0] = (char) (cArr[4] ^ 79);
        Checks.requireNonNullParam(linkedHashMap, new String(cArr).intern());
        int size = linkedHashMap.size();
        if (size == 0) {
            return EmptyDefaults.INSTANCE;
        }
        return size != 1 ? new LinkedHashMap(linkedHashMap) : CommonUtils.firstEntryAsMap(linkedHashMap);
    }

    /**
     * Passes null for both CommonUtils constructor arguments.
     */
    protected MapUtils() {
        super(null, null);
    }
}
