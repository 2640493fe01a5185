/*
 * A one-step suspend lambda that RequestSAppPasswordContinuation runs on AppState.dispatcher when
 * WrappedException3 is caught. That exception is thrown there when the request item list is empty,
 * and may also arise inside the send or fetch calls. Its create, apply and invokeSuspend work as
 * in HandleIllegalArgumentCoroutine, and it ends in the same showAccessError call.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel$requestSAppPassword$1$2", f = "SAppPasswordExchangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleNoItemsCoroutine extends LambdaBase implements Combiner {
    public final SAppPasswordExchangeViewModel viewModel;

    public HandleNoItemsCoroutine(SAppPasswordExchangeViewModel viewModel, Continuation2<? super HandleNoItemsCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Defaults2>) (Continuation2) new HandleNoItemsCoroutine(this.viewModel, (Continuation2) completion);
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((HandleNoItemsCoroutine) (Object) create((ConfigProvider) scope, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FintsCodec.throwCause(result);
        // Same user-facing result as the IllegalArgumentException path.
        SAppPasswordExchangeViewModel.showAccessError(this.viewModel);
        return Defaults2.INSTANCE;
    }
}
