/*
 * Static helpers that return the scaled horizontal or vertical scroll factor reported by the given
 * ViewConfiguration.
 */
package app.core;

import android.view.ViewConfiguration;

public final class ScrollFactors {
    public static float horizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }
}
