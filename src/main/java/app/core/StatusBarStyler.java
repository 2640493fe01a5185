/*
 * Turns on appearance bit 16; using 16 as the mask as well leaves all other appearance bits
 * unchanged.
 */
package app.core;

import android.view.WindowInsetsController;

public final class StatusBarStyler {

    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }

}
