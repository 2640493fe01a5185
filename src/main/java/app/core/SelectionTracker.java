package app.core;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

/**
 * The selection of a list: which keys are selected, and an optional range anchored at one
 * position that gestures extend. Observers hear about every item whose state changes and about
 * each completed change of the selection.
 *
 * @param <K> type of the selection key
 */
public abstract class SelectionTracker<K> {

    /** Range type of a committed extension: the keys become part of the selection. */
    public static final int TYPE_PRIMARY = 0;

    /** Range type of a provisional extension (a drag in progress): the keys are only pending. */
    public static final int TYPE_PROVISIONAL = 1;

    public abstract boolean hasSelection();

    public abstract boolean isSelected(K key);

    /** Clears the whole selection; false when nothing was selected. */
    public abstract boolean clearSelection();

    /** Selects the key; false when it was already selected or the predicate refuses it. */
    public abstract boolean select(K key);

    /** Deselects the key; false when it was not selected or the predicate refuses it. */
    public abstract boolean deselect(K key);

    /** Starts a range at the position, whose key must be selected. */
    public abstract void anchorRange(int position);

    /** Extends the active range to the position, as a primary or provisional range. */
    public abstract void extendRange(int position, int type);

    public abstract boolean isRangeActive();

    /** Ends the active range and drops the pending keys. */
    public abstract void endRange();

    /** Whether more than one item may be selected at a time. */
    public abstract boolean isMultiSelectMode();

    /**
     * Hears about selection changes. Every method does nothing unless overridden.
     */
    public abstract static class ItemObserver<K> {
        /** The selected state of this key changed. */
        public void onItemChanged(K key) {
        }

        /** Items must be rebound because the data set changed. */
        public void onSelectionRefresh() {
        }

        /** A change of the selection is complete. */
        public void onSelectionChanged() {
        }

        /** The whole selection was cleared. */
        public void onSelectionCleared() {
        }
    }

    /**
     * Decides which items may change their selected state. This one allows every change and
     * multiple selection; subclasses narrow it.
     */
    public static class KeyProvider<K> {
        public boolean canSetStateForKey(K key, boolean nextState) {
            return true;
        }

        public boolean canSetStateAtPosition(int position, boolean nextState) {
            return true;
        }

        public boolean canSelectMultiple() {
            return true;
        }
    }

    /**
     * Collects what the selection machinery of one RecyclerView needs. The list must already have
     * its adapter. Defaults: a predicate that allows anything (callers usually set their own), a
     * fresh pending counter, no drag-start, context-click or item-activation callbacks, finger and
     * unknown tools for touch gestures, the mouse for pointer gestures, and the band overlay
     * drawable.
     */
    public static final class Builder<K> {
        /** The key under which the selection is saved with the instance state. */
        public final String key;
        public final RecyclerView recyclerView;
        public final Context context;
        public final RecyclerView.Adapter<?> adapter;
        public final IndexedSource2<K> indexedSource;
        public final TouchTargetResolver<K> touchResolver;
        public final KeyedHolder<K> keyed;
        public final SelectionState2.RecyclerSelection recyclerSelection;
        public KeyProvider<K> keyProvider;
        public final PendingCounter pendingCounter;
        public Marker5 marker5;
        public Marker3 marker3;
        public KeyMarker keyMarker;
        public final ObjectCallbackAdapter objectCallback;
        public int[] selectionTypes;
        public int[] extendTypes;
        public int decorationDrawable;

        public Builder(RecyclerView recyclerView, IndexedSource2<K> indexedSource, RecyclerTouchResolver touchResolver, KeyedHolder<K> keyed) {
            Checks.checkArgument(recyclerView != null);
            this.key = SelectionTracker.class.getName();
            this.recyclerView = recyclerView;
            this.context = recyclerView.getContext();
            this.adapter = recyclerView.getAdapter();
            Checks.checkArgument(this.adapter != null);
            Checks.checkArgument(indexedSource != null);
            Checks.checkArgument(touchResolver != null);
            Checks.checkArgument(keyed != null);
            this.indexedSource = indexedSource;
            this.touchResolver = (TouchTargetResolver<K>) (TouchTargetResolver) touchResolver;
            this.keyed = keyed;
            this.recyclerSelection = new SelectionState2.RecyclerSelection(recyclerView, touchResolver);
            this.keyProvider = new KeyProvider<>();
            this.pendingCounter = new PendingCounter();
            this.objectCallback = new ObjectCallbackAdapter();
            // TOOL_TYPE_UNKNOWN (cancel events) is the reset listener's slot, set before these.
            this.selectionTypes = new int[]{MotionEvent.TOOL_TYPE_FINGER};
            this.extendTypes = new int[]{MotionEvent.TOOL_TYPE_MOUSE};
            this.decorationDrawable = R.drawable.selection_band_overlay;
        }
    }
}
