/*
 * A suspend-lambda state machine that asks the view model's repository to refresh watchlist depot
 * info, then runs the onRefreshed callback. The label field records progress: 0 before the
 * repository call and 1 after suspending in it. apply builds a fresh instance through create and
 * starts it by calling invokeSuspend. When the repository suspends, it later resumes
 * invokeSuspend, which continues in the label 1 branch.
 */
package app.core;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.content.watchlist.implementation.WatchlistViewModel$refreshWatchlistDepotInfo$1", f = "WatchlistViewModel.kt", l = 70, m = "invokeSuspend")
public final class WatchlistRefreshContinuation extends LambdaBase implements Combiner {
    /**
     * The state machine's position: 0 on first entry and 1 once the repository call has been
     * issued. Any other value is rejected in invokeSuspend.
     */
    public int label;
    public final WatchlistViewModel viewModel;
    public final ResultTask<Defaults2> onRefreshed;

    public WatchlistRefreshContinuation(WatchlistViewModel viewModel, ResultTask<Defaults2> onRefreshed, Continuation2<? super WatchlistRefreshContinuation> continuation) {
        // Arity 2 matches the two arguments apply receives, a scope and a continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.onRefreshed = onRefreshed;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        // The scope is cast to ConfigProvider, but create ignores it. Only the continuation is
        // kept.
        return ((WatchlistRefreshContinuation) (Object) create((ConfigProvider) scope, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
        // Each call creates a new instance with label 0, so repeated launches share only the
        // captured view model and callback, never progress.
        return (Continuation2) (Object) new WatchlistRefreshContinuation(this.viewModel, this.onRefreshed, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // The incoming result is passed to FintsCodec.throwCause before any work, and the same
            // happens on the resume path.
            FintsCodec.throwCause(result);
            WatchlistViewModel watchlistViewModel = this.viewModel;
            // label is set before the call. When the repository later resumes this continuation,
            // execution then enters the label 1 branch instead of issuing the refresh a second
            // time.
            this.label = 1;
            // If the call returns COROUTINE_SUSPENDED, that marker is passed up to the caller. Any
            // other return value falls straight through to the callback.
            if (watchlistViewModel.repository.refreshWatchlistDepotInfo(this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            char[] chars = new char[47];
            chars[30] = (char) ((-17879) ^ (-17844));
            chars[34] = (char) (chars[30] ^ '\f');
            chars[8] = (char) (chars[34] ^ 'N');
            chars[4] = (char) (chars[8] ^ 7);
            chars[46] = (char) (chars[8] ^ 'B');
            chars[10] = (char) (chars[8] ^ 'B');
            chars[27] = (char) (chars[8] ^ 'Q');
            chars[38] = (char) (chars[34] ^ '\n');
            chars[0] = (char) (chars[46] ^ 6);
            chars[5] = (char) (chars[38] ^ 23);
            chars[28] = (char) (chars[34] ^ 6);
            chars[15] = (char) (chars[27] ^ 'Q');
            chars[11] = (char) (chars[27] ^ 5);
            chars[40] = (char) (chars[34] ^ 27);
            chars[20] = (char) (chars[5] ^ 27);
            chars[37] = (char) (chars[30] ^ 'E');
            chars[9] = (char) (chars[10] ^ 23);
            chars[45] = (char) (chars[46] ^ 11);
            chars[2] = (char) (chars[40] ^ 30);
            chars[7] = (char) (chars[9] ^ 'R');
            chars[41] = (char) (chars[8] ^ 'H');
            chars[25] = (char) (chars[34] ^ 0);
            chars[3] = (char) (chars[25] ^ 5);
            chars[18] = (char) (chars[9] ^ 23);
            chars[26] = (char) (chars[10] ^ 11);
            chars[17] = (char) (chars[45] ^ '\f');
            chars[19] = (char) (chars[25] ^ 15);
            chars[24] = (char) (chars[25] ^ 'N');
            chars[44] = (char) (chars[15] ^ 'N');
            chars[1] = (char) (chars[9] ^ 19);
            chars[35] = (char) (chars[1] ^ 21);
            chars[36] = (char) (chars[26] ^ 6);
            chars[31] = (char) (chars[35] ^ 'S');
            chars[42] = (char) (chars[31] ^ 'R');
            chars[22] = (char) (chars[46] ^ 0);
            chars[23] = (char) (chars[3] ^ 'L');
            chars[12] = (char) (chars[24] ^ 'R');
            chars[21] = (char) (chars[24] ^ 'U');
            chars[39] = (char) (chars[10] ^ '\n');
            chars[43] = (char) (chars[0] ^ 23);
            chars[13] = (char) (chars[39] ^ 2);
            chars[33] = (char) (chars[28] ^ 24);
            chars[32] = (char) (chars[1] ^ 'A');
            chars[29] = (char) (chars[41] ^ 4);
            chars[14] = (char) (chars[17] ^ 7);
            chars[16] = (char) (chars[29] ^ 'K');
            chars[6] = (char) (chars[0] ^ '\f');
            throw new IllegalStateException(new String(chars).intern());
        } else {
            // This is the resume after an asynchronous refresh. The result is checked here, then
            // control falls through to the callback.
            FintsCodec.throwCause(result);
        }
        // Reached both when the refresh completes at once and after a resume, so the callback runs
        // after the refresh returns. Defaults2.INSTANCE is then returned as the lambda's result.
        this.onRefreshed.invoke();
        return Defaults2.INSTANCE;
    }
}
