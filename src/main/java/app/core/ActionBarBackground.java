/*
 * Paints an AppCompat action bar container's background by delegating to the drawables that
 * container holds. It reads them through ActionBarContainerAccess on every call rather than
 * caching them. draw and getOutline branch the same way on isSplit: split mode uses only the split
 * background, and otherwise the main background is used. In the non-split case, draw also adds the
 * stacked background on top when the container is stacked. Alpha and color filter requests are
 * ignored.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    /**
     * Read afresh on each draw and outline call, so replacing one of the container's background
     * drawables shows up on the next frame without touching this object.
     */
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer container) {
        this.container = container;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // When split, only the split background is drawn. Otherwise the background is drawn first
        // and the stacked one on top, the latter only when stacked.
        if (androidx.appcompat.widget.ActionBarContainerAccess.isSplit(this.container)) {
            // A null split background leaves the canvas blank; the main background is not used as
            // a fallback.
            Drawable drawable = androidx.appcompat.widget.ActionBarContainerAccess.splitBackground(this.container);
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = androidx.appcompat.widget.ActionBarContainerAccess.background(this.container);
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        Drawable drawable3 = androidx.appcompat.widget.ActionBarContainerAccess.stackedBackground(this.container);
        // The stacked drawable is fetched in every non-split draw but painted only while isStacked
        // is true.
        if (drawable3 != null && androidx.appcompat.widget.ActionBarContainerAccess.isStacked(this.container)) {
            drawable3.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        Drawable drawable;
        // The stacked background never shapes the outline; when the chosen drawable is null, the
        // outline is left as the caller passed it.
        if (androidx.appcompat.widget.ActionBarContainerAccess.isSplit(this.container)) {
            ActionBarContainer actionBarContainer = this.container;
            if (androidx.appcompat.widget.ActionBarContainerAccess.splitBackground(actionBarContainer) != null) {
                drawable = androidx.appcompat.widget.ActionBarContainerAccess.splitBackground(actionBarContainer);
            } else {
                return;
            }
        } else {
            drawable = androidx.appcompat.widget.ActionBarContainerAccess.background(this.container);
            if (drawable == null) {
                return;
            }
        }
        drawable.getOutline(outline);
    }

    /**
     * Ignored: the delegated drawables keep their own alpha and color filter.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so no opacity is promised for the painted content.
        return 0;
    }
}
