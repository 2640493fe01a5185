/*
 * Runs one delivery step under LazyFactory.withContext. Token4 creates it with a null continuation
 * when buildResult reports enabled as false. invoke goes through create, which copies callback and
 * bundle into a fresh instance bound to the given continuation. It then starts invokeSuspend with
 * Defaults2.INSTANCE. invokeSuspend first lets FintsCodec.throwCause deal with the resume value
 * and then calls the callback exactly once.
 */
package app.core;

import app.core.LambdaDebugMetadata;
import app.core.ContinuationType;
import app.core.SuspensionMarker;

/**
 * Delivers a bundle that trackCampaignShown built before switching context. Nothing is computed
 * here, so the bundle's entries and enabled flag are already fixed when callback.transform runs on
 * AppState.dispatcher.
 */
@LambdaDebugMetadata(c = "com.jaldavik.mobile.android.core.vka.feedback.VkaTrackerUseCaseImpl$trackCampaignShown$1$1", f = "VkaTrackerUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class CampaignNotifyFalse extends LambdaBase implements Combiner {
    public final Transformer<? super ItemBundle, Defaults2> callback;
    public final ItemBundle bundle;

    public CampaignNotifyFalse(
            Transformer<? super ItemBundle, Defaults2> callback, ItemBundle bundle,
            ContinuationType<? super CampaignNotifyFalse> continuation) {
        super(2, (ContinuationType) continuation);
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public final ContinuationType<Defaults2> create(Object obj, ContinuationType<?> continuation) {
        // The first argument is ignored; only the continuation differs between this instance and
        // the copy.
        return (ContinuationType<Defaults2>) (ContinuationType) new CampaignNotifyFalse(callback, bundle, (ContinuationType) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CampaignNotifyFalse) (Object) create(p1, (ContinuationType) p2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // If throwCause raises a failure carried in result, the method stops here and the callback
        // is never called with the bundle.
        FintsCodec.throwCause(result);
        callback.transform(bundle);
        return Defaults2.INSTANCE;
    }
}
