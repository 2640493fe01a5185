/*
 * Compares incoming item keys with the tracker's added and removed sets, marks each affected key
 * true or false, writes those marks into the removed set, then reports every marked key and one
 * final notification to the tracker.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reconciles the tracker's change set with the keys passed to onSelectionChanged and reports every
 * affected key.
 */
public final class StateSetUpdater extends GridSelectionTracker.SelectionListener<Object> {

    public final DragSelectTouchListener listener;

    public StateSetUpdater(DragSelectTouchListener host) {
        listener = host;
    }

    @Override
    public final void onSelectionChanged(final LinkedHashSet itemKeys) {
        // The host's selection model must be a GestureContext or this cast throws.
        GestureContext selectionTracker = (GestureContext) listener.selectionModel;
        final ChangeSet changeSet = selectionTracker.selection;

        // Collects per-key state changes: false for dropped keys, true for newly added ones.
        final LinkedHashMap<Object, Boolean> linkedHashMap = new LinkedHashMap<>();

        final Set<Object> removedKeys = changeSet.removed;
        final Set<Object> addedKeys = changeSet.added;

        for (final Object key : removedKeys) {
            if (!itemKeys.contains(key) && !addedKeys.contains(key)) {
                linkedHashMap.put(key, false);
            }
        }

        // Example: removed {a}, added {b} and items {b, c} mark a false, skip b and mark c true.
        for (final Object key2 : addedKeys) {
            if (!itemKeys.contains(key2)) {
                linkedHashMap.put(key2, false);
            }
        }

        for (final Object key3 : itemKeys) {
            if (!addedKeys.contains(key3) && !removedKeys.contains(key3)) {
                linkedHashMap.put(key3, true);
            }
        }

        // Marks are applied only after all three scans, so no set changes while it is being
        // iterated; the example leaves removed as {c}.
        for (final Map.Entry<Object, Boolean> entry : linkedHashMap.entrySet()) {
            final Object key4 = entry.getKey();
            if (entry.getValue()) {
                removedKeys.add(key4);
            }
            else {
                removedKeys.remove(key4);
            }
        }

        // Callbacks follow the map's insertion order.
        for (final Map.Entry<Object, Boolean> entry5 : linkedHashMap.entrySet()) {
            selectionTracker.onSelectionChanged(entry5.getKey(), entry5.getValue());
        }

        selectionTracker.notifySelectionChanged();
    }
}
