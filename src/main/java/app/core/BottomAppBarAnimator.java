/*
 * Listens to a BottomAppBar animation and, only when it finishes without a cancel, resets the
 * bar's d0 value, clears the bar's menu, calls k with the old value, and then passes the menu
 * view, offset and flags to y.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Once the BottomAppBar animation ends without being cancelled, replaces a pending menu and
 * moves the action menu view into place.
 */
public final class BottomAppBarAnimator extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel; Android's Animator still calls onAnimationEnd after a cancel, so
     * this flag is what skips the end work.
     */
    public boolean cancelled;
    public final boolean animate;
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int menuOffset;

    public BottomAppBarAnimator(
            BottomAppBar bar, ActionMenuView menuView, int menuAlignmentMode, boolean animate) {
        super();
        this.bar = bar;
        this.menuView = menuView;
        this.menuOffset = menuAlignmentMode;
        this.animate = animate;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        boolean replaceMenu = false;
        if (!cancelled) {
            final BottomAppBar bar = this.bar;
            final int oldMenu = bar.d0;
            if (oldMenu != 0) {
                replaceMenu = true;
                // d0 is zeroed before k runs, so the old value is handled once, and replaceMenu
                // tells y whether that happened.
                bar.d0 = 0;
                bar.getMenu().clear();
                bar.k(oldMenu);
            }

            bar.y(menuView, menuOffset, animate, replaceMenu);
        }
    }
}
