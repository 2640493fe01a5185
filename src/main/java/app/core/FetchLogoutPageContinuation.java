package app.core;

@CoroutineDebugInfo(c = "com.jaldavik.mobile.android.core.vka.implementation.VkaUseCaseImpl", f = "VkaUseCaseImpl.kt", l = 116, m = "fetchLogoutPageDisrupter")
public final class FetchLogoutPageContinuation extends ContinuationImpl {

    public int result;
    public VkaUseCaseImpl useCase;
    public Object endpointPath;
    public final VkaUseCaseImpl INSTANCE;

    public FetchLogoutPageContinuation(VkaUseCaseImpl vkaUseCase,
            Continuation2<? super FetchLogoutPageContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.INSTANCE = vkaUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value where fetchLogoutPageNat can read it.
        this.endpointPath = obj;
        // Sets only the sign bit and keeps the lower bits, marking the frame as resumed before
        // re-entry.
        result |= Integer.MIN_VALUE;
        return this.INSTANCE.getLogoutPageDisrupter(null, this);
    }
}
