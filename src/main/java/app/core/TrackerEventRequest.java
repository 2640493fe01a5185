package app.core;

/**
 * Background retry of a campaign "shown" event after the tracker call failed with an SSL
 * handshake error. It sends the event again through VkaRemoteDataSource.trackEvent with the
 * tracker's endpoint url, which also logs the endpoint's host. State 0 starts the call, state 1
 * resumes after it, and any other state throws.
 */
@DebugMetadata(c = "de.jaldavik.core.vka.implementation.remote.VkaRemoteDataSource$sendCampaignShownTrackerEvent$1$1", f = "VkaRemoteDataSource.kt", l = 160, m = "invokeSuspend")
public final class TrackerEventRequest extends CoroutineLambda implements Combiner {

    public final VkaRemoteDataSource source;

    public final ClientConfig config;

    public final String endpointUrl;

    public int state;

    public TrackerEventRequest(VkaRemoteDataSource source, ClientConfig config, String endpointUrl,
                               Continuation2<? super TrackerEventRequest> continuation) {
        super(2, (Continuation2) continuation);
        this.source = source;
        this.config = config;
        this.endpointUrl = endpointUrl;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new TrackerEventRequest(this.source, this.config, this.endpointUrl, (Continuation2) continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((TrackerEventRequest) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineState suspended = CoroutineState.SUSPENDED;
        switch (this.state) {
            case 0:
                FintsCodec.throwCause(result);
                // Set before the call, so a resume goes to case 1 and does not send again.
                this.state = 1;
                result = VkaRemoteDataSource.trackEvent(this.source, this.config, TrackerEventType.SHOWN, this.endpointUrl, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                FintsCodec.throwCause(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Defaults2.INSTANCE;
    }
}
