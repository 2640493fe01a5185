package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/**
 * Accessor of our own (not part of androidx) for ActionBarContainer's package-private background
 * state, which app code's action bar background drawable paints from.
 */
public final class ActionBarContainerAccess {
    private ActionBarContainerAccess() {
    }

    public static boolean isSplit(ActionBarContainer container) {
        return container.mIsSplit;
    }

    public static boolean isStacked(ActionBarContainer container) {
        return container.mIsStacked;
    }

    public static Drawable background(ActionBarContainer container) {
        return container.mBackground;
    }

    public static Drawable stackedBackground(ActionBarContainer container) {
        return container.mStackedBackground;
    }

    public static Drawable splitBackground(ActionBarContainer container) {
        return container.mSplitBackground;
    }
}
