package app.core;

import java.util.Collection;
import java.util.Iterator;

/**
 * Small collection helpers: adding one iterable to a collection, removing the elements a
 * predicate selects, and a size guess for presizing.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every element of source to target; true when target changed. */
    public static boolean addAll(Iterable source, Collection target) {
        if (source instanceof Collection) {
            return target.addAll((Collection) source);
        }
        boolean changed = false;
        for (Object element : source) {
            changed |= target.add(element);
        }
        return changed;
    }

    public static boolean addAllTo(Iterable source, Collection target) {
        return addAll(source, target);
    }

    /** The size of a collection, else the given default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /** Removes the elements for which predicate gives true; true when any was removed. */
    public static boolean removeAll(Iterable iterable, Transformer predicate) {
        boolean removed = false;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (((Boolean) predicate.transform(it.next())).booleanValue()) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static boolean removeMatching(Iterable iterable, Transformer predicate) {
        return removeAll(iterable, predicate);
    }
}
