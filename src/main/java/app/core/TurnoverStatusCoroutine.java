/*
 * Coroutine body that runs a FintsKernelTaskExecutor. invoke builds a fresh instance through
 * create, bound to the given continuation, and calls invokeSuspend at once, which passes the
 * resumed value to FintsCodec.throwCause and then returns what executeTasks yields.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.transactions.HbciDepotTurnoverRequest$execute$statusCodeHandlingResult$1", f = "HbciDepotTurnoverRequest.kt", l = {}, m = "invokeSuspend")
public final class TurnoverStatusCoroutine extends SuspendTaskBase implements Combiner {

    public final FintsKernelTaskExecutor executor;

    public TurnoverStatusCoroutine(FintsKernelTaskExecutor executor, Continuation2<? super TurnoverStatusCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.executor = executor;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {

        // Each call gets a new instance sharing the same executor.
        return (Continuation2<Defaults2>) (Continuation2) new TurnoverStatusCoroutine(this.executor, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast, not stored.
        return ((TurnoverStatusCoroutine) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FintsCodec.throwCause(obj);
        return this.executor.executeTasks();
    }
}
