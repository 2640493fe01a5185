/*
 * A base type for selection state, with one variant that ties a RecyclerView to the resolver that
 * handles its touch targets.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionState2 {

    public static final class RecyclerSelection extends SelectionState2 {

        public final RecyclerView recyclerView;

        public final TouchTargetResolver<?> selectionTracker;

        public RecyclerSelection(RecyclerView recyclerView, RecyclerTouchResolver builder) {
            // The view must be non-null, while the builder is stored without a check.
            AppUtils2.requireTrue(recyclerView != null);
            this.recyclerView = recyclerView;
            this.selectionTracker = builder;
        }
    }
}
