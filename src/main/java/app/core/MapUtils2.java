/*
 * Holds two fragment-transition implementations and two small helpers. keysForValue does a reverse
 * lookup in a string map and returns the first key whose value matches. setVisibilityAll applies
 * one visibility to every view in a list. Both static fields are fixed when the class loads, and
 * reflectiveHelper is left null if its reflective construction throws.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapUtils2 {

    public static final androidx.fragment.app.FragmentTransitionImpl helper = androidx.fragment.app.FragmentTransition.PLATFORM_IMPL;
    public static final androidx.fragment.app.FragmentTransitionImpl reflectiveHelper;

    static {
        androidx.fragment.app.FragmentTransitionImpl instance = null;
        try {
            // Building the instance through reflection means an Exception from the lookup or the
            // constructor leaves reflectiveHelper null instead of aborting class initialization.
            // Code reading it has to allow for null.
            instance = (androidx.fragment.app.FragmentTransitionImpl) androidx.transition.FragmentTransitionSupport.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // stays null when the helper cannot be instantiated
        }
        reflectiveHelper = instance;
    }

    public static final String keysForValue(
            MutableArrayMap<String, String> map,
            String value) {
        // Matches are copied into a LinkedHashMap, which keeps them in the order the map's entry
        // iterator produced them. That order decides which key comes first.
        LinkedHashMap matches = new LinkedHashMap();
        Set entrySet = map.entrySet();
        Iterator iterator = ((MapBase.EntrySet) entrySet).iterator();

        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (Checks.nullSafeEquals(entry.getValue(), value)) {
                matches.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList keys = new ArrayList(matches.size());

        Set resultEntries = matches.entrySet();
        Iterator resultIterator = resultEntries.iterator();

        while (resultIterator.hasNext()) {
            Map.Entry e2 = (Map.Entry) resultIterator.next();
            String key = (String) e2.getKey();
            keys.add(key);
        }

        // For example, with entries a=x, b=y, c=x iterated in that order and value x, matches
        // holds a and c. The key list is [a, c], and a is returned. With no match, the list is
        // empty and ListUtils.firstOrNull decides the result.
        return (String) ListUtils.firstOrNull(keys);
    }

    public static final void setVisibilityAll(
            java.util.ArrayList views,
            int visibility) {
        // Each element is cast to View, so a non-View element throws ClassCastException partway,
        // after earlier views have already been changed. An empty list changes nothing.
        Iterator iterator = views.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            View view = (View) iterator.next();
            view.setVisibility(visibility);
        }
    }
}
