/*
 * Animator listener bound to one BottomAppBar: on animation end it sets the bar's V field to null,
 * and on start it does nothing else.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarListener extends AnimatorListenerAdapter {

    public BottomAppBarListener(BottomAppBar p1) {
        bottomAppBar = p1;
    }

    public final BottomAppBar bottomAppBar;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // getClass() only makes a null bar throw NullPointerException here.
        bottomAppBar.getClass();
        bottomAppBar.V = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        bottomAppBar.getClass();
    }
}
