/*
 * Runs a two-stage coroutine body that asks a lazily supplied SAppPasswordExchangeViewModel for
 * responseSAppPasswordData and finishes with Defaults2.INSTANCE. create copies the provider into a
 * new instance, and invoke runs that new instance's invokeSuspend, so each invoke works on its own
 * stage counter. The stage field is the only state carried across a suspension. At stage 0 the
 * body makes the call, and when the callee later resumes this object, stage 1 completes without
 * calling again. Any other stage value ends in an IllegalStateException.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel;

/**
 * The metadata ties this body to SInvestNavigationActivity.onResume, where it is constructed and
 * launched; the object also serves as its own continuation.
 */
@DebugMetadata(c = "de.jaldavik.sdepot.launch.SInvestNavigationActivity$onResume$1", f = "SInvestNavigationActivity.kt", l = {76}, m = "invokeSuspend")
public final class LoginStateCollector extends LambdaBase implements Combiner {
    // Resume point read by invokeSuspend: 0 before the view-model call and 1 after it.
    public int stage;
    // Yields the view model only when stage 0 runs, so the instance is fetched at execution time
    // rather than when the body is built.
    public final ValueProvider3<SAppPasswordExchangeViewModel> vm;

    // Hands 2 and the completion to LambdaBase; the completion may be null, as it is in the
    // onResume launch.
    public LoginStateCollector(ValueProvider3<SAppPasswordExchangeViewModel> vm, Continuation2<? super LoginStateCollector> completion) {
        super(2, (Continuation2) completion);
        this.vm = vm;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        // The fresh copy shares the same provider but starts again at stage 0; the value argument
        // is not used.
        return (Continuation2) new LoginStateCollector(this.vm, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given scope and continuation, then starts it with
        // Defaults2.INSTANCE as the initial result, which case 0 passes to FintsCodec.throwCause.
        return ((LoginStateCollector) (Object) create((ConfigProvider) scope, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.stage) {
            case 0:
                FintsCodec.throwCause(result);
                SAppPasswordExchangeViewModel viewModel = this.vm.getValue();
                // Stage advances before the call because this object is passed as the
                // continuation. If the call suspends and later resumes invokeSuspend, the switch
                // lands in case 1 instead of repeating the request.
                this.stage = 1;
                // A COROUTINE_SUSPENDED return means the work continues later; returning the
                // marker hands control back to the launcher until resumption.
                if (viewModel.responseSAppPasswordData(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // On resumption, result carries the outcome of responseSAppPasswordData; it goes
                // through FintsCodec.throwCause and is otherwise discarded.
                FintsCodec.throwCause(result);
                break;
            default:
                // Any stage other than 0 or 1 is rejected with an IllegalStateException whose
                // message is assembled from chained XORs.
                char[] chars1 = new char[47];
                chars1[19] = (char) (21794 ^ 21828);
                chars1[34] = (char) (chars1[19] ^ 15);
                chars1[1] = (char) (chars1[34] ^ 8);
                chars1[23] = (char) (chars1[1] ^ 65);
                chars1[45] = (char) (chars1[19] ^ 8);
                chars1[6] = (char) (chars1[45] ^ 1);
                chars1[28] = (char) (chars1[34] ^ 6);
                chars1[39] = (char) (chars1[1] ^ 14);
                chars1[27] = (char) (chars1[1] ^ 23);
                chars1[29] = (char) (chars1[23] ^ 75);
                chars1[16] = (char) (chars1[23] ^ 0);
                chars1[38] = (char) (chars1[28] ^ 12);
                chars1[43] = (char) (chars1[29] ^ 31);
                chars1[5] = (char) (chars1[19] ^ 18);
                chars1[40] = (char) (chars1[6] ^ 29);
                chars1[11] = (char) (chars1[19] ^ 21);
                chars1[13] = (char) (chars1[16] ^ 77);
                chars1[41] = (char) (chars1[16] ^ 79);
                chars1[25] = (char) (chars1[16] ^ 73);
                chars1[12] = (char) (chars1[29] ^ 30);
                chars1[24] = (char) (chars1[13] ^ 74);
                chars1[37] = (char) (chars1[16] ^ 0);
                chars1[42] = (char) (chars1[34] ^ 28);
                chars1[18] = (char) (chars1[41] ^ 10);
                chars1[36] = (char) (chars1[29] ^ 3);
                chars1[26] = (char) (chars1[23] ^ 78);
                chars1[4] = (char) (chars1[16] ^ 0);
                chars1[33] = (char) (chars1[37] ^ 87);
                chars1[20] = (char) (chars1[43] ^ 27);
                chars1[31] = (char) (chars1[29] ^ 76);
                chars1[9] = (char) (chars1[43] ^ 6);
                chars1[22] = (char) (chars1[5] ^ 17);
                chars1[8] = (char) (chars1[6] ^ 72);
                chars1[10] = (char) (chars1[28] ^ 10);
                chars1[17] = (char) (chars1[12] ^ 23);
                chars1[46] = (char) (chars1[29] ^ 14);
                chars1[30] = (char) (chars1[23] ^ 69);
                chars1[44] = (char) (chars1[39] ^ 6);
                chars1[35] = (char) (chars1[46] ^ 17);
                chars1[15] = (char) (chars1[34] ^ 78);
                chars1[32] = (char) (chars1[12] ^ 85);
                chars1[2] = (char) (chars1[25] ^ 5);
                chars1[3] = (char) (chars1[35] ^ 24);
                chars1[7] = (char) (chars1[13] ^ 77);
                chars1[0] = (char) (chars1[8] ^ 68);
                chars1[14] = (char) (chars1[6] ^ 10);
                chars1[21] = (char) (chars1[39] ^ 29);
                throw new IllegalStateException(new String(chars1).intern());
        }
        // Both completed paths end here with the shared Defaults2.INSTANCE as the body's result.
        return Defaults2.INSTANCE;
    }
}
