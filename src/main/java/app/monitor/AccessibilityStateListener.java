/*
 * Forwards each system accessibility on/off change to a static native handler, passing the flag
 * unchanged.
 */
package app.monitor;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public static native void a(boolean enabled);

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        a(enabled);
    }
}
