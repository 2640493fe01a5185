package app.core;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of the order book screen (layout fragment_oder_book).
 */
public final class OrderBookBinding {
    public final SwipeRefreshLayout root;
    public final TextView emptyView;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;

    public OrderBookBinding(SwipeRefreshLayout root, TextView emptyView, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.emptyView = emptyView;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }
}
