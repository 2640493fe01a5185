/*
 * Holds the two views a data binding of the portfolio layout exposes, set once in the constructor
 * and never reassigned.
 */
package app.core;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the portfolio screen: pull-to-refresh layout and the portfolio list.
 */
public abstract class FragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView portfolioList;

    protected FragmentBinding(Object bindingComponent, View root, SwipeRefreshLayout refreshLayout, RecyclerView portfolioList) {
        // The last argument 0 is the local field count given to ViewDataBinding, so no observable
        // fields are tracked.
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.portfolioList = portfolioList;
    }
}
