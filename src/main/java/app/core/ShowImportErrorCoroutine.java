/*
 * Follow-up run when the depot import request ends in an IllegalArgumentException. It passes that
 * exception to the fragment's error report and shows the generic error dialog, with a null message
 * and the flag false. Nothing in it suspends, so one invokeSuspend call completes it. create
 * copies the fragment and the error into a fresh instance.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

/**
 * Handles an invalid argument error while importing depot data.
 */
@DebugMetadata(c = "de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment$requestImportDepotData$1$2", f = "ChooseDataSourceFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowImportErrorCoroutine extends LambdaBase implements Combiner {
    public ShowImportErrorCoroutine(ChooseDataSourceFragment fragment, IllegalArgumentException error, Continuation2<? super ShowImportErrorCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final Continuation2<Defaults2> create(Object scope, Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new ShowImportErrorCoroutine(fragment, error, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowImportErrorCoroutine) (Object) create((ConfigProvider) scope, (Continuation2<?>) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before any work on the fragment.
        FintsCodec.throwCause(result);
        ChooseDataSourceFragment fragment = this.fragment;
        IllegalArgumentException error = this.error;
        int i = ChooseDataSourceFragment.DEFAULT_VALUE;
        fragment.reportImportError(error);
        // These are the same null and false arguments that the failure and result follow-ups pass
        // on their plain error paths.
        fragment.showErrorDialog(null, false);
        return Defaults2.INSTANCE;
    }

    public final ChooseDataSourceFragment fragment;
    public final IllegalArgumentException error;
}
