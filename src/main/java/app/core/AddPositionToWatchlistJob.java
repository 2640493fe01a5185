/*
 * Runs the suspendable step that asks the watchlist service to add one symbol, then reports the
 * outcome through the view model's account store. invokeSuspend is a state machine keyed on label:
 * label 0 starts the service call, and label 1 resumes with that call's result. A Boolean result
 * of true or false then becomes an AddToWatchlistDirections with the same flag, handed to
 * setListener. create builds a fresh job with the same view model and symbol, and invoke runs
 * create and then invokeSuspend with Defaults2.INSTANCE as the starting result.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.markets.MarketsViewModel$addPositionToWatchlist$1", f = "MarketsViewModel.kt", l = 54, m = "invokeSuspend")
public final class AddPositionToWatchlistJob extends LambdaBase implements Combiner {
    public final String symbol;
    /**
     * Resume point of the state machine: 0 before the service call, 1 once the call has been
     * started and this job may be resumed with its value.
     */
    public int label;
    public final DashboardViewModel viewModel;

    public AddPositionToWatchlistJob(DashboardViewModel viewModel, String symbol, Continuation2<? super AddPositionToWatchlistJob> completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.symbol = symbol;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        // The value argument is ignored; only the view model and symbol carry over, so the new job
        // starts again at label 0.
        return (Continuation2<Defaults2>) (Continuation2) new AddPositionToWatchlistJob(this.viewModel, this.symbol, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh copy is run rather than this instance, so a job already part way through keeps
        // its own label untouched.
        return ((AddPositionToWatchlistJob) (Object) create(p1, (Continuation2) p2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                FintsCodec.throwCause(result);
                WatchlistDepotService service = (WatchlistDepotService) this.viewModel.watchlistLazy.getValue();
                // label is set before the call so that, if the service suspends and later resumes
                // this continuation, invokeSuspend enters case 1 instead of starting over.
                label = 1;
                Object checkSuspended = service.addPositionToWatchlist(this.symbol, this);
                // When the service suspends, the marker is passed up unchanged; when it answers at
                // once, its value is used directly and falls through to the Boolean check.
                if (checkSuspended == coroutineSingletons) {
                    return coroutineSingletons;
                }
                result = checkSuspended;
                break;
            // Resumed path: result already holds the service's answer, so after the check it goes
            // straight to the Boolean handling.
            case 1:
                FintsCodec.throwCause(result);
                break;
            // Any label other than 0 or 1 is not a valid state; the message text is assembled at
            // runtime and thrown as an IllegalStateException.
            default:
                char[] chars = new char[47];
                chars[32] = (char) (40050 ^ 40018);
                chars[27] = (char) (chars[32] ^ 'V');
                chars[7] = (char) (chars[32] ^ 0);
                chars[0] = (char) (chars[32] ^ 'C');
                chars[11] = (char) (chars[32] ^ 'S');
                chars[12] = (char) (chars[27] ^ 3);
                chars[42] = (char) (chars[7] ^ 'U');
                chars[44] = (char) (chars[11] ^ 26);
                chars[17] = (char) (chars[32] ^ 'B');
                chars[5] = (char) (chars[27] ^ 2);
                chars[31] = (char) (chars[0] ^ 'D');
                chars[46] = (char) (chars[11] ^ 22);
                chars[6] = (char) (chars[44] ^ 6);
                chars[41] = (char) (chars[32] ^ 'O');
                chars[2] = (char) (chars[32] ^ 'L');
                chars[19] = (char) (chars[0] ^ 5);
                chars[14] = (char) (chars[0] ^ 6);
                chars[8] = (char) (chars[14] ^ 'B');
                chars[30] = (char) (chars[31] ^ 'B');
                chars[35] = (char) (chars[17] ^ 22);
                chars[43] = (char) (chars[12] ^ 1);
                chars[18] = (char) (chars[30] ^ 0);
                chars[36] = (char) (chars[18] ^ '\r');
                chars[1] = (char) (chars[44] ^ '\b');
                chars[15] = (char) (chars[7] ^ 7);
                chars[10] = (char) (chars[18] ^ 0);
                chars[26] = (char) (chars[42] ^ 27);
                chars[39] = (char) (chars[12] ^ 26);
                chars[4] = (char) (chars[35] ^ 'T');
                chars[16] = (char) (chars[2] ^ 'L');
                chars[9] = (char) (chars[6] ^ 29);
                chars[22] = (char) (chars[35] ^ 17);
                chars[38] = (char) (chars[7] ^ 'C');
                chars[29] = (char) (chars[12] ^ 30);
                chars[21] = (char) (chars[31] ^ 'U');
                chars[23] = (char) (chars[6] ^ 'O');
                chars[20] = (char) (chars[26] ^ 1);
                chars[13] = (char) (chars[22] ^ '\b');
                chars[25] = (char) (chars[10] ^ '\f');
                chars[34] = (char) (chars[12] ^ 28);
                chars[33] = (char) (chars[31] ^ 'P');
                chars[24] = (char) (chars[18] ^ 'B');
                chars[3] = (char) (chars[35] ^ 24);
                chars[40] = (char) (chars[30] ^ 23);
                chars[37] = (char) (chars[19] ^ 'F');
                chars[45] = (char) (chars[39] ^ 1);
                chars[28] = (char) (chars[9] ^ 29);
                String intern = new String(chars).intern();
                throw new IllegalStateException(intern);
        }
        // The result is cast to Boolean, so a non-Boolean answer would throw ClassCastException
        // here; both branches pass a flag equal to the result.
        if (((Boolean) result).booleanValue()) {
            ((ViewStateStore) this.viewModel.accountLazy.getValue()).setListener(new AddToWatchlistDirections(true));
        } else {
            ((ViewStateStore) this.viewModel.accountLazy.getValue()).setListener(new AddToWatchlistDirections(false));
        }
        // Completion value once the listener has been set.
        return Defaults2.INSTANCE;
    }
}
