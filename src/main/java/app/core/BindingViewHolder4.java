/*
 * A RecyclerView holder whose item view is the container of a DepotItemHolder. It keeps that
 * holder in itemBinding so its views stay reachable.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder4 extends RecyclerView.ViewHolder {

    public static final int NONE;

    public final DepotItemHolder itemBinding;

    static {
        NONE = 0;
    }

    public BindingViewHolder4(DepotItemHolder depotItemHolder) {
        super(depotItemHolder.container);
        this.itemBinding = depotItemHolder;
    }
}
