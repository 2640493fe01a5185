/*
 * Static array helpers: copying the non-null elements into a list, bounds-checked lookup, linear
 * search, extracting a single element, and converting an array to a list chosen by its size.
 * Loading the class first runs a bootstrap step. Every helper except filterNotNull and asList
 * checks its array argument with Checks.requireNonNullParam before use, building the parameter
 * name from a char array at call time. asList picks the list shape by length and falls back on
 * toArrayList for two or more elements.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class ArrayUtilsKt extends ArrayUtils2 {
    static {
        // Runs once, when the class is first initialized, before any helper here can execute.
        Bootstrap.ensureInitialized();
    }

    /**
     * Returns a new ArrayList of the non-null elements in their original order. For {"a", null,
     * "b"} the result is [a, b], and an all-null or empty array gives an empty list. The array
     * itself is dereferenced by the loop without a check.
     */
    public static final ArrayList filterNotNull(Object[] objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Returns the element at i, or null when i is outside 0..length-1. A null result is also
     * returned when the slot itself holds null, so callers cannot tell the two cases apart.
     */
    public static final Object getOrNull(int i, Object[] objArr) {
        String internedName;
        boolean inBounds = true;
        // Assembles the parameter name reported by the null check below.
        char[] cArr = new char[6];
        cArr[0] = 61319 ^ 61371;
        cArr[4] = (char) (cArr[0] ^ 79);
        cArr[5] = (char) (cArr[0] ^ 2);
        cArr[3] = (char) (cArr[5] ^ 87);
        cArr[2] = (char) (cArr[5] ^ 86);
        cArr[1] = (char) (cArr[0] ^ 72);
        internedName = new String(cArr).intern();
        Checks.requireNonNullParam(objArr, internedName);
        // For a 3-element array, i = -1 or i = 3 clears inBounds, while 0, 1 and 2 keep it. For an
        // empty array length-1 is -1, so every index is rejected.
        if (i < 0 || i > objArr.length - 1) {
            inBounds = false;
        }
        return inBounds ? objArr[i] : null;
    }

    /**
     * Returns the position of the first element matching obj, or -1 if none does. A null obj is
     * matched against null slots in its own loop, so nullSafeEquals is only called with a non-null
     * first argument.
     */
    public static final int indexOf(Object obj, Object[] objArr) {
        String internedName;
        char[] cArr = new char[6];
        cArr[3] = 58055 ^ 58030;
        cArr[5] = (char) (cArr[3] ^ 87);
        cArr[4] = (char) (cArr[3] ^ 26);
        cArr[0] = (char) (cArr[4] ^ 79);
        cArr[1] = (char) (cArr[0] ^ 72);
        cArr[2] = (char) (cArr[1] ^ 28);
        internedName = new String(cArr).intern();
        Checks.requireNonNullParam(objArr, internedName);
        int i;
        // Example: indexOf(null, {"x", null, null}) returns 1, the first null slot.
        if (obj == null) {
            i = 0;
            for (Object element : objArr) {
                if (element == null) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        i = 0;
        // Example: indexOf("b", {"a", "b", "b"}) returns 1. A miss walks the whole array and falls
        // through to -1.
        for (Object element : objArr) {
            if (Checks.nullSafeEquals(obj, element)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Returns the only char of a one-element array. An empty array throws NoSuchElementException,
     * and a length of two or more throws IllegalArgumentException, each with a message assembled
     * from a char array in its own branch.
     */
    public static final char single(char[] cArr) {
        String internedName;
        char[] cArr2 = new char[6];
        cArr2[3] = 31466 ^ 31363;
        cArr2[2] = (char) (cArr2[3] ^ 1);
        cArr2[1] = (char) (cArr2[3] ^ 29);
        cArr2[4] = (char) (cArr2[1] ^ 7);
        cArr2[0] = (char) (cArr2[4] ^ 79);
        cArr2[5] = (char) (cArr2[3] ^ 87);
        internedName = new String(cArr2).intern();
        Checks.requireNonNullParam(cArr, internedName);
        // Switching on the length means a message string is built only when the matching error
        // actually occurs.
        switch (cArr.length) {
            case 0:
                char[] cArr3 = new char[15];
                cArr3[7] = (char) (59991 ^ 59940);
                cArr3[9] = (char) (cArr3[7] ^ 22);
                cArr3[13] = (char) (cArr3[9] ^ 28);
                cArr3[12] = (char) (cArr3[13] ^ 13);
                cArr3[0] = (char) (cArr3[13] ^ 56);
                cArr3[1] = (char) (cArr3[13] ^ 11);
                cArr3[4] = (char) (cArr3[7] ^ 10);
                cArr3[8] = (char) (cArr3[4] ^ 89);
                cArr3[10] = (char) (cArr3[4] ^ 20);
                cArr3[14] = (char) (cArr3[7] ^ 93);
                cArr3[5] = (char) (cArr3[7] ^ 83);
                cArr3[2] = (char) (cArr3[5] ^ 82);
                cArr3[11] = (char) (cArr3[7] ^ 3);
                cArr3[3] = (char) (cArr3[7] ^ 18);
                cArr3[6] = (char) (cArr3[5] ^ 73);
                internedName = new String(cArr3).intern();
                throw new NoSuchElementException(internedName);
            case 1:
                return cArr[0];
            default:
                char[] cArr4 = new char[32];
                cArr4[26] = 25275 ^ 25310;
                cArr4[24] = (char) (cArr4[26] ^ 0);
                cArr4[29] = (char) (cArr4[24] ^ 11);
                cArr4[11] = (char) (cArr4[29] ^ 1);
                cArr4[3] = (char) (cArr4[29] ^ 15);
                cArr4[9] = (char) (cArr4[11] ^ 79);
                cArr4[14] = (char) (cArr4[24] ^ 69);
                cArr4[7] = (char) (cArr4[14] ^ 65);
                cArr4[20] = (char) (cArr4[9] ^ 79);
                cArr4[13] = (char) (cArr4[24] ^ 0);
                cArr4[1] = (char) (cArr4[13] ^ 23);
                cArr4[0] = (char) (cArr4[11] ^ 46);
                cArr4[19] = (char) (cArr4[13] ^ 69);
                cArr4[17] = (char) (cArr4[29] ^ 15);
                cArr4[22] = (char) (cArr4[17] ^ 4);
                cArr4[31] = (char) (cArr4[24] ^ 75);
                cArr4[4] = (char) (cArr4[22] ^ 28);
                cArr4[2] = (char) (cArr4[9] ^ 82);
                cArr4[10] = (char) (cArr4[13] ^ 8);
                cArr4[30] = (char) (cArr4[1] ^ 6);
                cArr4[15] = (char) (cArr4[24] ^ 17);
                cArr4[8] = (char) (cArr4[3] ^ 18);
                cArr4[21] = (char) (cArr4[11] ^ 1);
                cArr4[23] = (char) (cArr4[14] ^ 0);
                cArr4[12] = (char) (cArr4[9] ^ 82);
                cArr4[5] = (char) (cArr4[29] ^ 78);
                cArr4[28] = (char) (cArr4[11] ^ 10);
                cArr4[6] = (char) (cArr4[12] ^ 26);
                cArr4[25] = (char) (cArr4[1] ^ 30);
                cArr4[27] = (char) (cArr4[24] ^ 8);
                cArr4[16] = (char) (cArr4[22] ^ 13);
                cArr4[18] = (char) (cArr4[7] ^ 15);
                internedName = new String(cArr4).intern();
                throw new IllegalArgumentException(internedName);
        }
    }

    /**
     * Chooses the list by size: the shared EmptyList instance for length 0, a singleton list from
     * AppUtils2 for length 1, and otherwise a fresh ArrayList copy. The array is not null-checked
     * here, so a null argument fails when its length is read.
     */
    public static final <T> List<T> asList(T[] tArr) {
        switch (tArr.length) {
            case 0:
                return EmptyList.instance;
            case 1:
                return AppUtils2.toSingletonList(tArr[0]);
            default:
                return toArrayList(tArr);
        }
    }

    /**
     * Copies the elements into a new ArrayList around the Arrays.asList view. Unlike that
     * fixed-size view, the returned list can grow, and changes to it do not write through to the
     * array.
     */
    public static final ArrayList toArrayList(Object[] objArr) {
        char[] cArr = new char[6];
        cArr[5] = 643 ^ 701;
        cArr[3] = (char) (cArr[5] ^ 87);
        cArr[2] = (char) (cArr[3] ^ 1);
        cArr[0] = (char) (cArr[2] ^ 84);
        cArr[1] = (char) (cArr[0] ^ 72);
        cArr[4] = (char) (cArr[3] ^ 26);
        String internedName = new String(cArr).intern();
        Checks.requireNonNullParam(objArr, internedName);
        return new ArrayList(java.util.Arrays.asList(objArr));
    }
}
