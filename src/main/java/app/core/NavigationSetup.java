/*
 * Transition group, with ordering set to 1, that adds AlphaAnimator(2), a bounds change and
 * AlphaAnimator(1) in that order.
 */
package app.core;

public final class NavigationSetup extends TransitionGroup {
    public NavigationSetup() {
        setOrdering(1);
        addTransition(new AlphaAnimator(2));
        addTransition(new BoundsChange());
        addTransition(new AlphaAnimator(1));
    }
}
