/*
 * Sets flag 8, APPEARANCE_LIGHT_STATUS_BARS, which draws status bar icons dark.
 */
package app.core;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void applyLightStatusBar(WindowInsetsController window) {
        window.setSystemBarsAppearance(8, 8);
    }
}
