/*
 * Each invoke returns a new AdapterListUpdateCallback bound to the stored list adapter, so
 * list-change notifications computed elsewhere reach that adapter's notify methods.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterProvider2 extends Lambda implements ResultTask {

    /**
     * The adapter every callback from invoke is bound to. It is fixed at construction and shared
     * by all callbacks made from this provider.
     */
    public final ListAdapterBase<ValueMatcher2, RecyclerView.ViewHolder> factory;

    public AdapterProvider2(ListAdapterBase<ValueMatcher2, RecyclerView.ViewHolder> adapter) {
        // Arity 0, matching the no-argument invoke below.
        super(0);
        this.factory = adapter;
    }

    @Override
    public final Object invoke() {
        ListAdapterBase<ValueMatcher2, RecyclerView.ViewHolder> adapter = this.factory;
        return new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter);
    }
}
