/*
 * An abstract data binding base holding the sorting list's RecyclerView and an ItemsLoader
 * variable.
 */
package app.core;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the depot sorting settings list.
 */
public abstract class DepotSortingItemsBindingBase extends ViewDataBinding {
    public final RecyclerView container;
    protected ItemsLoader title;

    protected DepotSortingItemsBindingBase(Object bindingComponent, View root, RecyclerView container) {
        // One local field is tracked, unlike the zero-field bindings.
        super(bindingComponent, root, 1);
        this.container = container;
    }
}
