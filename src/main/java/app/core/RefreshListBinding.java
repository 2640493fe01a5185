package app.core;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of a refreshable list screen (order book, order movements): root, empty hint, list.
 */
public final class RefreshListBinding {
    public final SwipeRefreshLayout root;
    public final TextView emptyView;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshListBinding(SwipeRefreshLayout root, TextView emptyView, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.emptyView = emptyView;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }
}
