package com.google.android.material.snackbar;

/**
 * Accessor for the package-private BaseTransientBottomBar.onViewShown() that app.core's copies of
 * the bar's animation listeners call. The class sits in the bar's package so it reaches it.
 */
public final class BottomBarAccess {
    private BottomBarAccess() {
    }

    /** Tells the bar that its view is now shown (onViewShown). */
    public static void onViewShown(BaseTransientBottomBar<?> bar) {
        bar.onViewShown();
    }
}
