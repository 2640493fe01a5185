package app.core;

/**
 * Suspended state of VkaRemoteDataSource.trackEvent: the source, client config and event type
 * saved across the suspension. Resuming re-enters trackEvent with it.
 */
public final class TrackEventContinuation extends ContinuationImpl {
    public VkaRemoteDataSource L$0;
    public ClientConfig L$1;
    public TrackerEventType L$2;
    public Object result;
    public int label;

    public TrackEventContinuation(VkaRemoteDataSource source, Continuation2 completion) {
        super(completion);
        this.L$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return VkaRemoteDataSource.trackEvent(L$0, null, null, null, this);
    }
}
