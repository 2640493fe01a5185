/*
 * Holds a bottom app bar for animations; only the start callback is handled, and every other
 * callback keeps the adapter's empty behaviour.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {
	public final BottomAppBar bottomBar;

	public BottomBarAnimatorListener(BottomAppBar bottomBar) {
		super();
		this.bottomBar = bottomBar;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		// Only dereferences the bar, so a null bar throws NullPointerException here and nothing
		// else happens.
		bottomBar.getClass();
	}
}
