/*
 * Sets each RecyclerView item's padding from a shared Dimensions2, and may give the final adapter
 * item its own bottom value.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final Dimensions2 spacing;

    public SpacingItemDecoration(Dimensions2 dimensions2) {
        this.spacing = dimensions2;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call zeroes the rect. If there is no holder or no adapter, the offsets stay
        // zero.
        super.getItemOffsets(rect, view, parent, state);
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder != null) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // An item being removed reports -1 here, so its old position is used to decide
                // whether it was last.
                if (bindingAdapterPosition < 0) {
                    bindingAdapterPosition = viewHolder.getOldPosition();
                }
                // the last item may get a different bottom offset
                boolean isLast = adapter.getItemCount() - 1 == bindingAdapterPosition;
                Dimensions2 dimensions2 = this.spacing;
                rect.top = dimensions2.getWidth();
                // With 5 items, position 4 calls measure(true), and positions 0 to 3 call
                // measure(false).
                rect.bottom = dimensions2.measure(isLast);
                // Left takes getHeight and top takes getWidth, so the mapping does not follow the
                // names.
                rect.left = dimensions2.getHeight();
                rect.right = dimensions2.getDepth();
            }
        }
    }
}
