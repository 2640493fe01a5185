/*
 * Keeps a Transition's running-animator bookkeeping in step with animator lifecycle callbacks. On
 * start the animator is added to the owner's current-animators collection, reached through
 * TransitionAccess. On end it is removed from both that collection and the supplied map.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.transition.Transition;
import androidx.transition.TransitionAccess;

public final class AnimatorTracker2 extends AnimatorListenerAdapter {

  public final Transition owner;
  public final MutableArrayMap animators;

  public AnimatorTracker2(
          Transition owner,
          MutableArrayMap animators) {

    this.owner = owner;
    this.animators = animators;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    animators.remove(animator);
    TransitionAccess.currentAnimators(owner).remove(animator);
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    TransitionAccess.currentAnimators(owner).add(animator);
  }
}
