/*
 * Plays its children in sequence (ordering 1): Fade out, ChangeBounds, then Fade in.
 */
package app.core;

public final class NavigationSetup extends androidx.transition.TransitionSet {
    public NavigationSetup() {
        setOrdering(1);
        addTransition(new androidx.transition.Fade(2));
        addTransition(new androidx.transition.ChangeBounds());
        addTransition(new androidx.transition.Fade(1));
    }
}
