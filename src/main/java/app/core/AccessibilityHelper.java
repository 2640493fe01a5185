/*
 * Registers or unregisters a Marker for touch-exploration state changes by wrapping it in a new
 * TouchExplorationListener on each call, and returns the AccessibilityManager's boolean result.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHelper {
    public static boolean addTouchExplorationListener(AccessibilityManager manager, Marker i) {
        return manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(i));
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager manager, Marker i) {
        return manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(i));
    }
}
