package androidx.swiperefreshlayout.widget;

/**
 * Accessor of our own (not part of androidx) for SwipeRefreshLayout's package-private
 * setAnimationProgress, which app code's refresh animation drives.
 */
public final class SwipeRefreshLayoutAccess {
    private SwipeRefreshLayoutAccess() {
    }

    public static void setAnimationProgress(SwipeRefreshLayout layout, float progress) {
        layout.setAnimationProgress(progress);
    }
}
