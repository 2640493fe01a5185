/*
 * Sequencing hook: when the watched animation ends, it starts the stored next animation and then
 * removes itself, so it fires at most once.
 */
package app.core;

public final class ChildStartListener extends ListenerAdapter {
    public final AnimationHost child;

    public ChildStartListener(AnimationHost animationHost) {
        this.child = animationHost;
    }

    @Override // app.core.ListenerAdapter, app.core.AnimationHost.Listener
    public final void onEnded(AnimationHost animationHost) {
        this.child.play();
        animationHost.removeListener(this);
    }
}
