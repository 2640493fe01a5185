package app.core;

import com.jaldavik.mobile.android.core.vka.implementation.VkaRequestContent;

/**
 * The suspend call of VkaRequestHandler.parseFrame that sends the feedback request: the content
 * goes to FeedbackApi.sendFeedback, with the bank code of the campaign's client (cfg.endpointUrl,
 * the user id the campaign data was taken for) in the unauthorized-BLZ header. Its result is the
 * ApiResponse of the call.
 */
public final class VkaCall extends SuspendLambda implements Function2 {
    public int label;
    public final FeedbackApi api;
    public final ClientConfig cfg;
    public final VkaRequestContent content;

    public VkaCall(FeedbackApi api, ClientConfig cfg, VkaRequestContent content, Continuation2<? super VkaCall> completion) {
        super(2, (Continuation2) completion);
        this.api = api;
        this.cfg = cfg;
        this.content = content;
    }

    @Override
    public final Object create(Object value, Continuation2<?> completion) {
        return new VkaCall(this.api, this.cfg, this.content, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VkaCall) create(scope, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            FintsCodec.throwCause(result);
            // Set before the call so a resume after suspension takes the label 1 branch.
            this.label = 1;
            Object response = this.api.sendFeedback(this.cfg.endpointUrl, this.content, this);
            if (response == suspended) {
                return suspended;
            }
            return response;
        }
        if (i != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Resumed with the response; a failure is rethrown.
        FintsCodec.throwCause(result);
        return result;
    }
}
