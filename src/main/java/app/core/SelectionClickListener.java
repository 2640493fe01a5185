package app.core;

import android.view.View;

/**
 * Row click of a selectable list whose keys are the positions: toggles the row's key in the
 * tracker, selecting it when it was not selected and deselecting it otherwise.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final SelectionTracker<Long> tracker;
    public final int position;

    public SelectionClickListener(SelectionTracker<Long> tracker, int position) {
        this.tracker = tracker;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Long key = (long) this.position;
        if (this.tracker.isSelected(key)) {
            this.tracker.deselect(key);
        } else {
            this.tracker.select(key);
        }
    }
}
