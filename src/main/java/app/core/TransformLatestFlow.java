/*
 * Implements a channel flow that collects its upstream and keeps only the latest value's work
 * running, cancelling work started for older values. collectImpl runs a CollectLambda through
 * CoroutineUtils.executeSuspend. That lambda creates a fresh job holder and a LatestCollector for
 * the collection's scope, then collects the upstream into it. The collector launches one
 * TransformLatestEmitter per value, carrying this flow and the downstream collector.
 */
package app.core;

public final class TransformLatestFlow<T, R> extends ChannelFlow2<T, R> {
    public final TriFunction<FlowCollector<? super R>, T, Continuation<? super Defaults>, Object> transform;

    public TransformLatestFlow(TriFunction<? super FlowCollector<? super R>, ? super T, ? super Continuation<? super Defaults>, ? extends Object> triFunction, Collectable<? extends T> collectable, Context2 context, int capacity, ChannelKind channelKind) {
        super(collectable, context, capacity, channelKind);
        // The transform is stored under a narrower generic type through a double cast, so the
        // types are not checked at runtime.
        this.transform = (TriFunction<FlowCollector<? super R>, T, Continuation<? super Defaults>, Object>) (TriFunction) triFunction;
    }

    @Override
    public final ChannelFlow<R> create(Context2 context, int capacity, ChannelKind channelKind) {
        // The copy keeps the same transform and upstream and changes only the three channel
        // settings passed in.
        return new TransformLatestFlow<>(this.transform, this.upstream, context, capacity, channelKind);
    }

    @Override
    public final Object collectImpl(FlowCollector<? super R> flowCollector, Continuation2<? super Defaults2> continuation) {
        @DebugMetadata(c = "kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest$flowCollect$3", f = "Merge.kt", l = 27, m = "invokeSuspend")
        final class CollectLambda extends SuspendLambda implements Combiner {
            public int label;
            public Object scope;

            CollectLambda(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Defaults> create(Object value, Continuation<?> completion) {
                // Each call makes a new lambda rather than reusing this one, so its label starts
                // at 0 and the scope is stored before invokeSuspend runs.
                CollectLambda lambda = new CollectLambda(completion);
                lambda.scope = value;
                return (Continuation<Defaults>) (Continuation) lambda;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                // Runs the new lambda's body straight away with Defaults2.INSTANCE as the initial
                // result.
                return ((CollectLambda) (Object) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) completion)).invokeSuspend(Defaults2.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                // Label 0 starts collection and label 1 is the resume once upstream collection
                // finishes. Any other label throws an IllegalStateException with a message built
                // from a char array.
                if (state != 0) {
                    if (state != 1) {
                        char[] cs1 = new char[47];
                        cs1[19] = (char) (0xc26 ^ 0xc40);
                        cs1[23] = (char) (cs1[19] ^ 0x46);
                        cs1[11] = (char) (cs1[23] ^ 0x53);
                        cs1[27] = (char) (cs1[19] ^ 0x10);
                        cs1[18] = (char) (cs1[27] ^ 0x13);
                        cs1[32] = (char) (cs1[19] ^ 0x46);
                        cs1[35] = (char) (cs1[11] ^ 7);
                        cs1[42] = (char) (cs1[27] ^ 3);
                        cs1[2] = (char) (cs1[11] ^ 0x1f);
                        cs1[39] = (char) (cs1[2] ^ 3);
                        cs1[7] = (char) (cs1[32] ^ 0);
                        cs1[22] = (char) (cs1[35] ^ 0x11);
                        cs1[4] = (char) (cs1[23] ^ 0);
                        cs1[46] = (char) (cs1[2] ^ 9);
                        cs1[43] = (char) (cs1[19] ^ 0x12);
                        cs1[26] = (char) (cs1[19] ^ 8);
                        cs1[13] = (char) (cs1[18] ^ 8);
                        cs1[36] = (char) (cs1[27] ^ 0x1e);
                        cs1[16] = (char) (cs1[46] ^ 0x45);
                        cs1[33] = (char) (cs1[2] ^ 0x1b);
                        cs1[24] = (char) (cs1[39] ^ 0x48);
                        cs1[25] = (char) (cs1[26] ^ 7);
                        cs1[0] = (char) (cs1[39] ^ 0xc);
                        cs1[5] = (char) (cs1[0] ^ 0x17);
                        cs1[45] = (char) (cs1[43] ^ 0x1a);
                        cs1[38] = (char) (cs1[46] ^ 6);
                        cs1[14] = (char) (cs1[26] ^ 0xb);
                        cs1[44] = (char) (cs1[42] ^ 0x1c);
                        cs1[34] = (char) (cs1[46] ^ 0xc);
                        cs1[17] = (char) (cs1[42] ^ 0x17);
                        cs1[41] = (char) (cs1[17] ^ 0xd);
                        cs1[12] = (char) (cs1[19] ^ 0x13);
                        cs1[40] = (char) (cs1[23] ^ 0x52);
                        cs1[30] = (char) (cs1[11] ^ 0x16);
                        cs1[28] = (char) (cs1[13] ^ 2);
                        cs1[31] = (char) (cs1[11] ^ 0x54);
                        cs1[8] = (char) (cs1[45] ^ 0x49);
                        cs1[20] = (char) (cs1[2] ^ 3);
                        cs1[21] = (char) (cs1[38] ^ 0x11);
                        cs1[15] = (char) (cs1[36] ^ 0x4f);
                        cs1[1] = (char) (cs1[11] ^ 0x12);
                        cs1[37] = (char) (cs1[30] ^ 0x45);
                        cs1[9] = (char) (cs1[14] ^ 0x17);
                        cs1[10] = (char) (cs1[33] ^ 0x12);
                        cs1[29] = (char) (cs1[23] ^ 0x4b);
                        cs1[3] = (char) (cs1[15] ^ 0x4b);
                        cs1[6] = (char) (cs1[25] ^ 6);
                        String message = new String(cs1).intern();
                        throw new IllegalStateException(message);
                    }
                    FintsCodec.throwCause(result);
                } else {
                    FintsCodec.throwCause(result);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    // A new holder for each collection keeps the cancelling of earlier transforms
                    // within this collection, since LatestCollector reads and replaces the job
                    // stored in it.
                    ValueHolder2 holder = new ValueHolder2<>();
                    TransformLatestFlow<T, R> flow = TransformLatestFlow.this;
                    Collectable<T> collectable = flow.upstream;
                    FlowCollector<? super R> collector = flowCollector;
                    LatestCollector latestCollector = new LatestCollector(holder, coroutineScope, flow, collector);
                    // The label is set before collect so that a suspended collect resumes in the
                    // label 1 branch.
                    label = 1;
                    if (collectable.collect(latestCollector, this) == suspended) {
                        return suspended;
                    }
                }
                return Defaults2.INSTANCE;
            }
        }
        // The lambda starts with a null completion, and CoroutineUtils.executeSuspend receives it
        // together with the caller's continuation. Its result is returned as-is when it is the
        // suspension marker and replaced by Defaults2.INSTANCE otherwise.
        Object objExecuteSuspend = CoroutineUtils.executeSuspend(new CollectLambda(null), continuation);
        return objExecuteSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecuteSuspend : Defaults2.INSTANCE;
    }
}
