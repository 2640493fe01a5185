package app.core;

/**
 * Holds the state of the suspending getGuid call. The fields keep its locals across suspension
 * points.
 */
@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.depot.overview.bevestor.BevestorDetailsViewModel", f = "BevestorDetailsViewModel.kt", l = {30, 63}, m = "getGuid")
public final class GetGuidContinuation extends SubscriptionHolder {
   public Object result;
   public int labelState;
   public BevestorPasswordViewModel owner;
   public final BevestorPasswordViewModel viewModel;
   public Node remoteSource;
   public Invoice localSource;


    public GetGuidContinuation(BevestorPasswordViewModel viewModel, Continuation2<? super GetGuidContinuation> $completion) {
        super((Continuation2) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention for a resumed call. requestPassword
        // is re-entered with this object, and nulls are passed for the other arguments.
        labelState |= Integer.MIN_VALUE;
        return viewModel.requestPassword(null, null, null, this);
    }
}
