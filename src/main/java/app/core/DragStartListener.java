package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binder of a drag-enabled ViewHolderConfig: a touch down on a row's drag handle starts
 * dragging that row with the list's touch helper.
 */
public final class DragStartListener extends Lambda implements Transformer {
    public final ItemTouchHelper touchHelper;

    public DragStartListener(ItemTouchHelper touchHelper) {
        super(1);
        this.touchHelper = touchHelper;
    }

    @Override
    public final Object transform(Object viewHolder) {
        this.touchHelper.startDrag((RecyclerView.ViewHolder) viewHolder);
        return Defaults2.INSTANCE;
    }
}
