/*
 * Corner size that scales with the measured rectangle's height by a fixed ratio. Two instances are
 * equal when their ratios compare equal, and the hash is built from the same ratio.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class HeightRatioCornerSize implements RectMeasure {
    public final float ratio;

    public HeightRatioCornerSize(float f) {
        this.ratio = f;
    }

    @Override
    public final float measureRect(RectF rectF) {
        // Example: ratio 0.25 on a rectangle 40 pixels tall gives 10; the width is ignored.
        return rectF.height() * this.ratio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightRatioCornerSize)) {
            return false;
        }
        HeightRatioCornerSize heightRatioCornerSize = (HeightRatioCornerSize) obj;
        // Uses primitive float comparison, so two instances whose ratio is NaN are never equal
        // unless they are the same object.
        if (this.ratio != heightRatioCornerSize.ratio) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
