/*
 * Applies a stored tint list and tint mode, each only when its flag is set, to a mutated copy of
 * one CheckedTextView's check-mark drawable.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewTintHelper {
    public boolean checked;
    public boolean hasTint = false;
    public boolean hasTintMode = false;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public final CheckedTextView view;

    public CheckedTextViewTintHelper(CheckedTextView checkedTextView) {
        this.view = checkedTextView;
    }

    public final void applyCheckMarkTint() {
        CheckedTextView checkedTextView = this.view;
        Drawable drawable = checkedTextView.getCheckMarkDrawable();
        // Without a check mark, or with neither flag set, the drawable is left as it is.
        if (drawable != null && (this.hasTint || this.hasTintMode)) {
            // mutate keeps the tint from spreading to other views that share this drawable's
            // state.
            drawable = drawable.mutate();
            if (this.hasTint) {
                androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, this.tintList);
            }
            if (this.hasTintMode) {
                androidx.core.graphics.drawable.DrawableCompat.setTintMode(drawable, this.tintMode);
            }
            // Re-applying the view's state lets a stateful tint pick its current colour at once.
            if (drawable.isStateful()) {
                drawable.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(drawable);
        }
    }
}
