/*
 * Creates a WatchlistViewModel through the stored item's factory each time the argument-free
 * invoke is called.
 */
package app.core;

public final class ServiceLazy extends Lambda implements ResultTask {
    public final WatchlistDepotItem holder;

    public ServiceLazy(WatchlistDepotItem services) {
        super(0);
        this.holder = services;
    }

    @Override
    public final Object invoke() {
        WatchlistDepotItem holder = this.holder;
        ClassRef clazz = ServiceRegistry.wrap(WatchlistViewModel.class);
        // The factory is read at call time, not captured when this object is constructed.
        return (WatchlistViewModel) ViewModelResolver.createViewModel(clazz, holder.factory);
    }
}
