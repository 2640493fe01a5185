/*
 * Draws the background of an ActionBarContainer by delegating to drawables held in its fields. The
 * flag h picks the mode: when set, only g is drawn; otherwise e is drawn and f is layered over it
 * when i is set. The outline is copied from e, and left untouched when the drawable checked for
 * the current mode (g with h set, e otherwise) is null. Alpha and color filter requests are
 * ignored.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer container) {
        this.container = container;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // The two modes never mix: with h set, e and f are skipped even when present.
        if (this.container.h) {
            Drawable drawable = this.container.g;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = this.container.e;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        Drawable drawable3 = this.container.f;
        // f is drawn after e, so it paints over it.
        if (drawable3 != null && this.container.i) {
            drawable3.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        Drawable drawable;
        if (this.container.h) {
            ActionBarContainer actionBarContainer = this.container;
            if (actionBarContainer.g != null) {
                drawable = actionBarContainer.e;
            } else {
                return;
            }
        } else {
            drawable = this.container.e;
            if (drawable == null) {
                return;
            }
        }
        drawable.getOutline(outline);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // 0 equals PixelFormat.UNKNOWN, so no opacity is promised.
        return 0;
    }
}
