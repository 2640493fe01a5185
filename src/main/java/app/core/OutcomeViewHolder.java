/*
 * Row holder for an outcome log: the binding's root becomes the item view, and its six views are
 * copied into final fields so rows are filled without the binding.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one outcome log row.
 */
public final class OutcomeViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionView;
    public final TextView headlineView;
    public final TextView messageView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final ImageView logoView;

    public OutcomeViewHolder(ErrorDialogItemBinding binding) {
        // Java requires the super call first, so the root is set as the item view before any field
        // here.
        super(binding.getRoot());
        this.descriptionView = binding.descriptionView;
        this.headlineView = binding.headlineView;
        this.messageView = binding.messageView;
        this.statusView = binding.statusView;
        this.subtitleView = binding.subtitleView;
        this.logoView = binding.logoView;
    }
}
