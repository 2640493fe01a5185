/*
 * Suspend lambda that restores the portfolio screen's pull-to-refresh once a reload completes.
 * create makes a fresh copy bound to a new continuation, invoke creates that copy and runs it with
 * Unit, and invokeSuspend does the view work. The only shared state is the fragment, whose binding
 * may be null.
 */
package app.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment$onReloadComplete$2$1", f = "PortfolioFragment.kt", l = {}, m = "invokeSuspend")
public final class PortfolioReloadJob extends SuspendLambda implements Function2 {
    public final PortfolioFragment fragment;

    public PortfolioReloadJob(PortfolioFragment fragment, Continuation<? super PortfolioReloadJob> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; only the fragment is carried over into the new instance.
        return (Continuation<Unit>) (Continuation) new PortfolioReloadJob(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PortfolioReloadJob) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Re-enables pull to refresh and stops the refresh indicator.
    @Override
    public final Object invokeSuspend(Object result) {
        FintsCodec.throwCause(result);
        PortfolioFragment fragment = this.fragment;
        // The binding is read twice instead of once. Each read is checked for null, so a missing
        // binding skips that step without failing.
        FragmentBinding binding = fragment.binding;
        SwipeRefreshLayout layout = null;
        SwipeRefreshLayout refreshLayout;
        if (binding != null) {
            refreshLayout = binding.refreshLayout;
        } else {
            refreshLayout = null;
        }
        if (refreshLayout != null) {
            // Turning pull-to-refresh back on comes first, and stopping the spinner comes second.
            refreshLayout.setEnabled(true);
        }
        FragmentBinding currentBinding = fragment.binding;
        if (currentBinding != null) {
            layout = currentBinding.refreshLayout;
        }
        if (layout != null) {
            layout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
