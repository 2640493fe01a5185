/*
 * Connects a text filter to an ItemsAdapter. The Android Filter base class calls performFiltering
 * on a worker thread, which asks the adapter's createLayout() result to filter its items. It then
 * calls publishResults on the UI thread, which swaps the adapter's item list for the filtered one.
 * Both methods use the same adapter, which is set once in the constructor.
 */
package app.core;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class FilterableAdapterFilter extends Filter
{
    /**
     * Shared by both filter phases; its items list is replaced in place rather than reassigned.
     */
    public final ItemsAdapter<Object, RecyclerView.ViewHolder> adapter;

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence)
    {
        final FilterResults results;
        (results = new FilterResults()).values = this.adapter.createLayout().filterItems(charSequence);
        return results;
    }

    @Override
    public final void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        List list = null;
        final Object values;
        if (filterResults != null) {
            values = filterResults.values;
        }
        else {
            values = null;
        }
        // Any non-List result, including null or a missing FilterResults, leaves the current items
        // and views untouched.
        if (values instanceof List) {
            list = (List) values;
        }
        if (list != null) {
            final ItemsAdapter<Object, RecyclerView.ViewHolder> adapter = this.adapter;
            // Clearing before addAll makes the list equal the filtered result. For example, 10
            // items filtered to 3 leave exactly 3, not 13.
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
            // Receives the new item count after the views are invalidated, e.g. 3 in the example
            // above.
            adapter.onPositionChanged.transform(list.size());
        }
    }
    
    public FilterableAdapterFilter(final ItemsAdapter<Object, RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
    }
}
