/*
 * Shows the system bars by passing the fixed type mask 1 to WindowInsetsController.show.
 */
package app.core;

import android.view.WindowInsetsController;

public final class SystemBarsHelper2 {
    public static void showBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.show(1);
    }
}
