package app.core;

/**
 * Suspending block of VkaRemoteDataSource.createSession: loads the logout page disrupter from the
 * VKA data source on the IO dispatcher. Label 0 starts the load, label 1 resumes with its result.
 */
public final class LogoutDisruptorBannerFetch extends SuspendBlock implements Transformer {
    public int label;
    public final VkaRemoteDataSource source;

    public LogoutDisruptorBannerFetch(VkaRemoteDataSource source, Continuation2<? super LogoutDisruptorBannerFetch> continuation) {
        super(1, (Continuation2) continuation);
        this.source = source;
    }

    @Override
    public final Object transform(Object o) {
        return new LogoutDisruptorBannerFetch(source, (Continuation2) o).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.SUSPENDED;
        if (label == 0) {
            FintsCodec.throwCause(result);
            label = 1;
            result = source.vkaApi.getLogoutPageDisrupter(SharedDefaults.defaultFactory, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            FintsCodec.throwCause(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
