package app.core;

@CoroutineDebugInfo(c = "com.jaldavik.mobile.android.core.vka.implementation.VkaUseCaseImpl", f = "VkaUseCaseImpl.kt", l = 116, m = "fetchLogoutPageDisrupter")
public final class FetchLogoutPageContinuation extends ContinuationImpl {

    public int continuationState;
    public VkaUseCaseImpl useCase;
    public Object result;
    public final VkaUseCaseImpl INSTANCE;

    public FetchLogoutPageContinuation(VkaUseCaseImpl vkaUseCase,
            Continuation2<? super FetchLogoutPageContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.INSTANCE = vkaUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value where loadPage (fetchLogoutPageDisrupter) can read it.
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits, marking the frame as resumed before
        // re-entry.
        continuationState |= Integer.MIN_VALUE;
        // The page is only read at label 0; on resume the state is 1, so null is fine.
        return VkaUseCaseImpl.loadPage(this.INSTANCE, null, this);
    }
}
