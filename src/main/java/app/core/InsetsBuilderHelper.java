/*
 * Static helper that sets stable insets on a given WindowInsets.Builder.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderHelper {
    public static void setStableInsets(WindowInsets.Builder $this$applyInsets, Insets insets) {
        $this$applyInsets.setStableInsets(insets);
    }
}
