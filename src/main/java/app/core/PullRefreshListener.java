package app.core;

import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


/**
 * Pull-to-refresh of the depot screen: stops an earlier refresh, refreshes the depot from its bank
 * and, when that completes, reloads the depot screen (which stops the spinner).
 */
public final class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DepotFragment fragment;

    public PullRefreshListener(DepotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final DepotFragment fragment = this.fragment;
        fragment.refreshJob.reset();
        fragment.cancelled = false;
        final class ReloadWhenDone extends Lambda implements Transformer {
            public ReloadWhenDone() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                fragment.reloadDepot();
                return Defaults2.INSTANCE;
            }
        }
        fragment.refreshJob = AsyncExtensionsKt.launchSuspendedWithScope(new DepotPullRefreshTask(fragment, null),
                (DualServiceProvider) fragment.dispatcher_delegate$delegate.getValue(), new ReloadWhenDone());
    }
}
