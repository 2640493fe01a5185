/*
 * Reads elevation-overlay values from a Context's theme once, at construction: whether the overlay
 * is enabled, three colours and the display density.
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;

import com.jaldavik.mobile.android.invest.R;

public final class ElevationOverlayConfig {

    /**
     * 0.6 × 8.5 = 5.1, which rounds to 5.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(0.6D * 8.5D);
    public final boolean elevationEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        // The flag is true only if the attribute resolves, is of boolean type and has nonzero
        // data. A missing attribute gives false.
        TypedValue elevationEnabled = ThemeAttributes.resolveThemeAttribute(context, R.attr.elevationOverlayEnabled);
        this.elevationEnabled =
                elevationEnabled != null
                        && elevationEnabled.type == TypedValue.TYPE_INT_BOOLEAN
                        && elevationEnabled.data != 0;
        // 0 is passed to the resolver as the fallback value for each colour.
        this.overlayColor =
                SecurityHelper.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor =
                SecurityHelper.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor =
                SecurityHelper.resolveColor(context, R.attr.colorSurface, 0);
        // The density is read from the context's display metrics when the object is built, and is
        // not refreshed afterwards.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
