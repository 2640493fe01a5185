/*
 * Runs a portfolio refresh as a resumable coroutine body: it loads the portfolio, refreshes its
 * valuation, loads the watchlist, restarts the view model's portfolio job, loads instrument names
 * and then invokes onComplete. stateLabel records which step to resume at, so each suspending call
 * stores the next label first. If that call suspends, the method returns the SUSPENDED marker and
 * is re-entered later with that step's result. create and apply build a fresh instance per run, so
 * the label and captured values belong to a single execution.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioViewModel$loadFromRemote$1", f = "PortfolioViewModel.kt", l = {120,
        121, 122, 124}, m = "invokeSuspend")
public final class PortfolioLoadFromRemoteContinuation extends LambdaBase implements Combiner {
    // Zero for a new instance. Values 1 to 4 mean the matching step's suspending call has already
    // started, and any other value reaches the exception after the switch.
    public int stateLabel;
    public final PortfolioViewModel viewModel;
    public final SessionCredentials3 uiState;
    public final DepotOrder syncJob;
    public final ResultTask<Defaults2> onComplete;

    public PortfolioLoadFromRemoteContinuation(PortfolioViewModel viewModel, SessionCredentials3 uiState,
            DepotOrder syncJob,
            ResultTask<Defaults2> onComplete, Continuation2<? super PortfolioLoadFromRemoteContinuation> continuation) {
        // Arity 2 matches apply's two arguments, the scope and the completion.
        super(2, (Continuation2) continuation);
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.syncJob = syncJob;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        // Ignores the value argument. The copy starts at stateLabel 0 and resumes into the given
        // completion.
        return (Continuation2<Defaults2>) (Continuation2) new PortfolioLoadFromRemoteContinuation(this.viewModel, this.uiState, this.syncJob, this.onComplete,
                (Continuation2) completion);
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        // Starts the new copy at step 0 with Defaults2.INSTANCE as its first result, so this
        // instance's own stateLabel is never advanced.
        return ((PortfolioLoadFromRemoteContinuation) (Object) create((ConfigProvider) scope, (Continuation2) completion))
                .invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;

        final int label = this.stateLabel;
        final PortfolioViewModel viewModel = this.viewModel;
        final SessionCredentials3 uiState = this.uiState;

        // Cases fall through on purpose: when a call finishes without suspending, control drops
        // into the next case. Example: if loadPortfolio suspends, stateLabel is 1 and SUSPENDED is
        // returned; on resume, the switch jumps to case 1 and starts refreshValuation.
        switch (label) {
            case 0:
                // Each case first hands the incoming result to FintsCodec.throwCause before
                // continuing, including the first pass, where that result is Defaults2.INSTANCE.
                FintsCodec.throwCause(result);
                this.stateLabel = 1;
                if (PortfolioViewModel.loadPortfolio(viewModel, uiState, this) == suspended) {
                    return suspended;
                }

            case 1:
                FintsCodec.throwCause(result);
                this.stateLabel = 2;
                if (PortfolioViewModel.refreshValuation(viewModel, uiState, this) == suspended) {
                    return suspended;
                }

            case 2:
                FintsCodec.throwCause(result);
                this.stateLabel = 3;
                if (PortfolioViewModel.loadWatchlist(viewModel, uiState, this) == suspended) {
                    return suspended;
                }

            case 3:
                FintsCodec.throwCause(result);

                // Read once, before the job is replaced, and passed to PortfolioLoadHandler, so
                // the handler gets the value as it stood at this point.
                final boolean preferOtc = ((SelectionTracker2) viewModel.portfolioInteractor.getValue()).isActive();

                // Resets the previous job before the field is overwritten by
                // AsyncExtensionsKt.run. That call takes the primary and the secondary service
                // from the same lazily obtained DualServiceProvider.
                viewModel.portfolioJob.reset();
                viewModel.portfolioJob = AsyncExtensionsKt.run(
                        new DepotLoadAction(viewModel),
                        ((DualServiceProvider) viewModel.dualServiceLazy.getValue()).getPrimary(), ((DualServiceProvider) viewModel.dualServiceLazy.getValue()).getSecondary(),
                        new PortfolioLoadHandler(viewModel, preferOtc));

                this.stateLabel = 4;
                if (PortfolioViewModel.loadInstrumentNames(viewModel, this.syncJob, this) == suspended) {
                    return suspended;
                }

                // Reached only when loadInstrumentNames finished without suspending; case 4 covers
                // the suspended path. Either way, onComplete runs once per completed pass.
                this.onComplete.invoke();
                return Defaults2.INSTANCE;

            case 4:
                FintsCodec.throwCause(result);
                this.onComplete.invoke();
                return Defaults2.INSTANCE;
        }

        // An unrecognised stateLabel ends here. A 47-char message is built with XOR chains, each
        // slot derived from a constant or an earlier slot, and is thrown as an
        // IllegalStateException.
        char[] chars = new char[47];
        chars[24] = (char) (0xffffbf5d ^ 0xffffbf7a);
        chars[0] = (char) (chars[24] ^ 0x44);
        chars[36] = (char) (chars[24] ^ 0x4f);
        chars[40] = (char) (chars[36] ^ 0x1a);
        chars[35] = (char) (chars[40] ^ 0x06);
        chars[34] = (char) (chars[0] ^ 0x0a);
        chars[38] = (char) (chars[0] ^ 0x00);
        chars[20] = (char) (chars[36] ^ 0x07);
        chars[23] = (char) (chars[40] ^ 0x52);
        chars[10] = (char) (chars[36] ^ 0x0d);
        chars[19] = (char) (chars[23] ^ 0x46);
        chars[9] = (char) (chars[19] ^ 0x14);
        chars[33] = (char) (chars[38] ^ 0x14);
        chars[11] = (char) (chars[20] ^ 0x1c);
        chars[44] = (char) (chars[23] ^ 0x49);
        chars[41] = (char) (chars[19] ^ 0x09);
        chars[46] = (char) (chars[23] ^ 0x45);
        chars[1] = (char) (chars[35] ^ 0x15);
        chars[18] = (char) (chars[34] ^ 0x0c);
        chars[26] = (char) (chars[19] ^ 0x08);
        chars[12] = (char) (chars[23] ^ 0x55);
        chars[39] = (char) (chars[41] ^ 0x00);
        chars[21] = (char) (chars[1] ^ 0x13);
        chars[28] = (char) (chars[12] ^ 0x1a);
        chars[29] = (char) (chars[44] ^ 0x02);
        chars[6] = (char) (chars[36] ^ 0x07);
        chars[15] = (char) (chars[1] ^ 0x46);
        chars[2] = (char) (chars[39] ^ 0x03);
        chars[43] = (char) (chars[9] ^ 0x06);
        chars[17] = (char) (chars[38] ^ 0x01);
        chars[5] = (char) (chars[19] ^ 0x12);
        chars[42] = (char) (chars[24] ^ 0x52);
        chars[22] = (char) (chars[1] ^ 0x04);
        chars[45] = (char) (chars[43] ^ 0x1a);
        chars[27] = (char) (chars[38] ^ 0x15);
        chars[32] = (char) (chars[41] ^ 0x4f);
        chars[3] = (char) (chars[17] ^ 0x0e);
        chars[8] = (char) (chars[5] ^ 0x53);
        chars[4] = (char) (chars[12] ^ 0x55);
        chars[7] = (char) (chars[5] ^ 0x54);
        chars[14] = (char) (chars[36] ^ 0x0d);
        chars[13] = (char) (chars[11] ^ 0x1e);
        chars[31] = (char) (chars[43] ^ 0x53);
        chars[16] = (char) (chars[12] ^ 0x55);
        chars[25] = (char) (chars[34] ^ 0x00);
        chars[37] = (char) (chars[19] ^ 0x46);
        chars[30] = (char) (chars[24] ^ 0x42);

        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }
}
