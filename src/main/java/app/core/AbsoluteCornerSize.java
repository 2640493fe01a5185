package app.core;

import android.graphics.RectF;

/**
 * A corner size given in pixels, the same for every bounds.
 */
public final class AbsoluteCornerSize implements RectMeasure {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float measureRect(RectF rectF) {
        return this.size;
    }
}
