package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    /**
     * variant is ignored, so every instance behaves the same.
     */
    public SnackbarAnimationListener(BaseTransientBottomBar bar, int variant) {
        this.bar = bar;
    }

    /**
     * Android also calls this after a cancel, so the bar's onViewShown() runs either way.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        com.google.android.material.snackbar.BottomBarAccess.onViewShown(bar);
    }

}
