/*
 * Starts the stored child transition's animators once the transition it listens to has ended, then
 * detaches itself.
 */
package app.core;

public final class ChildStartListener extends androidx.transition.TransitionListenerAdapter {
    public final androidx.transition.Transition child;

    public ChildStartListener(androidx.transition.Transition animationHost) {
        this.child = animationHost;
    }

    @Override
    public final void onTransitionEnd(androidx.transition.Transition animationHost) {
        androidx.transition.TransitionRunAccess.runAnimators(this.child);
        // Removing itself makes this listener fire only once.
        animationHost.removeListener(this);
    }
}
