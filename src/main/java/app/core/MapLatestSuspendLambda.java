/*
 * Runs a three-argument suspending lambda as a resumable state machine. invoke creates a fresh
 * instance, stores the collector and the value in it, and starts invokeSuspend. invokeSuspend
 * passes the value to the stored transform and emits the result to the collector. The label field
 * records where a suspended call must resume: during the transform or during the emit.
 */
package app.core;

@DebugMetadata(
        c = "kotlinx.coroutines.flow.FlowKt__MergeKt$mapLatest$1",
        f = "Merge.kt",
        l = {217, 217},
        m = "invokeSuspend"
)
public final class MapLatestSuspendLambda extends LambdaBase implements TriFunction {
    // The resume point: 0 before the transform, 1 after the transform suspended, 2 after emit
    // suspended; any other value reaches the default branch.
    public int label;

    // Kept across a suspended transform so that emit can use it, and cleared before emitting.
    public FlowCollector collector;

    // The input that the transform receives; it is set only by invoke.
    public Object value;

    // Called with the value and this instance as its continuation; the unchecked cast widens the
    // constructor's wildcard types.
    public final Combiner<Object, Continuation2<Object>, Object> transform;

    public MapLatestSuspendLambda(final Combiner<Object, ? super Continuation2<Object>, ? extends Object> transform, final Continuation2<? super MapLatestSuspendLambda> continuation) {
        super(3, continuation);
        this.transform = (Combiner<Object, Continuation2<Object>, Object>) (Combiner) transform;
    }

    @Override
    public final Object invoke(final Object receiver, final Object value, final Object completion) {
        FlowCollector collector = (FlowCollector) receiver;
        Continuation2 continuation = (Continuation2) completion;
        // Every call builds a new instance with the same transform, so separate invocations never
        // share label, collector or value.
        MapLatestSuspendLambda lambda = new MapLatestSuspendLambda(this.transform, continuation);
        lambda.collector = collector;
        lambda.value = value;
        // Starts the state machine at label 0, with the unit value standing in as the incoming
        // result.
        return lambda.invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector collector;

        // label 0: transform the value, label 1: emit the result, label 2: done
        switch (this.label) {
            case 0:
                // Each case first hands the incoming result to FintsCodec.throwCause before doing
                // anything else.
                FintsCodec.throwCause(o);

                collector = this.collector;
                Object value = this.value;
                this.collector = collector;
                // label becomes 1 before the call, so a transform that suspends resumes in case 1
                // with its result in o.
                this.label = 1;
                o = this.transform.apply(value, this);
                // Returning the marker tells the caller that the work will resume later; if the
                // transform returned directly, control falls through to emit.
                if (o == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the transform suspended: o holds the transformed value, and the
                // collector is read back from the field.
                collector = this.collector;
                FintsCodec.throwCause(o);
                break;
            case 2:
                // Resumed after emit suspended; nothing remains except to return the unit value.
                FintsCodec.throwCause(o);

                return Defaults2.INSTANCE;
            // Reached only when label holds a value outside 0 to 2.
            default:
                char[] cs = new char[47];
                cs[24] = (char) (0x2f4 ^ 0x2d3);
                cs[35] = (char) (cs[24] ^ 0x53);
                cs[43] = (char) (cs[24] ^ 0x53);
                cs[6] = (char) (cs[35] ^ 0x1b);
                cs[3] = (char) (cs[24] ^ 0x4b);
                cs[17] = (char) (cs[35] ^ 0x16);
                cs[31] = (char) (cs[24] ^ 0);
                cs[2] = (char) (cs[17] ^ 0xe);
                cs[45] = (char) (cs[17] ^ 0xc);
                cs[33] = (char) (cs[43] ^ 3);
                cs[29] = (char) (cs[45] ^ 5);
                cs[27] = (char) (cs[45] ^ 0x18);
                cs[11] = (char) (cs[6] ^ 0x1c);
                cs[19] = (char) (cs[43] ^ 0x12);
                cs[4] = (char) (cs[31] ^ 7);
                cs[9] = (char) (cs[33] ^ 5);
                cs[28] = (char) (cs[29] ^ 4);
                cs[0] = (char) (cs[4] ^ 0x43);
                cs[20] = (char) (cs[29] ^ 4);
                cs[46] = (char) (cs[28] ^ 0xa);
                cs[1] = (char) (cs[2] ^ 0xd);
                cs[21] = (char) (cs[6] ^ 0x1d);
                cs[37] = (char) (cs[33] ^ 0x57);
                cs[26] = (char) (cs[45] ^ 0);
                cs[30] = (char) (cs[9] ^ 0x17);
                cs[7] = (char) (cs[2] ^ 0x4c);
                cs[23] = (char) (cs[37] ^ 0);
                cs[14] = (char) (cs[37] ^ 0x45);
                cs[12] = (char) (cs[30] ^ 0x10);
                cs[39] = (char) (cs[19] ^ 9);
                cs[38] = (char) (cs[21] ^ 0x11);
                cs[5] = (char) (cs[9] ^ 6);
                cs[18] = (char) (cs[23] ^ 0x45);
                cs[16] = (char) (cs[30] ^ 0x45);
                cs[13] = (char) (cs[24] ^ 0x4a);
                cs[10] = (char) (cs[21] ^ 0x17);
                cs[41] = (char) (cs[23] ^ 0x4f);
                cs[42] = (char) (cs[21] ^ 7);
                cs[44] = (char) (cs[4] ^ 0x49);
                cs[40] = (char) (cs[42] ^ 7);
                cs[36] = (char) (cs[18] ^ 0xd);
                cs[34] = (char) (cs[0] ^ 0xa);
                cs[8] = (char) (cs[46] ^ 0x42);
                cs[32] = (char) (cs[19] ^ 0x46);
                cs[22] = (char) (cs[30] ^ 0);
                cs[25] = (char) (cs[6] ^ 6);
                cs[15] = (char) (cs[16] ^ 7);
                throw new IllegalStateException(new String(cs).intern());
        }

        // Reached from case 0 when the transform did not suspend, or from case 1. label becomes 2
        // before emitting, so a suspended emit resumes in case 2.
        this.collector = null;
        this.label = 2;
        if (collector.emit(o, this) == suspended) {
            return suspended;
        }

        return Defaults2.INSTANCE;
    }
}
