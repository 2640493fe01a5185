/*
 * Runs the suspendable step of an S-Broker login: it takes the trading web view model from a
 * supplied provider and asks it to fetch the trading URL for the criterion's stamp, label and tag,
 * using the use case's login repository. transform starts a fresh instance bound to a given
 * completion. invokeSuspend acts as a two-state machine driven by label: state 0 starts the fetch,
 * and state 1 is the resume point after a suspension. The view model is read only when state 0
 * runs, not at construction.
 */
package app.core;

@DebugMetadata(
   c = "de.jaldavik.sdepot.feature.neoprocess.s_broker.implementation.SBrokerLoginUseCase$login$3",
   f = "SBrokerLoginUseCase.kt",
   l = {72},
   m = "invokeSuspend"
)
public final class SBrokerLoginCoroutine extends LambdaBase implements Transformer {
    // Records the resume state: 0 before the fetch starts, 1 once it has been issued; no other
    // value is assigned in this class.
    public int label;
    public final Criterion.Exact criterion;
    public final SBrokerLoginUseCase useCase;
    public final ValueProvider3<TradingWebViewViewModel> viewModel;

    // The completion is passed to the base along with 1, and the view model is kept as a provider
    // so it is resolved only when the fetch begins.
    public SBrokerLoginCoroutine(Criterion.Exact criterion, SBrokerLoginUseCase useCase, ValueProvider3<TradingWebViewViewModel> value, Continuation2<? super SBrokerLoginCoroutine> continuation) {
        super(1, (Continuation2) continuation);
        this.criterion = criterion;
        this.useCase = useCase;
        this.viewModel = value;
    }

    @Override
    public final Object transform(Object completion) {
        Continuation2 continuation = (Continuation2) completion;
        return new SBrokerLoginCoroutine(this.criterion, this.useCase, this.viewModel, continuation).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // The incoming result is handed to FintsCodec.throwCause before any work, the same
                // call case 1 makes on resume.
                FintsCodec.throwCause(result);
                TradingWebViewViewModel model = this.viewModel.getValue();
                long stamp = this.criterion.stamp;
                String criterionLabel = this.criterion.label;
                String tag = this.criterion.tag;
                ResultCallbackReceiver repository = this.useCase.loginRepository;
                // label is set before the call so that, if fetchTradingUrl suspends and later
                // resumes this object, invokeSuspend enters case 1 instead of fetching again.
                this.label = 1;
                // Passing this as the continuation lets the view model resume here. A
                // COROUTINE_SUSPENDED return is propagated unchanged so the caller also suspends,
                // while any other return falls through to completion.
                if (model.fetchTradingUrl(stamp, criterionLabel, tag, repository, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // resumed after fetchTradingUrl suspended
                FintsCodec.throwCause(result);
                // Either path leaves the switch and returns Defaults2.INSTANCE below.
                break;
            // A label other than 0 or 1 is a state this class never sets, so the method stops and
            // throws IllegalStateException. Its 47-character message is assembled in place, each
            // element derived by XOR from the constant at index 3 or from an element set earlier.
            default:
                char[] chars = new char[47];
                chars[3] = (char) (0xffffec1f ^ 0xffffec73);
                chars[11] = (char) (chars[3] ^ 0x1f);
                chars[37] = (char) (chars[3] ^ 0x4c);
                chars[34] = (char) (chars[37] ^ 0x49);
                chars[31] = (char) (chars[11] ^ 0x54);
                chars[2] = (char) (chars[34] ^ 5);
                chars[44] = (char) (chars[2] ^ 5);
                chars[9] = (char) (chars[3] ^ 0x1e);
                chars[1] = (char) (chars[37] ^ 0x41);
                chars[28] = (char) (chars[44] ^ 6);
                chars[42] = (char) (chars[9] ^ 7);
                chars[10] = (char) (chars[42] ^ 0x10);
                chars[24] = (char) (chars[2] ^ 0x4b);
                chars[5] = (char) (chars[10] ^ 0x11);
                chars[26] = (char) (chars[37] ^ 0x4e);
                chars[8] = (char) (chars[26] ^ 0x49);
                chars[13] = (char) (chars[1] ^ 0xc);
                chars[14] = (char) (chars[11] ^ 0x16);
                chars[6] = (char) (chars[31] ^ 0x48);
                chars[46] = (char) (chars[5] ^ 0x11);
                chars[19] = (char) (chars[37] ^ 0x46);
                chars[16] = (char) (chars[46] ^ 0x45);
                chars[30] = (char) (chars[37] ^ 0x45);
                chars[0] = (char) (chars[10] ^ 6);
                chars[33] = (char) (chars[10] ^ 0x12);
                chars[4] = (char) (chars[13] ^ 0x4d);
                chars[45] = (char) (chars[42] ^ 0x1b);
                chars[23] = (char) (chars[33] ^ 0x57);
                chars[29] = (char) (chars[26] ^ 5);
                chars[43] = (char) (chars[6] ^ 0x1b);
                chars[15] = (char) (chars[42] ^ 0x52);
                chars[35] = (char) (chars[1] ^ 0x15);
                chars[41] = (char) (chars[10] ^ 0xa);
                chars[22] = (char) (chars[4] ^ 0x45);
                chars[12] = (char) (chars[35] ^ 1);
                chars[40] = (char) (chars[14] ^ 0x17);
                chars[38] = (char) (chars[19] ^ 5);
                chars[25] = (char) (chars[22] ^ 0xc);
                chars[20] = (char) (chars[15] ^ 0x48);
                chars[36] = (char) (chars[4] ^ 0x48);
                chars[17] = (char) (chars[2] ^ 0xe);
                chars[32] = (char) (chars[33] ^ 0x57);
                chars[27] = (char) (chars[15] ^ 0x51);
                chars[39] = (char) (chars[29] ^ 4);
                chars[21] = (char) (chars[15] ^ 0x55);
                chars[7] = (char) (chars[21] ^ 0x52);
                chars[18] = (char) (chars[40] ^ 0x17);
                // intern() returns the canonical String for that text, so repeated failures share
                // one instance.
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
        }

        // Reached when the fetch completes without suspending, or after resuming in case 1.
        return Defaults2.INSTANCE;
    }
}
