/*
 * Lets a single measureRect method serve as a Material CornerSize, because getCornerSize defaults
 * to it.
 */
package app.core;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

public interface RectMeasure extends CornerSize {

    float measureRect(RectF r);

    @Override
    default float getCornerSize(RectF r) {
        return measureRect(r);
    }
}
