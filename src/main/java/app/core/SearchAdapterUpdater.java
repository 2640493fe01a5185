package app.core;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import de.jaldavik.ui.core.search.NBFSearchInputLayout;

/**
 * Feeds the search text into the adapter's filter. Filtering runs on the filter's worker thread;
 * once its results are published the result list is resized to the new item count.
 */
public final class SearchAdapterUpdater extends Lambda implements Transformer, Filter.FilterListener {
    public final NBFSearchInputLayout layout;
    public final ItemsAdapter<Object, RecyclerView.ViewHolder> adapter;

    public SearchAdapterUpdater(NBFSearchInputLayout layout, ItemsAdapter<Object, RecyclerView.ViewHolder> adapter) {
        super(1);
        this.layout = layout;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object text) {
        this.adapter.getFilter().filter((CharSequence) text, this);
        return Defaults2.INSTANCE;
    }

    @Override
    public final void onFilterComplete(int count) {
        this.layout.updateResultsHeight();
    }
}
