package app.core;

import android.view.accessibility.AccessibilityManager;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

public final class AccessibilityHelper {
    public static boolean addTouchExplorationListener(AccessibilityManager manager, AccessibilityManagerCompat.TouchExplorationStateChangeListener i) {
        return manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(i));
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager manager, AccessibilityManagerCompat.TouchExplorationStateChangeListener i) {
        // Removal matches by listener equality, so it only succeeds if a new wrapper around the
        // same listener counts as equal to the one added.
        return manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(i));
    }
}
