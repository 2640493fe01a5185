/*
 * Receives each upstream value of a transform-latest flow and replaces any running transform with
 * a new one. Before launching a TransformLatestEmitter in the shared scope, it cancels the job
 * stored in the shared holder, waits for that job to finish, then stores the new job in the
 * holder. emit is a hand-written suspending state machine: its saved locals live in
 * EmitContinuation, which re-enters emit when a join resumes.
 */
package app.core;

public final class LatestCollector implements ValueCollector {
    public final FlowCollector $collector;
    /**
     * Shared with the TransformLatestFlow collection that created this collector; its value is the
     * job of the most recently launched transform.
     */
    public final ValueHolder2 $holder;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final TransformLatestFlow flow;

    public LatestCollector(ValueHolder2 valueHolder2, kotlinx.coroutines.CoroutineScope coroutineScope, TransformLatestFlow transformLatestFlow, FlowCollector flowCollector) {
        this.$holder = valueHolder2;
        this.$scope = coroutineScope;
        this.flow = transformLatestFlow;
        this.$collector = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        EmitContinuation frame;
        resume:
        {
            // A frame is reused only when it is an EmitContinuation whose label carries the
            // Integer.MIN_VALUE bit set by invokeSuspend. Clearing that bit recovers the state,
            // for example 0x80000001 minus Integer.MIN_VALUE gives 1. Any other continuation means
            // a fresh call, so a new frame wraps it.
            if (continuation instanceof EmitContinuation) {
                frame = (EmitContinuation) continuation;
                int pending = frame.label;
                if ((pending & Integer.MIN_VALUE) != 0) {
                    frame.label = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new EmitContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        LatestCollector current;
        // Label 0 is a fresh emit and label 1 is the resume after joining the cancelled job. Any
        // other label throws an IllegalStateException whose message is built from a char array.
        if (state != 0) {
            if (state != 1) {
                char[] cs = new char[47];
                cs[9] = (char) (0x6f90 ^ 0x6fe2);
                cs[46] = (char) (cs[9] ^ 0x17);
                cs[24] = (char) (cs[46] ^ 0x42);
                cs[14] = (char) (cs[46] ^ 0);
                cs[26] = (char) (cs[24] ^ 0x49);
                cs[13] = (char) (cs[14] ^ 8);
                cs[30] = (char) (cs[46] ^ 0);
                cs[10] = (char) (cs[13] ^ 8);
                cs[3] = (char) (cs[13] ^ 1);
                cs[35] = (char) (cs[10] ^ 0x11);
                cs[22] = (char) (cs[14] ^ 0);
                cs[11] = (char) (cs[22] ^ 0x16);
                cs[27] = (char) (cs[9] ^ 4);
                cs[0] = (char) (cs[11] ^ 0x10);
                cs[28] = (char) (cs[9] ^ 0x1d);
                cs[1] = (char) (cs[24] ^ 0x46);
                cs[16] = (char) (cs[35] ^ 0x54);
                cs[29] = (char) (cs[14] ^ 0xe);
                cs[23] = (char) (cs[3] ^ 0x4c);
                cs[20] = (char) (cs[46] ^ 0xa);
                cs[33] = (char) (cs[3] ^ 0x1b);
                cs[39] = (char) (cs[27] ^ 0x19);
                cs[31] = (char) (cs[24] ^ 0);
                cs[38] = (char) (cs[39] ^ 0xc);
                cs[44] = (char) (cs[11] ^ 0x1a);
                cs[12] = (char) (cs[3] ^ 0x19);
                cs[36] = (char) (cs[20] ^ 7);
                cs[40] = (char) (cs[22] ^ 0x17);
                cs[45] = (char) (cs[26] ^ 0);
                cs[34] = (char) (cs[38] ^ 0xa);
                cs[6] = (char) (cs[3] ^ 3);
                cs[2] = (char) (cs[12] ^ 0x19);
                cs[37] = (char) (cs[31] ^ 7);
                cs[15] = (char) (cs[26] ^ 0x49);
                cs[5] = (char) (cs[13] ^ 0x19);
                cs[4] = (char) (cs[9] ^ 0x52);
                cs[43] = (char) (cs[35] ^ 0);
                cs[41] = (char) (cs[23] ^ 0x4f);
                cs[21] = (char) (cs[16] ^ 0x52);
                cs[17] = (char) (cs[1] ^ 3);
                cs[8] = (char) (cs[35] ^ 0x53);
                cs[25] = (char) (cs[4] ^ 0x49);
                cs[7] = (char) (cs[22] ^ 0x45);
                cs[32] = (char) (cs[9] ^ 0x52);
                cs[19] = (char) (cs[25] ^ 0xf);
                cs[18] = (char) (cs[33] ^ 0x12);
                cs[42] = (char) (cs[13] ^ 0x18);
                String message = new String(cs).intern();
                throw new IllegalStateException(message);
            }
            // On resume, the value and collector come from the frame because invokeSuspend
            // re-enters emit with a null value.
            value = frame.value;
            current = frame.latest;
            FintsCodec.throwCause(result);
        } else {
            FintsCodec.throwCause(result);
            // When the holder has no job, nothing is cancelled or joined and the new transform is
            // launched at once.
            LaunchedJob job = (LaunchedJob) this.$holder.value;
            if (job != null) {
                // cancel the previous transform and wait for it before starting a new one
                job.cancel(new LightweightCancellationException());
                // These values are saved before the join so they survive suspension; label 1 tells
                // the resumed call to go straight to the launch.
                frame.latest = this;
                frame.value = value;
                frame.job = job;
                frame.label = 1;
                // If join completes without suspending, execution falls through to the launch
                // within this same call.
                if (job.join(frame) == suspended) {
                    return suspended;
                }
            }
            current = this;
        }
        ValueHolder2 holder = current.$holder;
        FlowCollector collector = current.$collector;
        TransformLatestFlow transformLatestFlow = current.flow;
        // The launched job replaces the previous one in the holder, so the next emit cancels this
        // transform.
        TransformLatestEmitter emitter = new TransformLatestEmitter(transformLatestFlow, collector, value, null);
        holder.value = LazyFactory.launch(current.$scope, null, 4, emitter, 1);
        return Defaults2.INSTANCE;
    }

    @DebugMetadata(c = "kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest$flowCollect$3$1", f = "Merge.kt", l = 30, m = "emit")
    static final class EmitContinuation extends SubscriptionHolder {
        public LaunchedJob job;
        public LatestCollector latest;
        public int label;
        public Object result;
        final LatestCollector owner;
        public Object value;

        EmitContinuation(LatestCollector latestCollector, Continuation continuation) {
            super(continuation);
            this.owner = latestCollector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the high bit marks the frame as resumed, so emit reuses it instead of
            // wrapping it in a new frame.
            this.label |= Integer.MIN_VALUE;
            return this.owner.emit(null, this);
        }
    }
}
