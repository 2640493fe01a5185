/*
 * Runs a suspending block on a fixed receiver as a two-state machine: label 0 starts the block and
 * label 1 takes its resumed result and returns it.
 */
package app.core;

import kotlin.ResultKt;

/**
 * Like {@link PipelineStep}, for a completion with a non-empty context, which this step keeps.
 */
public final class FlowStep extends ContinuationImpl {
    public final Object receiver;
    public final Combiner block;
    public int label;

    public FlowStep(Continuation2 completion, Context2 context, Combiner block, Object receiver) {
        super(completion, context);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            ResultKt.throwOnFailure(result);
            // Passing this as the continuation means a block that suspends resumes here, where
            // label is already 1.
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
