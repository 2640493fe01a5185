/*
 * Abstract data-binding class for a layout that exposes one RecyclerView field.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object component, View view, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(component, view, 0);
        this.recyclerView = recyclerView;
    }
}
