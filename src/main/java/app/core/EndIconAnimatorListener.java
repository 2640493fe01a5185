/*
 * Animator listener that sets the owner's end icon visible when an animation starts. Nothing in
 * this class hides the icon again when the animation ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final EndIconDelegate owner;

    public EndIconAnimatorListener(EndIconDelegate aVar) {
        this.owner = aVar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.owner.textInputLayout.setEndIconVisible(true);
    }
}
