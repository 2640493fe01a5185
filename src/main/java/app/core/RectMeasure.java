/*
 * Declares one callback that reduces a RectF to a single float.
 */
package app.core;

import android.graphics.RectF;

public interface RectMeasure {

    float measureRect(RectF r);
}
