package androidx.transition;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Accessor for the package-private Transition.mCurrentAnimators that app.core's copy of the
 * transition's animator listener updates. The class sits in the transition's package so it
 * reaches it.
 */
public final class TransitionAccess {
    private TransitionAccess() {
    }

    /** The animators of the transition that are running now. */
    public static ArrayList<Animator> currentAnimators(Transition transition) {
        return transition.mCurrentAnimators;
    }
}
