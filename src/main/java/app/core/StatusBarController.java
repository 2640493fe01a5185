/*
 * Clears the appearance bits selected by mask 16 on the given controller and leaves all other
 * appearance bits unchanged.
 */
package app.core;

import android.view.WindowInsetsController;

public final class StatusBarController {
    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
