/*
 * Keeps a list of entries that pair an int array with a ValueAnimator, and remembers one animator
 * as current. track registers the shared end listener on each animator before adding its entry.
 * When an animator ends while it is current, the listener resets current to null. The list itself
 * is only ever appended to.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {
    public final ArrayList<TrackedAnimator> tracked;
    /**
     * Set by callers. It is reset to null only by the end listener, and only when the ending
     * animator is this exact instance, compared by identity.
     */
    public ValueAnimator current;
    public final AnimatorListenerAdapter endListener;

    public AnimatorTracker() {
        ArrayList<TrackedAnimator> arrayList = new ArrayList<>();
        this.tracked = arrayList;
        this.current = null;
        // Forgets the current animator once it has ended.
        this.endListener = new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                AnimatorTracker animatorTracker = AnimatorTracker.this;
                if (animatorTracker.current == animator) {
                    animatorTracker.current = null;
                }
            }
        };
    }

    /**
     * An animator tracked twice gets two list entries.
     */
    public final void track(int[] iArr, ValueAnimator valueAnimator) {
        TrackedAnimator entry = new TrackedAnimator(iArr, valueAnimator);
        valueAnimator.addListener(this.endListener);
        this.tracked.add(entry);
    }

    public static final class TrackedAnimator {
        public TrackedAnimator(int[] iArr, ValueAnimator valueAnimator) {
        }
    }
}
