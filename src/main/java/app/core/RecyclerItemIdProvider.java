/*
 * Maps between RecyclerView adapter positions and stable item ids. keyAt turns a position into an
 * id, and indexOf turns an id back into the layout position of its bound view holder.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemIdProvider extends IndexedSource2 {
    public final RecyclerView recyclerView;

    public RecyclerItemIdProvider(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final Long keyAt(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            return adapter.getItemId(position);
        }
        // With no adapter attached, there is no id to report.
        return null;
    }

    @Override
    public final int indexOf(Object key) {
        // The key must be a Number, or the cast throws ClassCastException.
        long itemId = ((Number) key).longValue();
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForItemId(itemId);
        // Returns -1 when no view holder is currently bound for that id.
        return viewHolder != null ? viewHolder.getLayoutPosition() : -1;
    }
}
