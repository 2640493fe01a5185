/*
 * Coroutine continuation holding the suspended state of a shared-flow collect call: the spilled
 * locals, the last result and the resume label. Resuming re-enters TaskRequest.collectSuspend with
 * this object.
 */
package app.core;

@DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {372, 379, 382}, m = "collect$suspendImpl")
public final class CollectContinuation<T> extends SubscriptionHolder {
    public TaskRequest L$0;
    public FlowCollector L$1;
    public RequestSlot L$2;
    public Job L$3;
    public Object result;
    public int label;
    public final TaskRequest<T> this$0;

    public CollectContinuation(TaskRequest<T> taskRequest, Continuation<? super CollectContinuation> continuation) {
        super(continuation);
        this.this$0 = taskRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, before handing
        // this continuation back to collectSuspend.
        this.label |= Integer.MIN_VALUE;
        TaskRequest.collectSuspend(this.this$0, null, this);
        return CoroutineState.SUSPENDED;
    }
}
