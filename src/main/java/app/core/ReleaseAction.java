/*
 * A zero-argument task that releases the holder's navigator and returns the shared Defaults2
 * instance.
 */
package app.core;

public final class ReleaseAction
        extends Lambda
        implements ResultTask {

    public final WatchlistViewModel holder;

    public ReleaseAction(WatchlistViewModel holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        holder.navigator.release();
        return Defaults2.INSTANCE;
    }
}
