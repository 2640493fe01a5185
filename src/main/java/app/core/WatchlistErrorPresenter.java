/*
 * Shows an error state on a NavigationHost and forwards content requests to a connector function.
 * onStart builds a WatchlistErrorAction from two string resources and the caller's retry callback,
 * and keeps the returned ChipSelectionState handle in subscription. stop resets that handle, and
 * release clears the dispatcher. subscription starts as the provider's default handle and is
 * replaced only when the current one reports released.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class WatchlistErrorPresenter implements LifecycleCallbacks {

    public final TriFunction<Transformer<? super Throwable, Defaults2>, Transformer<? super ViewState3, Defaults2>, ResultTask<Defaults2>, RequestMarker> connector;
    public final AppContextProvider resources;
    public final NavigationHost dispatcher;
    public ChipSelectionState subscription;

    public WatchlistErrorPresenter(DepotFlowFunction function, AppContextProvider resources, NavigationHost dispatcher) {
        // The function is cast through the raw TriFunction type to the generic signature that
        // request needs; the cast is unchecked, so a mismatch surfaces only when invoke runs.
        this.connector = (TriFunction<Transformer<? super Throwable, Defaults2>, Transformer<? super ViewState3, Defaults2>, ResultTask<Defaults2>, RequestMarker>) (TriFunction) function;
        this.resources = resources;
        this.dispatcher = dispatcher;
        // Starting from the default handle lets stop and onStart call methods on subscription
        // before any error state has been observed.
        this.subscription = ChipSelectionState.Provider2.getDefault();
    }

    @Override
    public final void onStart(ResultTask<Defaults2> onRetry) {
        // A new error state is observed only once the current handle reports released. Otherwise
        // onStart does nothing.
        if (this.subscription.isReleased()) {
            String message = this.resources.getString2(R.string.portfolio_watchlist_loading_error_message, new Object[0]);
            String text = this.resources.getString(R.string.portfolio_watchlist_error_hint_submit);
            this.subscription = this.dispatcher.observeState(new WatchlistErrorAction(message, onRetry, text));
        }
    }

    @Override
    public final void stop() {
        // The handle is reset but stays in subscription; whether a later onStart replaces it
        // depends on what isReleased then reports.
        this.subscription.reset();
    }

    @Override
    public final void request(Transformer<? super Throwable, Defaults2> onError, Transformer<? super ViewState3, Defaults2> onState, ResultTask<Defaults2> onComplete) {
        // Each request shows the connector's result (the watchlist content) with tag 1.
        this.dispatcher.addSubscription(this.connector.invoke(onError, onState, onComplete), 1);
    }

    @Override
    public final void release() {
        // Only the dispatcher is cleared; subscription keeps whatever handle onStart last stored.
        this.dispatcher.clear();
    }
}
