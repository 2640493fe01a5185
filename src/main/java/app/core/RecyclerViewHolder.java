/*
 * Keeps a final reference to the RecyclerView so callers can reach the list directly after
 * construction.
 */
package app.core;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder {
    public final RecyclerView recyclerView;

    public RecyclerViewHolder(
            RelativeLayout rootView,
            RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
