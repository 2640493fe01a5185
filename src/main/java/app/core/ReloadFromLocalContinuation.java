/*
 * Reloads the fragment's portfolio through its view model. transform creates a fresh instance
 * bound to the given continuation and runs it at once. invokeSuspend resets the current portfolio
 * job and starts a DepotLoadAction on the primary and secondary services. If the fragment has no
 * view model, it throws.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;
import app.core.SuspensionMarker;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment$reloadFromLocal$1", f = "PortfolioFragment.kt", l = {}, m = "invokeSuspend")
public final class ReloadFromLocalContinuation extends LambdaBase implements Transformer {

    public final PortfolioFragment fragment;

    public ReloadFromLocalContinuation(PortfolioFragment portfolioFragmentOperation, Continuation2<? super ReloadFromLocalContinuation> continuation) {
        super(1,  continuation);
        this.fragment = portfolioFragmentOperation;
    }

    @Override
    public final Object transform(Object obj) {
        Continuation2 continuation = (Continuation2) obj;
        // Each transform call gets its own instance, so the fragment is shared but no state from
        // the continuation is.
        return new ReloadFromLocalContinuation(this.fragment, continuation).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        // The incoming result goes to FintsCodec.throwCause before any reload work.
        FintsCodec.throwCause(obj);
        PortfolioViewModel portfolioViewModel = this.fragment.viewModel;
        if (portfolioViewModel != null) {
            // The offline flag (isActive: no network) is read once, before the launch, and passed to the reload task as
            // it was at that moment.
            boolean isOfflineMode = this.fragment.getStateHolder().isActive();
            // The old job has to be reset here, because the next line overwrites the only
            // reference to it.
            portfolioViewModel.portfolioJob.reset();
            portfolioViewModel.portfolioJob = AsyncExtensionsKt.run(new DepotLoadAction(portfolioViewModel), ((DualServiceProvider) portfolioViewModel.dualServiceLazy.getValue()).getPrimary(), ((DualServiceProvider) portfolioViewModel.dualServiceLazy.getValue()).getSecondary(), new PortfolioLoadHandler(portfolioViewModel, isOfflineMode));
            return Defaults2.INSTANCE;
        }
        char[] cs = new char[9];
        cs[4] = (char) (0x3353 ^ 0x331e);
        cs[0] = (char) (cs[4] ^ 0x3b);
        cs[6] = (char) (cs[0] ^ 0x12);
        cs[1] = (char) (cs[0] ^ 0x1f);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[8] = (char) (cs[6] ^ 8);
        cs[7] = (char) (cs[0] ^ 0x13);
        cs[3] = (char) (cs[1] ^ 0x1e);
        cs[5] = (char) (cs[6] ^ 0xb);
        Checks.throwWithMessage(new String(cs).intern());
        // This is reached only if throwWithMessage returns, and then it raises a
        // NullPointerException, so the method never completes normally without a view model.
        throw null;
    }
}
