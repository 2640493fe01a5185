package app.core;

/**
 * Factory of the plain navigator screen's view model, for the route it starts with and its own
 * scheduler.
 */
public final class RequestHolder extends StoreViewModelProvider<EventDispatcher2> {
    public final FragmentRoute route;
    public final Scheduler scheduler;

    public RequestHolder(FragmentRoute route, Scheduler scheduler) {
        this.route = route;
        this.scheduler = scheduler;
    }

    @Override
    public final EventDispatcher2 createInstance() {
        return new EventDispatcher2(this.route, this.scheduler);
    }
}
