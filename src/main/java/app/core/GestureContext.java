package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The selection tracker the list gestures drive. selection.added holds the committed keys and
 * selection.removed the pending ones of a drag in progress; a range, once anchored, is extended by
 * position through the key provider.
 *
 * @param <K> type of the selection key
 */
public class GestureContext<K> extends SelectionTracker<K> implements SessionGuard {
    public final ChangeSet<K> selection;
    public final ArrayList<SelectionTracker.ItemObserver<K>> observers;
    public final IndexedSource2<K> keys;
    public final SelectionTracker.KeyProvider<K> predicate;
    public final KeyedHolder<K> storage;
    public final String selectionId;
    public final Inner rangeCallbacks;
    public final AdapterObserver adapterObserver;
    public RangeSelector range;

    /**
     * All four arguments must be non-null.
     */
    public GestureContext(String selectionId, IndexedSource2<K> keys, SelectionTracker.KeyProvider<K> predicate, KeyedHolder<K> storage) {
        Checks.checkArgument(selectionId != null);
        Checks.checkArgument(!selectionId.trim().isEmpty());
        Checks.checkArgument(keys != null);
        Checks.checkArgument(predicate != null);
        Checks.checkArgument(storage != null);
        this.selectionId = selectionId;
        this.keys = keys;
        this.predicate = predicate;
        this.storage = storage;
        this.selection = new ChangeSet<>();
        this.observers = new ArrayList<>();
        this.rangeCallbacks = new Inner(this);
        this.adapterObserver = new AdapterObserver(this);
    }

    @Override
    public boolean hasSelection() {
        return !this.selection.isEmpty();
    }

    @Override
    public boolean isSelected(K key) {
        return this.selection.contains(key);
    }

    @Override
    public boolean clearSelection() {
        if (!hasSelection()) {
            return false;
        }
        clearProvisionalSelection();
        if (!this.selection.added.isEmpty()) {
            List<K> cleared = new ArrayList<>(this.selection.added);
            this.selection.added.clear();
            for (K key : cleared) {
                onSelectionChanged(key, false);
            }
        }
        for (int i = this.observers.size() - 1; i >= 0; i--) {
            this.observers.get(i).onSelectionCleared();
        }
        flush();
        return true;
    }

    @Override
    public boolean select(K key) {
        Checks.checkArgument(key != null);
        if (this.selection.added.contains(key)) {
            return false;
        }
        if (!this.predicate.canSetStateForKey(key, true)) {
            return false;
        }
        // Single selection: the new key replaces whatever was selected before.
        if (!this.predicate.canSelectMultiple() && hasSelection()) {
            clearSelection();
        }
        this.selection.added.add(key);
        onSelectionChanged(key, true);
        flush();
        return true;
    }

    @Override
    public boolean deselect(K key) {
        Checks.checkArgument(key != null);
        if (!this.selection.added.contains(key)) {
            return false;
        }
        if (!this.predicate.canSetStateForKey(key, false)) {
            return false;
        }
        this.selection.added.remove(key);
        onSelectionChanged(key, false);
        flush();
        // An empty selection leaves nothing for a range to extend.
        if (this.selection.isEmpty() && isRangeActive()) {
            endRange();
        }
        return true;
    }

    @Override
    public void anchorRange(int position) {
        Checks.checkArgument(position != RecyclerView.NO_POSITION);
        Checks.checkArgument(this.selection.contains((K) this.keys.keyAt(position)));
        this.range = new RangeSelector(position, this.rangeCallbacks);
    }

    @Override
    public void extendRange(int position, int type) {
        if (!this.predicate.canSetStateAtPosition(position, true)) {
            return;
        }
        RangeSelector range = this.range;
        if (range == null) {
            return;
        }
        range.extendRange(position, type);
        flush();
    }

    @Override
    public boolean isRangeActive() {
        return this.range != null;
    }

    @Override
    public void endRange() {
        this.range = null;
        clearProvisionalSelection();
    }

    @Override
    public boolean isMultiSelectMode() {
        return this.predicate.canSelectMultiple();
    }

    /** A reset is due while anything is selected or a range is active. */
    @Override
    public final boolean isValid() {
        return hasSelection() || isRangeActive();
    }

    /** Clears the selection and drops the range. */
    @Override
    public final void invalidate() {
        clearSelection();
        this.range = null;
    }

    /** Drops the pending keys of a drag, telling the observers about each one. */
    public final void clearProvisionalSelection() {
        if (this.selection.removed.isEmpty()) {
            return;
        }
        List<K> pending = new ArrayList<>(this.selection.removed);
        this.selection.removed.clear();
        for (K key : pending) {
            onSelectionChanged(key, false);
        }
    }

    /** Tells every observer that the selected state of the key changed. */
    public final void onSelectionChanged(K key, boolean selected) {
        Checks.checkArgument(key != null);
        for (int i = this.observers.size() - 1; i >= 0; i--) {
            this.observers.get(i).onItemChanged(key);
        }
    }

    /** Tells every observer that a change of the selection is complete. */
    public final void flush() {
        for (int i = this.observers.size() - 1; i >= 0; i--) {
            this.observers.get(i).onSelectionChanged();
        }
    }

    /** The same as flush. */
    public final void notifySelectionChanged() {
        flush();
    }

    /**
     * After the adapter's data changed: pending keys are dropped, and selected keys that are no
     * longer in the list, or may no longer be selected, leave the selection.
     */
    public final void onDataSetChanged() {
        clearProvisionalSelection();
        for (int i = this.observers.size() - 1; i >= 0; i--) {
            this.observers.get(i).onSelectionRefresh();
        }
        List<K> gone = new ArrayList<>();
        for (K key : this.selection.added) {
            if (this.keys.indexOf(key) == RecyclerView.NO_POSITION || !this.predicate.canSetStateForKey(key, true)) {
                gone.add(key);
            } else {
                onSelectionChanged(key, true);
            }
        }
        for (K key : gone) {
            this.selection.added.remove(key);
            onSelectionChanged(key, false);
        }
        flush();
    }

    /**
     * The side of the range that applies its changes to this tracker.
     */
    public static final class Inner extends RangeSelector.Host {
        public final GestureContext outer;

        public Inner(GestureContext outer) {
            this.outer = outer;
        }
    }

    /**
     * Keeps the selection in step with the adapter: structural changes end the range, and a full
     * change or a removal revalidates the selected keys. Partial updates that carry a payload are
     * rebinds (the selection's own change notices among them) and change nothing here.
     */
    public static final class AdapterObserver extends RecyclerView.AdapterDataObserver {
        public final GestureContext<?> tracker;

        public AdapterObserver(GestureContext<?> tracker) {
            this.tracker = tracker;
        }

        @Override
        public void onChanged() {
            this.tracker.onDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (payload == null) {
                this.tracker.onDataSetChanged();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            this.tracker.endRange();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            this.tracker.endRange();
            this.tracker.onDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            this.tracker.endRange();
        }
    }
}
