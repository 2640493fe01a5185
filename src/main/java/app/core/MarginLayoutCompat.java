/*
 * Each method forwards to the ViewGroup.MarginLayoutParams method of the same name, with no
 * version check and no logic of its own. Callers therefore need those framework methods to exist
 * at runtime.
 */
package app.core;

import android.view.ViewGroup;

/**
 * Static accessors for the relative margins and layout direction of
 * ViewGroup.MarginLayoutParams.
 */
public final class MarginLayoutCompat {

    public static int getLayoutDirection(ViewGroup.MarginLayoutParams params) {
        return params.getLayoutDirection();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams params) {
        return params.getMarginEnd();
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams params) {
        return params.getMarginStart();
    }

    public static boolean isMarginRelative(ViewGroup.MarginLayoutParams params) {
        return params.isMarginRelative();
    }

    /**
     * Lets the framework settle the relative start and end margins into left and right for the
     * given direction.
     */
    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams params, int direction) {
        params.resolveLayoutDirection(direction);
    }

    public static void setLayoutDirection(ViewGroup.MarginLayoutParams params, int direction) {
        params.setLayoutDirection(direction);
    }

    /**
     * Start and end margins set here mark the params as margin-relative, which isMarginRelative
     * then reports.
     */
    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int marginEnd) {
        params.setMarginEnd(marginEnd);
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams params, int marginStart) {
        params.setMarginStart(marginStart);
    }
}
