/*
 * Holds the paints, path and three alpha levels of one base color for drawing a shadow.
 * setShadowColor recomputes the levels and updates colorPaint, and the constructor first calls it
 * with -16777216, which is 0xFF000000, opaque black.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaintHolder {
    /**
     * These static arrays are shared by every instance, so a write through one holder is seen by
     * all; the color arrays start zero-filled.
     */
    public static final float[] gradientStops3 = {0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors3 = new int[3];
    public static final float[] gradientStops4 = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors4 = new int[4];
    public final Paint clearPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public int colorMid;
    public int colorOut;
    public final Paint fillCopyPaint;
    public final Paint fillPaint;
    public final Path shapePath = new Path();
    public int colorStart;

    public ShadowPaintHolder() {
        setShadowColor(-16777216);
        this.clearPaint.setColor(0);
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The copy is taken after the style is set, so it starts with FILL style too.
        this.fillCopyPaint = new Paint(this.fillPaint);
    }

    public final void setShadowColor(int color) {
        // The alphas are 68, 20 and 0 out of 255; for black this gives 0x44000000, 0x14000000 and
        // 0x00000000.
        this.colorStart = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
        this.colorMid = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
        this.colorOut = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
        this.colorPaint.setColor(this.colorStart);
    }
}
