/*
 * Keeps a GridSelectionTracker's selection in step with scrolling. While the tracker is active,
 * each scroll delta shifts its stored origin point, the visible items are scanned again, and the
 * region under the origin is worked out anew. The selection is updated, and every registered
 * listener is given the selected keys, only when that region differs from the previous one.
 */
package app.core;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ScrollOffsetListener extends RecyclerView.OnScrollListener {
    public final GridSelectionTracker controller;

    public ScrollOffsetListener(GridSelectionTracker gridSelectionTracker) {
        this.controller = gridSelectionTracker;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        GridSelectionTracker gridSelectionTracker = this.controller;
        if (gridSelectionTracker.isActive) {
            Point point = gridSelectionTracker.origin;
            // The origin Point is changed in place, so the tracker's own field moves and no copy
            // is made.
            point.x += i;
            point.y += i2;
            gridSelectionTracker.scanVisibleItems();
            GridSelectionTracker.Region2 region2 = gridSelectionTracker.startRegion;
            gridSelectionTracker.startRegion = gridSelectionTracker.createRegion(gridSelectionTracker.origin);
            if (!gridSelectionTracker.startRegion.equals(region2)) {
                gridSelectionTracker.updateSelection();
                for (GridSelectionTracker.SelectionListener listener : (ArrayList<GridSelectionTracker.SelectionListener>) gridSelectionTracker.items) {
                    listener.onSelectionChanged(gridSelectionTracker.selectedKeys);
                }
            }
        }
    }
}
