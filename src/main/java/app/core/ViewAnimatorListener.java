/*
 * Forwards Animator callbacks to a SetFactory: cancel passes along the stored view, while start
 * and end pass nothing, and the Animator argument itself is never forwarded.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final SetFactory delegate;

    public final View view;

    public ViewAnimatorListener(SetFactory set, View view) {
        this.delegate = set;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.delegate.onAnimationCancel(this.view);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.delegate.onAnimationEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.delegate.onAnimationStart();
    }
}
