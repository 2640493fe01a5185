package app.core;

public final class CoroutineUtils {
    /**
     * Guarantees the wrapped context holds a job; a context without one gets a new job added,
     * otherwise it is used unchanged.
     */
    public static final TokenWrapper createWrapper(Context2 context2) {
        return new TokenWrapper(CoroutineBridge.withJob(context2));
    }

    public static final <R> Object executeSuspend(Combiner<? super ConfigProvider, ? super Continuation2<? super R>, ? extends Object> block, Continuation2<? super R> completion) {
        // The wrapper shares completion's context, so the block sees the same elements as the
        // caller.
        Object result = CoroutineBridge.coroutineScope(block, completion);
        // The block's result goes back unchanged, including when it is the suspension marker.
        return result;
    }

    /** The same as createWrapper. */
    public static final TokenWrapper createScope(Context2 context2) {
        return createWrapper(context2);
    }

    /** The same as executeSuspend. */
    public static final Object runInScope(Combiner block, Continuation2 completion) {
        return executeSuspend(block, completion);
    }
}
