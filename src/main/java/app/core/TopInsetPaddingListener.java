/*
 * Applies window insets to a target view by growing its height and top padding by the top inset,
 * then returns the insets unchanged so they keep propagating.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public final class TopInsetPaddingListener implements InsetsListener {

    public final int baseHeight;
    public final View targetView;
    public final int basePaddingTop;

    public TopInsetPaddingListener(int baseHeight, View targetView, int basePaddingTop) {
        this.baseHeight = baseHeight;
        this.targetView = targetView;
        this.basePaddingTop = basePaddingTop;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat applyInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        // Only the top edge of the insets for mask 7 is used.
        int topInset = insets.getInsets(7).top;

        View target = targetView;
        int base = baseHeight;
        // A negative baseHeight skips the height change entirely; otherwise, for example,
        // baseHeight 56 with a top inset of 24 gives a layout height of 80.
        if (base >= 0) {
            ViewGroup.LayoutParams params = target.getLayoutParams();
            params.height = base + topInset;
            // Setting the layout params again is what makes the view pick up the mutated height.
            target.setLayoutParams(target.getLayoutParams());
        }

        // Top padding is computed from the stored base rather than the current padding, so
        // repeated inset passes don't accumulate: base 8 and inset 24 give 32 every time.
        target.setPadding(
                target.getPaddingLeft(),
                basePaddingTop + topInset,
                target.getPaddingRight(),
                target.getPaddingBottom());
        return insets;
    }
}
