/*
 * Runs a resumable two-argument coroutine body that starts an import on behalf of the shared view
 * model. invoke makes a fresh instance through create and runs invokeSuspend with the unit marker.
 * The label field records progress. State 0 resolves the import use case and starts the import,
 * with an action that marks the view model's configuration as loaded. State 1 finishes after that
 * call resumes, and any other state throws.
 */
package app.core;

/**
 * Debug metadata for coroutine stack traces; it names the suspending method and gives one source
 * line for the only suspension point.
 */
@CoroutineDebugInfo(c = "de.jaldavik.sdepot.launch.MainActivityViewModel$fetchRemoteConfiguration$1", f = "MainActivityViewModel.kt", l = {21}, m = "invokeSuspend")
public final class FetchRemoteConfigurationJob extends LambdaBase implements Combiner {
    // The same view model is passed to both the resolving action and the completion action, so
    // both work on one instance.
    public final BoolStateViewModel viewModel;

    // Starts at 0 and is set to 1 just before the import call, so a later resume takes the
    // finishing branch.
    public int label;

    public FetchRemoteConfigurationJob(BoolStateViewModel boolStateViewModel, Continuation2<? super FetchRemoteConfigurationJob> continuation) {
        // The arity of 2 matches the two-argument invoke below.
        super(2, continuation);
        this.viewModel = boolStateViewModel;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        // The first argument is not kept; each new instance gets only this view model and the new
        // continuation.
        return (Continuation2) new FetchRemoteConfigurationJob(this.viewModel, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to ConfigProvider fails for any other argument type, and the body then starts
        // with the unit marker as its first result.
        return ((FetchRemoteConfigurationJob) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returning this marker tells the caller that the coroutine has suspended and will be
        // resumed later.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows if the result passed in carries a failure, before any work begins.
            FintsCodec.throwCause(result);
            // The lazy holder is created here and read at once, so the use case is resolved on
            // each run of this state.
            ImportUseCase resolveConfigRepositoryAction = (ImportUseCase) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ResolveConfigRepositoryAction(this.viewModel)).getValue();
            DialogStyle dialogStyle = DialogStyle.DEFAULT;
            MarkConfigLoadedAction markConfigLoadedAction = new MarkConfigLoadedAction(this.viewModel);
            this.label = 1;
            // When the import suspends, the marker is returned right away, and the body runs again
            // later with label 1.
            if (ImportUseCase.DefaultImpls.startImport(resolveConfigRepositoryAction, null, null, dialogStyle, markConfigLoadedAction, this, 7) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // The exception message is built one character at a time at runtime; this branch is
            // reached only if label holds a value other than 0 or 1.
            char[] charBuffer = new char[47];
            charBuffer[2] = (char) (2325 ^ 2425);
            charBuffer[33] = (char) (charBuffer[2] ^ 27);
            charBuffer[22] = (char) (charBuffer[33] ^ 18);
            charBuffer[30] = (char) (charBuffer[33] ^ 18);
            charBuffer[17] = (char) (charBuffer[33] ^ 21);
            charBuffer[25] = (char) (charBuffer[2] ^ 5);
            charBuffer[24] = (char) (charBuffer[33] ^ 80);
            charBuffer[8] = (char) (charBuffer[22] ^ 66);
            charBuffer[34] = (char) (charBuffer[22] ^ 12);
            charBuffer[41] = (char) (charBuffer[34] ^ 6);
            charBuffer[23] = (char) (charBuffer[22] ^ 69);
            charBuffer[38] = (char) (charBuffer[33] ^ 20);
            charBuffer[11] = (char) (charBuffer[30] ^ 22);
            charBuffer[15] = (char) (charBuffer[41] ^ 72);
            charBuffer[14] = (char) (charBuffer[2] ^ 9);
            charBuffer[7] = (char) (charBuffer[8] ^ 7);
            charBuffer[40] = (char) (charBuffer[41] ^ 29);
            charBuffer[5] = (char) (charBuffer[24] ^ 83);
            charBuffer[20] = (char) (charBuffer[14] ^ 10);
            charBuffer[3] = (char) (charBuffer[23] ^ 76);
            charBuffer[10] = (char) (charBuffer[40] ^ 23);
            charBuffer[26] = (char) (charBuffer[24] ^ 73);
            charBuffer[44] = (char) (charBuffer[40] ^ 27);
            charBuffer[46] = (char) (charBuffer[34] ^ 12);
            charBuffer[18] = (char) (charBuffer[41] ^ 10);
            charBuffer[29] = (char) (charBuffer[10] ^ 14);
            charBuffer[45] = (char) (charBuffer[2] ^ 2);
            charBuffer[36] = (char) (charBuffer[2] ^ 4);
            charBuffer[43] = (char) (charBuffer[36] ^ 28);
            charBuffer[12] = (char) (charBuffer[3] ^ 25);
            charBuffer[16] = (char) (charBuffer[46] ^ 69);
            charBuffer[19] = (char) (charBuffer[16] ^ 70);
            charBuffer[4] = (char) (charBuffer[26] ^ 78);
            charBuffer[1] = (char) (charBuffer[7] ^ 65);
            charBuffer[6] = (char) (charBuffer[41] ^ 0);
            charBuffer[0] = (char) (charBuffer[40] ^ 17);
            charBuffer[32] = (char) (charBuffer[40] ^ 82);
            charBuffer[13] = (char) (charBuffer[45] ^ 3);
            charBuffer[35] = (char) (charBuffer[19] ^ 18);
            charBuffer[42] = (char) (charBuffer[38] ^ 22);
            charBuffer[31] = (char) (charBuffer[1] ^ 70);
            charBuffer[39] = (char) (charBuffer[4] ^ 79);
            charBuffer[28] = (char) (charBuffer[16] ^ 79);
            charBuffer[21] = (char) (charBuffer[1] ^ 19);
            charBuffer[27] = (char) (charBuffer[28] ^ 25);
            charBuffer[37] = (char) (charBuffer[20] ^ 79);
            charBuffer[9] = (char) (charBuffer[11] ^ 1);
            throw new IllegalStateException(new String(charBuffer).intern());
        } else {
            // Resuming after the import rethrows any failure it reported; otherwise control falls
            // through to completion.
            FintsCodec.throwCause(result);
        }
        // Finishing returns the unit marker whether the import completed at once or after a
        // resume.
        return Defaults2.INSTANCE;
    }
}
