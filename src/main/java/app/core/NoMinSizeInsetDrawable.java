/*
 * Insets a drawable by a fixed amount on every side while reporting no minimum size and no padding
 * to layout.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * An {@link InsetDrawable} without minimum height or width.
 */
public final class NoMinSizeInsetDrawable extends InsetDrawable {

    public NoMinSizeInsetDrawable(final Drawable drawable, final int inset) {

        super(drawable, inset);
    }

    @Override
    public final int getMinimumHeight() {

        return -1;
    }

    @Override
    public final int getMinimumWidth() {

        return -1;
    }

    /**
     * Returning false tells callers there is no padding, and the Rect argument is left unchanged.
     */
    @Override
    public final boolean getPadding(final Rect padding) {

        // reports no padding
        return false;
    }
}
