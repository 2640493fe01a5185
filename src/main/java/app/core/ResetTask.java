/*
 * Zero-argument callback holding a WatchlistViewModel; invoking it stops that model's navigator
 * and returns Defaults2.INSTANCE as its result.
 */
package app.core;

public final class ResetTask extends Lambda implements ResultTask {
    public final WatchlistViewModel viewModel;

    public ResetTask(WatchlistViewModel watchlistViewModel) {
        super(0);
        this.viewModel = watchlistViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.navigator.stop();
        return Defaults2.INSTANCE;
    }
}
