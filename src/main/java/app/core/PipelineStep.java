package app.core;

import kotlin.ResultKt;

/**
 * Runs a suspend block that is not compiled as a continuation, for a completion with the empty
 * context: the first step calls the block with the receiver, the second hands its result on.
 */
public final class PipelineStep extends SubscriptionHolder {
    public final Object receiver;
    public final Combiner block;
    public int label;

    public PipelineStep(Object receiver, Continuation2 completion, Combiner block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            ResultKt.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
