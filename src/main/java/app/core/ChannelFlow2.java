/*
 * Collects a flow built on an upstream Collectable. It chooses one of three paths: a direct call
 * to the abstract collectImpl, an undispatched run under a combined context, or the superclass's
 * channel-based collect. The context paths are considered only when capacity is -3, by comparing
 * the caller's context with this flow's context. flowCollect also feeds collectImpl, after
 * adapting an EventSource2 with CollectorAdapter. Every path returns CoroutineSingletons.SUSPENDED
 * unchanged and otherwise Defaults2.INSTANCE.
 */
package app.core;

public abstract class ChannelFlow2<S, T> extends ChannelFlow<T> {
    public final Collectable<S> upstream;

    public ChannelFlow2(Collectable<? extends S> upstream, Context2 context, int capacity, ChannelKind channelKind) {
        super(context, capacity, channelKind);
        // The unchecked cast only narrows the wildcard so subclasses can use upstream as a
        // Collectable<S>.
        this.upstream = (Collectable<S>) upstream;
    }

    /**
     * Subclasses do the actual collection here; a CoroutineSingletons.SUSPENDED return is passed
     * straight back by both callers below.
     */
    public abstract Object collectImpl(FlowCollector<? super T> collector, Continuation2<? super Defaults2> continuation);

    @Override
    public final Object collect(ValueCollector<? super T> collector, Continuation2<? super Defaults2> continuation) {
        Object result;
        // Any other capacity skips the context checks and goes straight to super.collect.
        if (this.capacity == -3) {
            Context2 context = continuation.getContext();
            Context2 newContext;
            // If folding this flow's context with FinishedCheck yields false, the contexts are
            // combined with plus; otherwise ContextMerger.mergeContexts combines them with the
            // false flag.
            if (!(Boolean) this.context.fold(Boolean.FALSE, FinishedCheck.INSTANCE)) {
                newContext = context.plus(this.context);
            } else {
                newContext = ContextMerger.mergeContexts(context, this.context, false);
            }
            // An unchanged context needs no switch, so collectImpl runs directly in the caller's
            // continuation.
            if (Checks.nullSafeEquals(newContext, context)) {
                result = collectImpl(collector, continuation);
                if (result == CoroutineSingletons.SUSPENDED) {
                    return result;
                }
                return Defaults2.INSTANCE;
            }
            TaskHandlerContract.Factory key = TaskHandlerContract.Factory.instance;
            // When the element under this key is unchanged, the collector runs under newContext
            // via runUndispatched instead of a channel. It is wrapped in ContextCollector unless it
            // is already a CollectorAdapter or NoOpHandler.
            if (Checks.nullSafeEquals(newContext.getElement(key), context.getElement(key))) {
                Context2 collectorContext = continuation.getContext();
                FlowCollector flowCollector = !(collector instanceof CollectorAdapter || collector instanceof NoOpHandler)
                        ? new ContextCollector(collector, collectorContext)
                        : collector;
                CollectWithContextSuspend continuation2 = new CollectWithContextSuspend((ChannelFlow2) this, null);
                Object operate = ContextCollector.runUndispatched(newContext, flowCollector, ThreadContext.captureThreadContext(newContext), continuation2, continuation);
                // Only a suspension survives; any other result from runUndispatched is collapsed
                // to Defaults2.INSTANCE.
                if (operate != CoroutineSingletons.SUSPENDED) {
                    operate = Defaults2.INSTANCE;
                }
                if (operate == CoroutineSingletons.SUSPENDED) {
                    return operate;
                }
                return Defaults2.INSTANCE;
            }
        }
        // Reached when capacity is not -3, or when the element under the TaskHandlerContract key
        // differs between the two contexts.
        result = super.collect(collector, continuation);
        if (result == CoroutineSingletons.SUSPENDED) {
            return result;
        }
        return Defaults2.INSTANCE;
    }

    @Override
    public final Object flowCollect(EventSource2<? super T> eventSource, Continuation2<? super Defaults2> continuation) {
        // The event source is adapted to a FlowCollector so collectImpl can consume it; no context
        // comparison happens on this path.
        final CollectorAdapter<T> adapter = new CollectorAdapter<T>(eventSource);
        Object result = this.collectImpl(adapter, continuation);
        if (result != CoroutineSingletons.SUSPENDED) {
            result = Defaults2.INSTANCE;
        }
        return result;
    }

    @Override
    public final String toString() {
        // The text is upstream's description, then a fixed four-character separator, then the
        // superclass's description.
        String str = String.valueOf(this.upstream);
        char[] cs1 = new char[4];
        cs1[2] = (char) (0x3ce8 ^ 0x3cd6);
        cs1[3] = (char) (cs1[2] ^ 0x1e);
        cs1[0] = (char) (cs1[2] ^ 0x1e);
        cs1[1] = (char) (cs1[0] ^ 0xd);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(new String(cs1).intern());
        return sb.append(super.toString()).toString();
    }
}
