/*
 * Hides the system bars selected by the type mask 1 through the given WindowInsetsController.
 */
package app.core;

import android.view.WindowInsetsController;

public final class InsetsHelper2 {
    public static void hideSystemBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.hide(1);
    }
}
