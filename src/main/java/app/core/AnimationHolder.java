/*
 * Holds either a view Animation or an Animator: each constructor sets one field and leaves the
 * other null, so callers test which is present.
 */
package app.core;

import android.animation.Animator;
import android.view.animation.Animation;

public final class AnimationHolder {
	public final Animation animation;
	public final Animator animator;

	public AnimationHolder(Animation animation) {
		this.animation = animation;
		this.animator = null;
	}

	public AnimationHolder(Animator animator) {
		this.animator = animator;
		this.animation = null;
	}
}
