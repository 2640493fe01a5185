package app.core;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Zero-argument lambda that builds the AsyncListDiffer of a ListAdapterBase: updates go to the
 * adapter's lazily built update callback, items are compared with the adapter's diff callback and
 * diffs run on the default background executor.
 */
public final class AsyncDifferProvider extends Lambda implements ResultTask {

    public final ListAdapterBase adapter;

    public AsyncDifferProvider(ListAdapterBase adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        ListUpdateCallback updateCallback = (ListUpdateCallback) this.adapter.lazyRunner.getValue();
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(this.adapter.diffCallback).build();
        return new AsyncListDiffer(updateCallback, config);
    }
}
