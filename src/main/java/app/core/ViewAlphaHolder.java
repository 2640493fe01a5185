package app.core;

import android.os.Build;

/**
 * The view helper for transitions that fits the running platform, chosen once: the API 29 helper
 * calls the platform methods directly, older levels get the step with their fallbacks.
 */
public final class ViewAlphaHolder {
    public static final ViewAlphaHelper helper;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            helper = new ViewTransitionImpl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper = new TransitionVisibilityHelper();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            helper = new ViewTransitionBase();
        } else {
            helper = new MatrixTransformCompat();
        }
    }

    private ViewAlphaHolder() {
    }
}
