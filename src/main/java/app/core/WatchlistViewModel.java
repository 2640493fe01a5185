/*
 * Drives the watchlist shown through DepotOverview. onReset requests a quote, then either launches
 * a network refresh or shows the repository's current depot info. loadWatchlist sorts that info
 * into one of the three nested WatchlistState kinds and passes it to showState. showState turns
 * the state into a title text or binds the info directly. loadJob holds the handle from the latest
 * getQuote call and starts as the ChipSelectionState default.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;
import de.jaldavik.sdepot.launch.DepotApplication;

public final class WatchlistViewModel extends StateHolder {
    /**
     * All four collaborators are non-null after construction, because the constructor checks each
     * one before assigning it.
     */
    public final WatchlistDepotService repository;
    public final LifecycleCallbacks navigator;
    public final AppContextProvider resources;
    public final DepotOverview messenger;
    /**
     * Replaced on each onReset by the value getQuote returns. No other method here reads it.
     */
    public ChipSelectionState loadJob;

    public WatchlistViewModel(WatchlistDepotService repository, LifecycleCallbacks navigator,
                              AppContextProvider resources, DepotOverview messenger) {
        // Each char array becomes the label passed to requireNonNullParam for the argument checked
        // right after it. Characters are XOR-chained from one seed, so the assignment order
        // matters.
        char[] cs = new char[7];
        cs[4] = (char) (0xffffcc2b ^ 0xffffcc4a);
        cs[2] = (char) (cs[4] ^ 4);
        cs[6] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[2] ^ 0x10);
        cs[1] = (char) (cs[6] ^ 0x16);
        cs[3] = (char) (cs[1] ^ 0x30);
        cs[5] = (char) (cs[1] ^ 0);
        Checks.requireNonNullParam(repository, new String(cs).intern());
        char[] cs1 = new char[17];
        cs1[6] = (char) (0x4f1d ^ 0x4f69);
        cs1[7] = (char) (cs1[6] ^ 0x1d);
        cs1[8] = (char) (cs1[6] ^ 0x1b);
        cs1[1] = (char) (cs1[6] ^ 0x15);
        cs1[13] = (char) (cs1[1] ^ 0x22);
        cs1[15] = (char) (cs1[6] ^ 7);
        cs1[11] = (char) (cs1[15] ^ 0);
        cs1[10] = (char) (cs1[13] ^ 0x16);
        cs1[4] = (char) (cs1[10] ^ 0x32);
        cs1[3] = (char) (cs1[8] ^ 6);
        cs1[2] = (char) (cs1[10] ^ 0x23);
        cs1[16] = (char) (cs1[2] ^ 0x13);
        cs1[5] = (char) (cs1[11] ^ 0x12);
        cs1[14] = (char) (cs1[1] ^ 0);
        cs1[9] = (char) (cs1[2] ^ 0x18);
        cs1[0] = (char) (cs1[14] ^ 0xf);
        cs1[12] = (char) (cs1[1] ^ 4);
        Checks.requireNonNullParam(navigator, new String(cs1).intern());
        char[] cs2 = new char[16];
        cs2[10] = (char) (0xffffc87c ^ 0xffffc813);
        cs2[2] = (char) (cs2[10] ^ 0x1c);
        cs2[14] = (char) (cs2[10] ^ 0xa);
        cs2[1] = (char) (cs2[14] ^ 0);
        cs2[13] = (char) (cs2[1] ^ 1);
        cs2[4] = (char) (cs2[1] ^ 0x10);
        cs2[5] = (char) (cs2[10] ^ 0x1d);
        cs2[12] = (char) (cs2[14] ^ 0xc);
        cs2[11] = (char) (cs2[10] ^ 0x19);
        cs2[3] = (char) (cs2[5] ^ 0x1d);
        cs2[0] = (char) (cs2[1] ^ 0x17);
        cs2[7] = (char) (cs2[5] ^ 0x17);
        cs2[6] = (char) (cs2[0] ^ 0x11);
        cs2[15] = (char) (cs2[1] ^ 0x17);
        cs2[9] = (char) (cs2[0] ^ 0);
        cs2[8] = (char) (cs2[7] ^ 0x35);
        Checks.requireNonNullParam(resources, new String(cs2).intern());
        char[] cs3 = new char[4];
        cs3[1] = (char) (0xffffa008 ^ 0xffffa061);
        cs3[3] = (char) (cs3[1] ^ 0x1e);
        cs3[0] = (char) (cs3[3] ^ 1);
        cs3[2] = (char) (cs3[0] ^ 0x13);
        Checks.requireNonNullParam(messenger, new String(cs3).intern());
        this.repository = repository;
        this.navigator = navigator;
        this.resources = resources;
        this.messenger = messenger;
        // Calling getClass throws NullPointerException when the static provider is null, so this
        // line serves only as an early null check.
        ChipSelectionState.provider.getClass();
        this.loadJob = ChipSelectionState.Provider2.getDefault();
    }

    @Override
    public final void onReset() {
        // The callback is built around this view model. The job that getQuote returns replaces
        // loadJob before any branch below runs.
        ReleaseAction refreshCallback = new ReleaseAction(this);
        WatchlistDepotService repository = this.repository;
        this.loadJob = repository.getQuote(refreshCallback);
        // Network state is checked only while the repository reports it is loading. Otherwise the
        // current info is shown right away.
        if (repository.isLoading()) {
            Context context = DepotApplication.appContext;
            // Without an application context the network check cannot run. throwWithMessage raises
            // an error with the built text, and throw null keeps this branch terminating even if
            // that call returned.
            if (context == null) {
                char[] cs = new char[10];
                cs[8] = (char) (0xffff8178 ^ 0xffff8100);
                cs[7] = (char) (cs[8] ^ 0x1d);
                cs[6] = (char) (cs[8] ^ 0xc);
                cs[5] = (char) (cs[7] ^ 0xb);
                cs[0] = (char) (cs[8] ^ 0x19);
                cs[3] = (char) (cs[5] ^ 0x2d);
                cs[4] = (char) (cs[0] ^ 0xe);
                cs[2] = (char) (cs[4] ^ 0x1f);
                cs[1] = (char) (cs[8] ^ 8);
                cs[9] = (char) (cs[6] ^ 0);
                Checks.throwWithMessage(new String(cs).intern());
                throw null;
            }
            boolean networkAvailable = ConnectionHelper.isNetworkAvailable(context);
            // With a network available, the repository is cleared and a refresh is launched with a
            // RetryCallback. The early return skips loadWatchlist, so the cleared info is not
            // shown now.
            if (networkAvailable) {
                repository.clear();
                RetryCallback retryCallback = new RetryCallback(this);
                LazyFactory.launch(SecurityHelper.getCachedValue(this), null, 0,
                        new WatchlistRefreshContinuation(this, retryCallback, null), 3);
                return;
            }
        }
        // Reached when the repository is not loading or no network is available, so whatever depot
        // info the repository holds is still displayed.
        loadWatchlist();
    }

    @Override
    public final void onUpdate() {
        // Only stops the navigator and leaves loadJob as it is.
        this.navigator.stop();
    }

    public final void showState(WatchlistState state) {
        String message;
        // ErrorState and EmptyState each pick a string resource and end in setTitle. LoadedState
        // binds its info with the application instead and returns before setTitle. Any other
        // subtype shows nothing.
        boolean isError = state instanceof WatchlistState.ErrorState;
        AppContextProvider contextProvider = this.resources;
        DepotOverview messenger = this.messenger;
        if (isError) {
            message = contextProvider.getString2(R.string.portfolio_watchlist_not_reachable);
        } else if (state instanceof WatchlistState.EmptyState) {
            message = contextProvider.getString2(R.string.portfolio_watchlist_description);
        } else if (state instanceof WatchlistState.LoadedState) {
            Application application = contextProvider.getApplication();
            WatchlistDepotInfo info = ((WatchlistState.LoadedState) state).info;
            messenger.bindInfo(info, application);
            return;
        } else {
            return;
        }
        messenger.setTitle(message);
    }

    public final void loadWatchlist() {
        WatchlistState state;
        // A null info and an info equal to EMPTY both map to EmptyState. Only a value equal to
        // EMPTY_ERROR maps to ErrorState, and anything else is wrapped in LoadedState. Comparison
        // uses equals, so a distinct but equal instance matches too.
        WatchlistDepotInfo info = this.repository.getDepotInfo();
        if (info != null) {
            WatchlistDepotInfo.Companion companion = WatchlistDepotInfo.Companion;
            if (Checks.nullSafeEquals(info, companion.getEMPTY())) {
                state = WatchlistState.EmptyState.INSTANCE;
                showState(state);
                return;
            }
            if (Checks.nullSafeEquals(info, companion.getEMPTY_ERROR())) {
                state = WatchlistState.ErrorState.INSTANCE;
                showState(state);
                return;
            }
            state = new WatchlistState.LoadedState(info);
            showState(state);
            return;
        }
        state = WatchlistState.EmptyState.INSTANCE;
        showState(state);
    }

    /**
     * EmptyState and ErrorState are singletons compared by identity, while LoadedState carries the
     * info and compares by value.
     */
    public abstract static class WatchlistState {
        public static final class EmptyState extends WatchlistState {
            public static final EmptyState INSTANCE = new EmptyState();
        }

        public static final class ErrorState extends WatchlistState {
            public static final ErrorState INSTANCE = new ErrorState();
        }

        public static final class LoadedState extends WatchlistState {
            public final WatchlistDepotInfo info;

            public LoadedState(WatchlistDepotInfo info) {
                this.info = info;
            }

            @Override
            public final boolean equals(Object object) {
                // Two LoadedState objects are equal exactly when their infos are equal under
                // nullSafeEquals. hashCode follows info.hashCode to stay consistent with this.
                if (this == object) {
                    return true;
                }
                if (!(object instanceof LoadedState)) {
                    return false;
                }
                LoadedState other = (LoadedState) object;
                WatchlistDepotInfo otherInfo = other.info;
                boolean eq = Checks.nullSafeEquals(this.info, otherInfo);
                return eq;
            }

            @Override
            public final int hashCode() {
                return this.info.hashCode();
            }

            @Override
            public final String toString() {
                // The text is a fixed header built from XOR-chained characters, followed by the
                // string form of info and then one suffix character built the same way.
                char[] cs = new char[28];
                cs[6] = (char) (0xffff95da ^ 0xffff95bb);
                cs[20] = (char) (cs[6] ^ 0xf);
                cs[19] = (char) (cs[6] ^ 0x28);
                cs[3] = (char) (cs[19] ^ 0x26);
                cs[24] = (char) (cs[6] ^ 0);
                cs[21] = (char) (cs[24] ^ 7);
                cs[12] = (char) (cs[3] ^ 0x1c);
                cs[25] = (char) (cs[3] ^ 0x1b);
                cs[23] = (char) (cs[25] ^ 0x30);
                cs[22] = (char) (cs[6] ^ 0xe);
                cs[15] = (char) (cs[21] ^ 3);
                cs[18] = (char) (cs[19] ^ 0x3d);
                cs[27] = (char) (cs[18] ^ 0x49);
                cs[10] = (char) (cs[6] ^ 0x2d);
                cs[4] = (char) (cs[15] ^ 0x4d);
                cs[1] = (char) (cs[20] ^ 0);
                cs[9] = (char) (cs[19] ^ 0x21);
                cs[7] = (char) (cs[21] ^ 0x12);
                cs[5] = (char) (cs[4] ^ 0x5f);
                cs[17] = (char) (cs[12] ^ 0x1c);
                cs[13] = (char) (cs[15] ^ 0x11);
                cs[11] = (char) (cs[13] ^ 0x1d);
                cs[14] = (char) (cs[1] ^ 0x2a);
                cs[8] = (char) (cs[10] ^ 0x2f);
                cs[16] = (char) (cs[1] ^ 0x1e);
                cs[2] = (char) (cs[22] ^ 9);
                cs[0] = (char) (cs[25] ^ 0x3d);
                cs[26] = (char) (cs[17] ^ 0xe);
                String header = new String(cs).intern();
                char[] cs1 = {(char) (0x72b7 ^ 0x729e)};
                return new StringBuilder(header).append(this.info)
                        .append(new String(cs1).intern()).toString();
            }
        }
    }
}
