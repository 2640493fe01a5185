package app.core;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the depot sorting settings list.
 */
public abstract class DepotSortingItemsBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected DepotSortingItemsBindingBase(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }
}
