/*
 * Holds one BottomAppBar and reacts to an animation's lifecycle for it: when the animation ends it
 * clears the bar's W field, and when it starts it only touches the bar reference.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        // Animator calls onAnimationEnd after a cancel too, so the field is cleared however the
        // animation stops.
        bottomAppBar.W = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Fails fast when no bar was given.
        bottomAppBar.getClass();
    }
}
