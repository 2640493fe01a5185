/*
 * Runs one flow collection as a small suspendable state machine. g builds a fresh copy through d,
 * which stores the incoming FlowCollector in L$0, and then starts it with m. On its first step m
 * hands that collector to the captured ChannelFlow2's collectImpl, passing itself as the
 * continuation, and returns the suspension marker if collection suspends. When collection later
 * resumes this object, label 1 only checks the result for failure and completes with
 * UnitType.UNIT.
 */
package app.core;

/**
 * Debug metadata naming the flow-internal lambda and the invokeSuspend method this state machine
 * belongs to; it does not change behaviour.
 */
@LambdaDebugMetadata(c = "kotlinx.coroutines.flow.internal.ChannelFlowOperator$collectWithContextUndispatched$2", f = "ChannelFlow.kt", l = 152, m = "invokeSuspend")
public final class CollectWithContextSuspend extends CompiledSuspendLambda implements rh1 {
    /**
     * The channel flow whose collectImpl does the actual work; every copy made by d shares this
     * same reference.
     */
    public final ChannelFlow2<Object, Object> $collector;
    /**
     * Holds the FlowCollector argument from its creation in d until the first step of m reads it.
     */
    public Object L$0;
    /**
     * Resume point: 0 before the first step, 1 once collectImpl has been called; any other value
     * makes m throw.
     */
    public int label;

    public CollectWithContextSuspend(ChannelFlow2<Object, Object> channelFlow2, ContinuationType<? super CollectWithContextSuspend> continuation) {
        // The 2 matches the two parameters that g takes.
        super(2, (ContinuationType) continuation);
        this.$collector = channelFlow2;
    }

    @Override
    public final ContinuationType<UnitType> d(Object value, ContinuationType<?> continuation) {
        // Each call yields a new instance, so separate collections never share label or L$0.
        CollectWithContextSuspend collectWithContextSuspend = new CollectWithContextSuspend(this.$collector, (ContinuationType) continuation);
        collectWithContextSuspend.L$0 = value;
        return (ContinuationType<UnitType>) (ContinuationType) collectWithContextSuspend;
    }

    /**
     * Builds a new instance for these arguments and starts it at label 0 with UnitType.UNIT as the result.
     */
    @Override
    public final Object g(Object value, Object p2) {
        // Casting value to FlowCollector here means an argument that is not a collector fails with
        // ClassCastException before any state is set.
        return ((CollectWithContextSuspend) (Object) d((FlowCollector) value, (ContinuationType) p2)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object $result) {
        // Comparing collectImpl's return against this marker tells a suspended collection apart
        // from one that finished synchronously.
        SuspensionMarker coroutine_suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // On first entry $result is the UnitType.UNIT passed by g; a failure value would
                // be rethrown before collection starts.
                StdlibHelpers.throwOnFailure($result);
                FlowCollector flowCollector = (FlowCollector) this.L$0;
                // label is set to 1 before calling collectImpl, so when a suspended collection
                // resumes this object, m continues at case 1 instead of starting the collection a
                // second time.
                this.label = 1;
                if (this.$collector.collectImpl(flowCollector, (Continuation2) this) == coroutine_suspended) {
                    // Returning the marker leaves this instance waiting; if collectImpl finished
                    // without suspending, control breaks out and returns UnitType.UNIT at once.
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Resumed after suspension: $result carries collectImpl's outcome, and a failure
                // is rethrown here rather than dropped.
                StdlibHelpers.throwOnFailure($result);
                break;
            default:
                // A label other than 0 or 1 is a state this machine never sets, so m throws
                // IllegalStateException with a message assembled at run time from the character
                // chain below.
                char[] chars = new char[47];
                chars[27] = (char) (0xffffff5c ^ 0xffffff2a);
                chars[25] = (char) (chars[27] ^ 0x1f);
                chars[26] = (char) (chars[25] ^ 7);
                chars[2] = (char) (chars[27] ^ 0x1a);
                chars[43] = (char) (chars[25] ^ 0x1d);
                chars[6] = (char) (chars[25] ^ 6);
                chars[23] = (char) (chars[6] ^ 0x4f);
                chars[9] = (char) (chars[6] ^ 0x1d);
                chars[16] = (char) (chars[9] ^ 0x52);
                chars[20] = (char) (chars[26] ^ 1);
                chars[46] = (char) (chars[6] ^ 0xa);
                chars[0] = (char) (chars[6] ^ 0xc);
                chars[14] = (char) (chars[16] ^ 0x45);
                chars[3] = (char) (chars[43] ^ 0x18);
                chars[13] = (char) (chars[46] ^ 8);
                chars[37] = (char) (chars[20] ^ 0x4f);
                chars[28] = (char) (chars[6] ^ 0);
                chars[29] = (char) (chars[0] ^ 8);
                chars[1] = (char) (chars[25] ^ 8);
                chars[33] = (char) (chars[29] ^ 0x1c);
                chars[7] = (char) (chars[26] ^ 0x4e);
                chars[42] = (char) (chars[0] ^ 0x16);
                chars[31] = (char) (chars[43] ^ 0x53);
                chars[41] = (char) (chars[25] ^ 6);
                chars[39] = (char) (chars[9] ^ 0x1d);
                chars[17] = (char) (chars[13] ^ 0xf);
                chars[40] = (char) (chars[42] ^ 7);
                chars[24] = (char) (chars[31] ^ 0);
                chars[21] = (char) (chars[2] ^ 0x1e);
                chars[45] = (char) (chars[40] ^ 0x1c);
                chars[19] = (char) (chars[2] ^ 0xa);
                chars[34] = (char) (chars[29] ^ 2);
                chars[11] = (char) (chars[20] ^ 0x1c);
                chars[36] = (char) (chars[20] ^ 7);
                chars[30] = (char) (chars[24] ^ 0x42);
                chars[12] = (char) (chars[43] ^ 1);
                chars[22] = (char) (chars[19] ^ 3);
                chars[10] = (char) (chars[45] ^ 0xb);
                chars[35] = (char) (chars[40] ^ 6);
                chars[4] = (char) (chars[20] ^ 0x4f);
                chars[8] = (char) (chars[13] ^ 0x4a);
                chars[38] = (char) (chars[29] ^ 8);
                chars[32] = (char) (chars[8] ^ 7);
                chars[18] = (char) (chars[29] ^ 0xe);
                chars[5] = (char) (chars[2] ^ 0x18);
                chars[15] = (char) (chars[12] ^ 0x52);
                chars[44] = (char) (chars[22] ^ 0xc);
                String str = new String(chars).intern();
                throw new IllegalStateException(str);
        }
        return UnitType.UNIT;
    }
}
