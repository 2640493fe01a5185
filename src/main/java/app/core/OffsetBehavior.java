/*
 * A CoordinatorLayout behavior that lets the parent lay out the child first, then stores the
 * child's laid-out top and left in a lazily created ViewOffsetHelper and calls its applyOffset. An
 * offset put in pendingOffset is handed to the helper's targetOffset at the next layout and then
 * cleared. getOffset reports targetOffset, or 0 before the first layout creates the helper.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class OffsetBehavior<V extends View>
extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper offsetHelper;
    /**
     * Nonzero means an offset waiting for the next onLayoutChild; zero means none, so a pending
     * offset of 0 cannot be queued this way.
     */
    public int pendingOffset = 0;

    public OffsetBehavior() {
    }

    public OffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final int getOffsetDelta() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        int n = viewOffsetHelper != null ? viewOffsetHelper.targetOffset : 0;
        return n;
    }

    public int getOffset() {
        return this.getOffsetDelta();
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, V v, int n) {
        coordinatorLayout.onLayoutChild(v, n);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V v, int n) {
        this.layoutChild(coordinatorLayout, v, n);
        // The helper is bound to the first child laid out and reused on every later layout.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(v);
        }
        // Record the laid-out position, then re-apply the current offset
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View view = viewOffsetHelper.view;
        // Read after the parent's layout so the helper holds the fresh position before applyOffset
        // runs.
        viewOffsetHelper.layoutTop = view.getTop();
        viewOffsetHelper.layoutLeft = view.getLeft();
        this.offsetHelper.applyOffset();
        int n2 = this.pendingOffset;
        if (n2 != 0) {
            ViewOffsetHelper viewOffsetHelper2 = this.offsetHelper;
            int n3 = viewOffsetHelper2.targetOffset;
            // An equal value skips the second applyOffset call; for example, pending 20 with
            // target 20 only clears pendingOffset.
            if (n3 != n2) {
                viewOffsetHelper2.targetOffset = n2;
                viewOffsetHelper2.applyOffset();
            }
            this.pendingOffset = 0;
        }
        return true;
    }
}
