/*
 * Wraps a DepotItemHolder binding as a RecyclerView view holder whose item view is the binding's
 * container.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final DepotItemHolder binding;

    public ItemViewHolder3(DepotItemHolder binding) {
        super(binding.container);
        this.binding = binding;
    }
}
