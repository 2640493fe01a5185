package app.core;

/**
 * Emits into the downstream collector in the collector's own context without dispatching: each
 * value runs the downstream emit with that context's thread context elements installed.
 */
public final class ContextCollector<T> implements FlowCollector<T> {
    public final Context2 emitContext;
    public final Object countOrElement;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> emitRef;

    public ContextCollector(FlowCollector<? super T> downstream, Context2 emitContext) {
        this.emitContext = emitContext;
        this.countOrElement = ThreadContext.captureThreadContext(emitContext);
        this.emitRef = (value, continuation) -> ((FlowCollector<Object>) downstream).emit(value, (Continuation2) continuation);
    }

    @Override
    public Object emit(T value, Continuation2<? super Defaults2> completion) {
        return runUndispatched(emitContext, value, countOrElement, emitRef, completion);
    }

    /**
     * Runs block(value, continuation) right here, with a continuation in newContext and the thread
     * context elements of newContext installed for the call and restored afterwards. Returns the
     * block's result or the suspension marker.
     */
    public static Object runUndispatched(Context2 newContext, Object value, Object countOrElement,
            kotlin.jvm.functions.Function2 block, Continuation2 completion) {
        Object oldState = ThreadContext.updateThreadContext(newContext, countOrElement);
        try {
            return block.invoke(value, new ContextualContinuation<>(completion, newContext));
        } finally {
            ThreadContext.restoreThreadContext(newContext, oldState);
        }
    }
}
