/*
 * RecyclerView smooth scroller whose scroll speed depends only on the screen density.
 */
package app.core;

import android.util.DisplayMetrics;

public final class DensityScaler extends androidx.recyclerview.widget.LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel shrink as density grows: 400 dpi gives 0.25 ms and 200 dpi gives
        // 0.5 ms.
        return 100.0F / displayMetrics.densityDpi;
    }

    protected DensityScaler() {
        super(null);
    }

    public DensityScaler(android.content.Context context) {
        super(context);
    }
}
