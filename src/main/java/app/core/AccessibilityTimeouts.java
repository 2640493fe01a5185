package app.core;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeouts {
    /**
     * Returns the recommended timeout in milliseconds for content that
     * contains icons and text.
     */
    public static int recommendedTimeout(AccessibilityManager accessibilityManager, int originalTimeout) {
        // Both content flags are OR-ed together. getRecommendedTimeoutMillis exists only from API
        // level 29, so callers must guard older devices.
        int combinedFlags = AccessibilityManager.FLAG_CONTENT_ICONS
                | AccessibilityManager.FLAG_CONTENT_TEXT;
        return accessibilityManager.getRecommendedTimeoutMillis(
                originalTimeout, combinedFlags);
    }
}
