/*
 * Asks a callback for a TAN derived from a callback item and, if one arrives, runs
 * EnterTanFillCoroutine on a dispatcher to fill the input view and close the dialog. It is a
 * resumable state machine: label records the next entry point, create copies the captured values
 * into a fresh instance, and apply runs that instance from the start. A null item or a null
 * callback result ends the run with the unit value without touching the view.
 */
package app.core;

import com.jaldavik.kernel.CallbackItem;

/* compiled from: EnterTanHandler.kt */
@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.shared.fints_kernel.callback_dialog.implementation.handler.EnterTanHandler$buildEnterTanView$3$1", f = "EnterTanHandler.kt", l = {125,
        126}, m = "invokeSuspend")
public final class EnterTanViewCoroutine extends LambdaBase implements Combiner {
    public final CallbackItem $item;
    public final ConfigCallback $this_buildEnterTanView;
    public final ValueProvider3<AppLauncher2> $v;
    public final SimpleTextInputBinding $view;
    public final HtmlDialogPresenter $viewModel;
    // Resume point: 0 starts, 1 resumes with the callback's answer, 2 resumes after the fill step;
    // any other value is rejected by the default branch.
    public int label;

    public EnterTanViewCoroutine(CallbackItem item, ConfigCallback handler2, ValueProvider3<AppLauncher2> valueProvider3, SimpleTextInputBinding simpleTextInputBinding, HtmlDialogPresenter htmlDialogPresenter, Continuation<? super EnterTanViewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$item = item;
        this.$this_buildEnterTanView = handler2;
        this.$v = valueProvider3;
        this.$view = simpleTextInputBinding;
        this.$viewModel = htmlDialogPresenter;
    }

