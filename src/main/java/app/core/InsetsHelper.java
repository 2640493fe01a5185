/*
 * Turns off the light status-bar appearance on a window insets controller.
 */
package app.core;

import android.view.WindowInsetsController;

public final class InsetsHelper {
  public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
    windowInsetsController.setSystemBarsAppearance(0, 8);
  }
}
