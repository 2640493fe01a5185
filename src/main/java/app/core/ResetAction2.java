/*
 * A zero-argument callback that resets the presenter's state subscription and returns the shared
 * Defaults2 instance as its result.
 */
package app.core;

public final class ResetAction2 extends Lambda implements ResultTask {

    public final WatchlistPresenter model;

    public ResetAction2(WatchlistPresenter model) {
        super(0);
        this.model = model;
    }

    @Override
    public final Object invoke() {
        model.stateSubscription.reset();
        return Defaults2.INSTANCE;
    }
}