    @Override
    public final Continuation<Defaults> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Defaults>) (Continuation) new EnterTanViewCoroutine(this.$item, this.$this_buildEnterTanView, this.$v, this.$view, this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((EnterTanViewCoroutine) (Object) create((ConfigProvider) obj, (Continuation) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returning this marker tells the caller the run has paused and will be resumed later
        // through this same object.
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2;
        switch (this.label) {
            case 0:
                FintsCodec.throwCause(obj);
                CallbackItem item = this.$item;
                // Without an item there is nothing to ask for, so the callback is never invoked.
                if (item == null) {
                    return Defaults2.INSTANCE;
                }
                AppLauncher2 launcher = this.$v.getValue();
                String value = item.getValue();
                char[] cs1 = new char[13];
                cs1[10] = (char) (0xfffff8f1 ^ 0xfffff8df);
                cs1[0] = (char) (cs1[10] ^ 0x49);
                cs1[11] = (char) (cs1[0] ^ 0x49);
                cs1[2] = (char) (cs1[10] ^ 0x5a);
                cs1[1] = (char) (cs1[2] ^ 0x11);
                cs1[6] = (char) (cs1[2] ^ 1);
                cs1[9] = (char) (cs1[11] ^ 0);
                cs1[8] = (char) (cs1[9] ^ 6);
                cs1[5] = (char) (cs1[11] ^ 0x42);
                cs1[7] = (char) (cs1[0] ^ 2);
                cs1[4] = (char) (cs1[2] ^ 0x15);
                cs1[12] = (char) (cs1[4] ^ 0x48);
                cs1[3] = (char) (cs1[4] ^ 0x37);
                // The item's value must be non-null before it is passed on; the check carries a
                // named message.
                Checks.checkNotNullNamed(value, new String(cs1).intern());
                // Set before handing out the continuation so that a later resume enters case 1
                // with the answer.
                this.label = 1;
                launcher.getClass();
                // The wrapper lets the callback answer either at once or later: getOrThrow returns
                // the value if accept already resumed it, otherwise the suspension marker.
                SafeContinuation safeContinuation = new SafeContinuation<>(CommonUtils.intercepted(this));
                this.$this_buildEnterTanView.accept(value, safeContinuation);
                obj2 = safeContinuation.getOrThrow();
                // On suspension, the answer arrives on a later invokeSuspend call as obj with
                // label 1.
                if (obj2 == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                FintsCodec.throwCause(obj);
                // A resumed call carries the callback's answer in obj, which then flows into the
                // same handling as an immediate answer.
                obj2 = obj;
                break;
            case 2:
                // Reached after the fill step completes; nothing remains to do.
                FintsCodec.throwCause(obj);
                return Defaults2.INSTANCE;
            // An unknown label means the object was resumed in a state it never set, so the run
            // fails with IllegalStateException.
            default:
                char[] cs = new char[47];
                cs[13] = (char) (0xffff977e ^ 0xffff9713);
                cs[42] = (char) (cs[13] ^ 0x18);
                cs[2] = (char) (cs[42] ^ 0x19);
                cs[7] = (char) (cs[13] ^ 0x4d);
                cs[40] = (char) (cs[7] ^ 0x52);
                cs[8] = (char) (cs[7] ^ 7);
                cs[10] = (char) (cs[13] ^ 8);
                cs[14] = (char) (cs[40] ^ 0x17);
                cs[37] = (char) (cs[8] ^ 7);
                cs[23] = (char) (cs[2] ^ 0x4c);
                cs[3] = (char) (cs[42] ^ 0x19);
                cs[32] = (char) (cs[10] ^ 0x45);
                cs[20] = (char) (cs[10] ^ 0xa);
                cs[38] = (char) (cs[2] ^ 0xf);
                cs[1] = (char) (cs[32] ^ 0x41);
                cs[43] = (char) (cs[3] ^ 0x18);
                cs[30] = (char) (cs[14] ^ 0);
                cs[18] = (char) (cs[3] ^ 9);
                cs[21] = (char) (cs[20] ^ 0x1d);
                cs[5] = (char) (cs[10] ^ 0x11);
                cs[34] = (char) (cs[18] ^ 0xc);
                cs[0] = (char) (cs[21] ^ 0x11);
                cs[35] = (char) (cs[20] ^ 0x1b);
                cs[17] = (char) (cs[2] ^ 0xe);
                cs[16] = (char) (cs[23] ^ 0);
                cs[6] = (char) (cs[43] ^ 0x1b);
                cs[11] = (char) (cs[40] ^ 1);
                cs[41] = (char) (cs[1] ^ 0xe);
                cs[44] = (char) (cs[41] ^ 6);
                cs[15] = (char) (cs[41] ^ 0x48);
                cs[36] = (char) (cs[7] ^ 0x48);
                cs[9] = (char) (cs[42] ^ 7);
                cs[22] = (char) (cs[7] ^ 0x45);
                cs[25] = (char) (cs[34] ^ 0);
                cs[39] = (char) (cs[6] ^ 0);
                cs[28] = (char) (cs[10] ^ 0xa);
                cs[4] = (char) (cs[30] ^ 0x45);
                cs[27] = (char) (cs[9] ^ 4);
                cs[33] = (char) (cs[8] ^ 0x50);
                cs[45] = (char) (cs[11] ^ 0x1d);
                cs[31] = (char) (cs[5] ^ 0x53);
                cs[12] = (char) (cs[20] ^ 0x1a);
                cs[26] = (char) (cs[2] ^ 2);
                cs[19] = (char) (cs[11] ^ 0x15);
                cs[46] = (char) (cs[3] ^ 9);
                cs[24] = (char) (cs[1] ^ 0x46);
                cs[29] = (char) (cs[1] ^ 0xa);
                throw new IllegalStateException(new String(cs).intern());
        }
        String str = (String) obj2;
        // A null answer means no TAN was produced, so the view is left unchanged.
        if (str != null) {
            Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
            AbstractNamedObject mainDispatcher = AppState.dispatcher;
            // The fill step receives the input view, the TAN and the presenter, and runs on
            // mainDispatcher through withContext.
            EnterTanFillCoroutine fillCoroutine = new EnterTanFillCoroutine(this.$view, str, this.$viewModel, null);
            // Set first so that if withContext suspends, the resume lands in case 2 and finishes.
            this.label = 2;
            if (LazyFactory.withContext(mainDispatcher, fillCoroutine, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Defaults2.INSTANCE;
    }
}
