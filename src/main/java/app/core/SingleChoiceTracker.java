package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.MaterialCheckable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks selected view ids. In single selection mode at most one id is kept.
 */
public final class SingleChoiceTracker<T extends MaterialCheckable<T>> {
    public final HashSet<Integer> selectedIds = new HashSet<>();
    public final HashMap<Integer, MaterialCheckable<T>> viewsById = new HashMap<>();
    public boolean singleSelection;
    public SelectionListener listener;
    public boolean selectionLocked;

    /**
     * {@return the selected id in single selection mode, or <code>-1</code> if there is none}
     */
    public final int getCheckedId() {
        // Outside single selection this is always -1, even when views are selected.
        if (singleSelection && !selectedIds.isEmpty()) {
            return selectedIds.iterator().next();
        } else {
            return -1;
        }
    }

    /**
     * Nothing happens when no listener is set.
     */
    public final void dispatchSelection() {
        SelectionListener current = this.listener;
        if (current != null) {
            // The listener gets a copy of the selected ids (the chip group's own listener, whose
            // body reached the group's private fields, was inlined here).
            current.onCheckedStateChanged(new HashSet<>(selectedIds));
        }
    }

    /**
     * {@return whether selection state has changed or not}
     */
    public final boolean selectView(MaterialCheckable<T> view) {
        int id = view.getId();

        // Selecting an already selected id changes nothing and returns false.
        if (selectedIds.contains(id)) {
            return false;
        }

        // Only in single selection mode does this find a previous view, which is unchecked first.
        // Otherwise getCheckedId is -1 and the lookup misses unless a view uses id -1.
        MaterialCheckable<T> prev = viewsById.get(getCheckedId());
        if (prev != null) {
            deselectView(prev, false);
        }

        boolean changed = selectedIds.add(id);
        // The view is checked only when not already checked, so repeated calls leave it as is.
        if (!view.isChecked()) {
            view.setChecked(true);
        }

        return changed;
    }

    /**
     * {@return whether selection state has changed or not}
     */
    public final boolean deselectView(MaterialCheckable<T> view, boolean keepLast) {
        int id = view.getId();

        // Deselecting an id that is not selected returns false and leaves the view unchanged.
        if (!selectedIds.contains(id)) {
            return false;
        }

        // The last selected view stays checked when it has to be kept
        if (keepLast && selectedIds.size() == 1 && selectedIds.contains(id)) {
            view.setChecked(true);
            return false;
        }

        // The id leaves the set before the view is unchecked.
        boolean changed = selectedIds.remove(id);
        if (view.isChecked()) {
            view.setChecked(false);
        }

        return changed;
    }

    /**
     * {@return ids of selected items that are also direct children of {@code container}}
     */
    public final ArrayList<Integer> collectCheckedIds(ViewGroup container) {
        // The copy keeps the lookup stable while the children are walked.
        HashSet<Integer> selectedIdsClone = new HashSet<>(selectedIds);

        ArrayList<Integer> ids = new ArrayList<>();
        // The result follows child order, not selection order. Selected ids of views outside the
        // container are left out.
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view instanceof MaterialCheckable && selectedIdsClone.contains(view.getId())) {
                ids.add(Integer.valueOf(view.getId()));
            }
        }

        return ids;
    }

    public interface SelectionListener {
        void onCheckedStateChanged(Set<Integer> checkedIds);
    }
}
