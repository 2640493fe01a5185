/*
 * Writes a TAN string into the text field of a bound input view and then runs the presenter's
 * close handler, in a single step that never suspends. create makes a fresh instance holding the
 * same three captured values, and apply passes create's result straight into invokeSuspend with
 * the unit value.
 */
package app.core;

/* compiled from: EnterTanHandler.kt */
@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.shared.fints_kernel.callback_dialog.implementation.handler.EnterTanHandler$buildEnterTanView$3$1$1$1", f = "EnterTanHandler.kt", l = {}, m = "invokeSuspend")
public final class EnterTanFillCoroutine extends LambdaBase implements Combiner {
    public final SimpleTextInputBinding $this_with;
    public final String $tan;
    public final HtmlDialogPresenter $viewModel;

    public EnterTanFillCoroutine(SimpleTextInputBinding simpleTextInputBinding, String str, HtmlDialogPresenter htmlDialogPresenter, Continuation<? super EnterTanFillCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$this_with = simpleTextInputBinding;
        this.$tan = str;
        this.$viewModel = htmlDialogPresenter;
    }

    @Override
    public final Continuation<Defaults> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Defaults>) (Continuation) new EnterTanFillCoroutine(this.$this_with, this.$tan, this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((EnterTanFillCoroutine) (Object) create((ConfigProvider) obj, (Continuation) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FintsCodec.throwCause(obj);
        // The field is filled before the close handler runs, so anything the close path reads from
        // the field already holds the TAN.
        this.$this_with.textInput.getTextInputEditText().setText(this.$tan);
        this.$viewModel.onCloseHandler.invoke();
        return Defaults2.INSTANCE;
    }
}
