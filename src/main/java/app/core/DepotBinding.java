package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_depot: the root layout, the asset list and the pull-to-refresh layout
 * around it. kind is the layout variant code the fragment passes (0 for the depot screen).
 */
public final class DepotBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final int kind;

    public DepotBinding(ConstraintLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
