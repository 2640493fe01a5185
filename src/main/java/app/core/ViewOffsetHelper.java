package app.core;

import android.view.View;

/**
 * Moves a view so that it sits at a target offset from its layout position.
 */

public final class ViewOffsetHelper {

    /**
     * The view that is moved.
     */
    public final View view;

    /**
     * Top position from layout.
     */
    public int layoutTop;

    /**
     * Left position from layout.
     */
    public int layoutLeft;

    /**
     * Wanted top offset relative to the layout top.
     */
    public int targetOffset;

    public ViewOffsetHelper(View cartoon) {
        view = cartoon;
    }

    /**
     * Applies the target top offset and resets the left offset.
     */
    public final void applyOffset() {
        // Shifts by the difference from the current offset. Example: layoutTop 100, top 120 and
        // target 50 move the view by 30, to 150.
        this.view.offsetTopAndBottom(this.targetOffset - (this.view.getTop() - this.layoutTop));
        // Moves the view back to layoutLeft.
        this.view.offsetLeftAndRight(-(this.view.getLeft() - this.layoutLeft));
    }
}
