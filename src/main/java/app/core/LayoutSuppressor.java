/*
 * Toggles layout suppression on a ViewGroup. From Android Q it calls suppressLayout directly;
 * below Q it tries the call until a NoSuchMethodError clears SUPPRESSION_SUPPORTED, and after that
 * it skips the call.
 */
package app.core;

import android.os.Build;
import android.view.ViewGroup;

public final class LayoutSuppressor {

    public static boolean SUPPRESSION_SUPPORTED = true;

    public static void setLayoutSuppressed(ViewGroup group, boolean suppressed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            group.suppressLayout(suppressed);
        } else if (SUPPRESSION_SUPPORTED) {
            try {
                group.suppressLayout(suppressed);
            } catch (NoSuchMethodError e) {
                SUPPRESSION_SUPPORTED = false;
            }
        }
    }
}
