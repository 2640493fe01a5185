/*
 * Delivers the bundle on AppState.dispatcher when Token4's buildResult call reports enabled as
 * true; Token4 sets label 5 before the switch. invoke creates a copy through create and starts it
 * with Defaults2.INSTANCE. invokeSuspend passes the resume value to FintsCodec.throwCause, then
 * hands the stored bundle to callback.transform once.
 */
package app.core;

import app.core.LambdaDebugMetadata;
import app.core.ContinuationType;
import app.core.SuspensionMarker;

@LambdaDebugMetadata(c = "com.jaldavik.mobile.android.core.vka.feedback.VkaTrackerUseCaseImpl$trackCampaignShown$1$3", f = "VkaTrackerUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class CampaignNotifyTrue extends LambdaBase implements Combiner {
    public final Transformer<? super ItemBundle, Defaults2> callback;
    public final ItemBundle bundle;

    public CampaignNotifyTrue(
            Transformer<? super ItemBundle, Defaults2> callback, ItemBundle bundle,
            ContinuationType<? super CampaignNotifyTrue> continuation) {
        super(2, (ContinuationType) continuation);
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public final ContinuationType<Defaults2> create(Object obj, ContinuationType<?> continuation) {
        // The new instance shares callback and bundle with this one; only the continuation is new,
        // and the first argument is ignored.
        return (ContinuationType<Defaults2>) (ContinuationType) new CampaignNotifyTrue(callback, bundle, (ContinuationType) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CampaignNotifyTrue) (Object) create(p1, (ContinuationType) p2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // A failure raised here stops the method before callback.transform, so the callback is not
        // called for a failed resume.
        FintsCodec.throwCause(result);
        callback.transform(bundle);
        return Defaults2.INSTANCE;
    }
}
