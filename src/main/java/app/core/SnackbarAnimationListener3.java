package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener3 extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    /**
     * The int argument is ignored.
     */
    public SnackbarAnimationListener3(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Also runs after a cancelled animation, because Android calls onAnimationEnd after
        // cancel.
        com.google.android.material.snackbar.BottomBarAccess.onViewShown(this.bar);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // fades the content out
        SnackbarContentLayout content = (SnackbarContentLayout) ((android.view.ViewGroup) this.bar.getView()).getChildAt(0);
        // Alpha is reset first so the fade always starts fully opaque, whatever an earlier
        // animation left.
        content.getMessageView().setAlpha(1.0f);
        ViewPropertyAnimator fade = content.getMessageView().animate().alpha(0.0f);
        long j = 180;
        ViewPropertyAnimator timedFade = fade.setDuration(j);
        long j2 = 0L;
        timedFade.setStartDelay(j2).start();
        // Zero is View.VISIBLE, so a hidden second view is not animated.
        if (content.getActionView().getVisibility() == View.VISIBLE) {
            content.getActionView().setAlpha(1.0f);
            content.getActionView().animate().alpha(0.0f).setDuration(j).setStartDelay(j2).start();
        }
    }
}
