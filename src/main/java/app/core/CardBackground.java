package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The background of a card: a round rect filled with the card's color. radius is the card's
 * shadow (elevation) size and shadowSize its corner radius; with useCompatPadding the rect is
 * inset by the space the shadow takes, and with preventCornerOverlap that space also makes room
 * for the rounded corners.
 */
public final class CardBackground extends Drawable {
    /** Factor of the vertical shadow padding over the shadow size. */
    public static final float SHADOW_MULTIPLIER = 1.5f;

    public float radius;
    public float shadowSize;
    public boolean useCompatPadding = false;
    public boolean preventCornerOverlap = true;

    public final Paint paint;
    public final RectF boundsF = new RectF();
    public final Rect boundsI = new Rect();
    public ColorStateList background;

    public CardBackground(ColorStateList backgroundColor, float cornerRadius) {
        this.shadowSize = cornerRadius;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        setBackgroundColor(backgroundColor);
    }

    public void setBackgroundColor(ColorStateList color) {
        background = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
        invalidateSelf();
    }

    /**
     * Recomputes the drawn rect from the given bounds (the current bounds when null), insetting it
     * by the shadow padding when useCompatPadding is set.
     */
    public void buildShadowPath(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (useCompatPadding) {
            double cornerInset = preventCornerOverlap ? (1.0d - ShadowDrawableConstants.COS_45_DEGREES) * shadowSize : 0.0d;
            float vertical = (float) (radius * SHADOW_MULTIPLIER + cornerInset);
            float horizontal = (float) (radius + cornerInset);
            boundsI.inset((int) Math.ceil(horizontal), (int) Math.ceil(vertical));
            boundsF.set(boundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        buildShadowPath(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, shadowSize, shadowSize, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, shadowSize);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public boolean isStateful() {
        return background.isStateful() || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int color = background.getColorForState(stateSet, background.getDefaultColor());
        if (color != paint.getColor()) {
            paint.setColor(color);
            return true;
        }
        return false;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
