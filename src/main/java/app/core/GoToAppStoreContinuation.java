package app.core;

/**
 * Runs after the kill switch dialog sent the user to the store while the kill switch blocks the
 * app: closes the activity and removes its task, as the dialog's other button does.
 */
public final class GoToAppStoreContinuation extends CoroutineLambda implements Combiner {
    public final KoinActivityComponent owner;

    public GoToAppStoreContinuation(KoinActivityComponent owner, Continuation2<? super GoToAppStoreContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new GoToAppStoreContinuation(this.owner, (Continuation2) continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((GoToAppStoreContinuation) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FintsCodec.throwCause(result);
        this.owner.activity.finishAndRemoveTask();
        return Defaults2.INSTANCE;
    }
}
