package app.core;

/**
 * View model of the plain navigator screen: holds the route of the fragment the screen starts
 * with, queued on its scheduler until the screen shows it.
 */
public final class EventDispatcher2 extends StateHolder {
    public final FragmentRoute route;
    public final Scheduler scheduler;

    public EventDispatcher2(FragmentRoute route, Scheduler scheduler) {
        this.route = route;
        this.scheduler = scheduler;
        scheduler.pending.add(route);
    }
}
