/*
 * Kotlin-style collection helpers over raw, erased types. Most helpers either read through an
 * iterator or copy into a fresh ArrayList built by toMutableList, so the results never share
 * storage with their input. Set-based helpers go through toSet, whose LinkedHashSet keeps
 * first-seen order. The many one-line aliases only forward to these core methods.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The collection functions of the Kotlin standard library as compiled code calls them. Element
 * types are erased, as in Kotlin; results are new lists unless said otherwise.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> T first(Iterable items) {
        // Only the iterator is used, so this works on any Iterable, not just on lists.
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        // The cast is unchecked, so a wrong T fails at the caller's assignment rather than here.
        return (T) it.next();
    }

    public static <T> T firstElement(Iterable items) {
        return first(items);
    }

    public static <T> T firstOf(Iterable items) {
        return first(items);
    }

    public static <T> T head(Iterable items) {
        return first(items);
    }

    public static <T> T firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? (T) it.next() : null;
    }

    public static <T> T peekFirst(Iterable items) {
        return firstOrNull(items);
    }

    public static <T> T last(List items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // The list needs random access, so for items [a, b, c] this reads get(2), which is c.
        return (T) items.get(items.size() - 1);
    }

    public static <T> T lastElement(List items) {
        return last(items);
    }

    public static <T> T lastOrNull(List items) {
        // An empty list gives null. A list whose last element is null also gives null, and the two
        // cases look the same.
        return items.isEmpty() ? null : (T) items.get(items.size() - 1);
    }

    public static <T> T getOrNull(List items, int index) {
        // Out-of-range indexes give null instead of throwing. With a size of 3, the indexes -1 and
        // 3 both give null.
        return index >= 0 && index < items.size() ? (T) items.get(index) : null;
    }

    /** The only element; fails when there is none or more than one. */
    public static <T> T single(Iterable items) {
        // At most two elements are read, so a long or endless Iterable is never walked to its end.
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Object only = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return (T) only;
    }

    public static <T> T singleOf(Iterable items) {
        return single(items);
    }

    public static <T> T twoSided(Iterable items) {
        return single(items);
    }

    /** The only element, or null when there is none or more than one. */
    public static <T> T singleOrNull(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object only = it.next();
        // Null covers three cases: no element, more than one element, and a single element that is
        // itself null.
        return it.hasNext() ? null : (T) only;
    }

    public static boolean hasAny(Iterable items) {
        return items.iterator().hasNext();
    }

    public static boolean contains(Iterable items, Object element) {
        // A Collection answers by its own contains, under its own equality rules. Other Iterables
        // are scanned item by item with Checks.nullSafeEquals.
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (Checks.nullSafeEquals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList toMutableList(Iterable items) {
        // Each call builds a new list, so callers may change the result without touching the
        // source.
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static ArrayList copyList(Iterable items) {
        return toMutableList(items);
    }

    public static ArrayList copyOf(Iterable items) {
        return toMutableList(items);
    }

    public static ArrayList toArrayList(Iterable items) {
        return toMutableList(items);
    }

    public static ArrayList copyToMutableList(Iterable items) {
        return toMutableList(items);
    }

    public static ArrayList toList(Iterable items) {
        return toMutableList(items);
    }

    public static ArrayList snapshot(Iterable items) {
        return toMutableList(items);
    }

    public static ArrayList snapshotOf(Iterable items) {
        return toMutableList(items);
    }

    public static <T> List<T> toSingletonList(T element) {
        return Collections.singletonList(element);
    }

    public static Set toSet(Iterable items) {
        // LinkedHashSet drops repeats by equals and hashCode and keeps insertion order.
        return addAllProvider(items, new LinkedHashSet());
    }

    /** Adds every item to target and returns target. */
    public static <C extends Collection> C addAllProvider(Iterable items, C target) {
        for (Object item : items) {
            target.add(item);
        }
        return target;
    }

    /** The items without repeats, in first-seen order. */
    public static ArrayList distinct(Iterable items) {
        // For [b, a, b, c] the result is [b, a, c].
        return new ArrayList(toSet(items));
    }

    public static ArrayList uniqueOf(Iterable items) {
        return distinct(items);
    }

    public static ArrayList filterNotNull(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /** All items but the first. */
    public static ArrayList tail(Iterable items) {
        ArrayList list = toMutableList(items);
        // subList is copied into a new list, so the result does not depend on the temporary copy.
        // For [x] the result is [], and an empty input returns the empty copy.
        return list.isEmpty() ? list : new ArrayList(list.subList(1, list.size()));
    }

    public static ArrayList rest(Iterable items) {
        return tail(items);
    }

    /** A sorted copy; the sort is stable. */
    public static ArrayList sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = toMutableList(items);
        // Collections.sort is a stable merge sort, so equal items keep their input order. A null
        // comparator sorts by natural ordering.
        Collections.sort(list, comparator);
        return list;
    }

    public static ArrayList sortedCopy(Iterable items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    public static ArrayList sortWith(Iterable items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    /** The items followed by the other items. */
    public static ArrayList plus(Collection items, Iterable others) {
        ArrayList list = toMutableList(items);
        addAllProvider(others, list);
        return list;
    }

    public static ArrayList plusAll(Collection items, Iterable others) {
        return plus(items, others);
    }

    /** The items followed by element. */
    public static ArrayList plus(Collection items, Object element) {
        ArrayList list = toMutableList(items);
        list.add(element);
        return list;
    }

    public static ArrayList appendItem(Collection items, Object element) {
        return plus(items, element);
    }

    /** The items without the first occurrence of element. */
    public static ArrayList minus(Iterable items, Object element) {
        ArrayList list = toMutableList(items);
        // The Object cast selects remove(Object), so an Integer element is removed by value and
        // not used as an index. Only the first occurrence goes.
        list.remove((Object) element);
        return list;
    }

    /** The first items, then the other items not among them. */
    public static ArrayList union(Iterable items, Iterable others) {
        // For [a, b] and [b, c] the result is [a, b, c].
        return new ArrayList(addAllProvider(others, toSet(items)));
    }

    public static byte[] toByteArray(Collection bytes) {
        byte[] result = new byte[bytes.size()];
        int i = 0;
        for (Object b : bytes) {
            // Each element is unboxed from Byte. Any other type throws ClassCastException, and a
            // null element throws NullPointerException.
            result[i++] = (Byte) b;
        }
        return result;
    }

    /**
     * Joins the items with separator between them, prefix before and postfix after. Mask bits 2,
     * 4 and 32 (1 for the separator) mean the default: ", ", "", "" and no transform.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        // Bits 8 and 16 are never examined. A mask of 39 (1 + 2 + 4 + 32) uses every default, so
        // [1, 2] gives "1, 2".
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            // The separator goes before every item except the first, so no trailing separator has
            // to be removed.
            if (++count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                // The transform's result must be a CharSequence, or the cast fails.
                builder.append((CharSequence) transform.invoke(item));
            } else if (item instanceof CharSequence) {
                builder.append((CharSequence) item);
            } else if (item instanceof Character) {
                builder.append(((Character) item).charValue());
            } else {
                // String.valueOf turns a null item into "null" instead of throwing.
                builder.append(String.valueOf(item));
            }
        }
        return builder.append(postfix).toString();
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinItems(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
