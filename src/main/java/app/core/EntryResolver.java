/*
 * Picks the media entry whose name matches the node's parent from a list. If nothing matches it
 * falls back to the list's first element, and then to the TanMediaEntry companion default.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class EntryResolver {
    public static final TanMediaEntry resolve(ArrayList list, Node node) {
        char[] chars = new char[11];
        chars[0] = (char) (0xffffefe8 ^ 0xffffef8c);
        chars[5] = (char) (chars[0] ^ 37);
        chars[7] = (char) (chars[5] ^ 34);
        chars[3] = (char) (chars[7] ^ 12);
        chars[8] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[3] ^ 31);
        chars[10] = (char) (chars[7] ^ 16);
        chars[6] = (char) (chars[8] ^ 6);
        chars[1] = (char) (chars[3] ^ 10);
        chars[4] = (char) (chars[10] ^ 7);
        chars[9] = (char) (chars[7] ^ 16);
        String alias = new String(chars).intern();
        // node must be non-null; list gets no check, so a null list fails at iterator().
        Checks.requireNonNullParam(node, alias);
        Iterator iterator = list.iterator();
        Object match;
        // Finds the first entry whose name equals the node parent's name.
        while (true) {
            boolean hasNext = iterator.hasNext();
            match = null;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            // Each element is cast to TanMediaEntry; an element of any other type raises
            // ClassCastException.
            String itemName = ((TanMediaEntry) item).tanMediaName;
            TanMediaEntry parentEntry = node.parent;
            // A node without a parent gives a null key, so the outcome then rests on how
            // nullSafeEquals compares null with each item's name.
            Object matchKey = null;
            if (parentEntry != null) {
                String parentName = parentEntry.tanMediaName;
                matchKey = parentName;
            }
            if (Checks.nullSafeEquals(itemName, matchKey)) {
                match = item;
                break;
            }
        }
        TanMediaEntry entry = (TanMediaEntry) match;
        // Without a match the first list element is used; if that yields null too, the companion's
        // getDefault() supplies the entry.
        if (entry == null) {
            entry = (TanMediaEntry) ListUtils.first(list);
            if (entry == null) {
                LazyImpl laziness = TanMediaEntry.defaultInstance;
                entry = TanMediaEntry.Companion.getDefault();
            }
        }
        return entry;
    }
}
