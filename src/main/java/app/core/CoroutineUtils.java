package app.core;

public final class CoroutineUtils {
    /**
     * Guarantees the wrapped context holds a Job.Key2 element; a context without one gets a new
     * SafeLeafNode added, otherwise it is used unchanged.
     */
    public static final TokenWrapper createWrapper(Context2 context2) {
        return new TokenWrapper(context2.getElement(Job.Key2.INSTANCE) == null
                ? context2.plus(new SafeLeafNode(null))
                : context2);
    }

    public static final <R> Object executeSuspend(Combiner<? super ConfigProvider, ? super Continuation2<? super R>, ? extends Object> block, Continuation2<? super R> completion) {
        // The wrapper shares completion's context, so the block sees the same elements as the
        // caller.
        Continuation continuation = new Continuation<>(completion, completion.getContext());
        Object result = AppHelpers.callUndispatched(continuation, continuation, block);
        CoroutineState suspended = CoroutineState.INSTANCE;
        // The block's result goes back unchanged, including when it is the suspension marker.
        return result;
    }
}
