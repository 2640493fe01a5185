/*
 * Coroutine body that runs the flow's transform for one upstream value and writes the results into
 * the downstream collector. LatestCollector launches one of these per value and cancels it when a
 * newer value arrives. create copies the captured flow, collector and value onto a new
 * continuation, and invoke builds that copy and starts it. invokeSuspend has two states: state 0
 * calls the transform, and state 1 is reached only on resumption after the transform suspended.
 */
package app.core;

@DebugMetadata(c = "kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest$flowCollect$3$1$2", f = "Merge.kt", l = 34, m = "invokeSuspend")
public final class TransformLatestEmitter extends SuspendLambda implements Combiner {
    /**
     * Captured for each launch: the downstream collector and the single upstream value this
     * instance transforms.
     */
    public final FlowCollector $collector;
    public final Object $value;
    public int label;
    public final TransformLatestFlow flow;

    public TransformLatestEmitter(TransformLatestFlow transformLatestFlow, FlowCollector flowCollector, Object value, Continuation continuation) {
        super(2, continuation);
        this.flow = transformLatestFlow;
        this.$collector = flowCollector;
        this.$value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start runs on a fresh copy, so the label always begins at 0. The scope argument is
        // not stored, so the body never uses it.
        return new TransformLatestEmitter(this.flow, this.$collector, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TransformLatestEmitter) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object objCoroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Any label other than 0 or 1 is an invalid state and throws IllegalStateException
            // with a message built at runtime.
            if (i != 1) {
                char[] cs = new char[47];
                cs[22] = (char) (0x4307 ^ 0x4362);
                cs[17] = (char) (cs[22] ^ 7);
                cs[8] = (char) (cs[17] ^ 0x45);
                cs[42] = (char) (cs[8] ^ 0x52);
                cs[9] = (char) (cs[17] ^ 0x10);
                cs[43] = (char) (cs[17] ^ 0x16);
                cs[40] = (char) (cs[22] ^ 0x17);
                cs[29] = (char) (cs[43] ^ 0x1f);
                cs[41] = (char) (cs[9] ^ 0x1d);
                cs[36] = (char) (cs[9] ^ 0x1a);
                cs[15] = (char) (cs[9] ^ 0x55);
                cs[37] = (char) (cs[43] ^ 0x54);
                cs[23] = (char) (cs[40] ^ 0x52);
                cs[38] = (char) (cs[42] ^ 0x16);
                cs[18] = (char) (cs[42] ^ 0x10);
                cs[1] = (char) (cs[17] ^ 3);
                cs[5] = (char) (cs[38] ^ 0x17);
                cs[31] = (char) (cs[38] ^ 0x44);
                cs[6] = (char) (cs[41] ^ 0);
                cs[10] = (char) (cs[43] ^ 0x11);
                cs[45] = (char) (cs[37] ^ 0x4e);
                cs[44] = (char) (cs[38] ^ 0xa);
                cs[30] = (char) (cs[44] ^ 0xc);
                cs[12] = (char) (cs[42] ^ 0);
                cs[0] = (char) (cs[5] ^ 0x17);
                cs[26] = (char) (cs[37] ^ 0x4e);
                cs[13] = (char) (cs[23] ^ 0x4d);
                cs[27] = (char) (cs[1] ^ 0x17);
                cs[24] = (char) (cs[17] ^ 0x45);
                cs[4] = (char) (cs[38] ^ 0x43);
                cs[14] = (char) (cs[24] ^ 0x42);
                cs[11] = (char) (cs[45] ^ 0x1d);
                cs[28] = (char) (cs[9] ^ 0x1d);
                cs[2] = (char) (cs[8] ^ 0x4b);
                cs[25] = (char) (cs[9] ^ 0x1b);
                cs[35] = (char) (cs[43] ^ 0);
                cs[32] = (char) (cs[4] ^ 0);
                cs[33] = (char) (cs[43] ^ 3);
                cs[3] = (char) (cs[10] ^ 9);
                cs[16] = (char) (cs[28] ^ 0x4f);
                cs[21] = (char) (cs[5] ^ 6);
                cs[46] = (char) (cs[38] ^ 6);
                cs[34] = (char) (cs[4] ^ 0x49);
                cs[20] = (char) (cs[2] ^ 3);
                cs[19] = (char) (cs[43] ^ 0x12);
                cs[7] = (char) (cs[14] ^ 0x45);
                cs[39] = (char) (cs[43] ^ 0x1b);
                throw new IllegalStateException(new String(cs).intern());
            }
            // Resumed after the transform suspended, the resumption result goes to
            // FintsCodec.throwCause and the body completes.
            FintsCodec.throwCause(result);
        } else {
            FintsCodec.throwCause(result);
            TriFunction triFunction = this.flow.transform;
            // The label is set to 1 before the call, so if the transform suspends, resumption
            // enters the state-1 branch instead of calling the transform again.
            this.label = 1;
            if (triFunction.invoke(this.$collector, this.$value, this) == objCoroutine_suspended) {
                return objCoroutine_suspended;
            }
        }
        // Both paths end with Defaults2.INSTANCE once the transform has returned or the resumed
        // state has been handled.
        return Defaults2.INSTANCE;
    }
}
