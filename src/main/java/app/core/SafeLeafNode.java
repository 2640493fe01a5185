package app.core;

/**
 * A job element of a context, run as a kotlinx job: combined with other elements it carries that
 * job into the coroutines started in the context. A subclass whose canHandle answers false is not
 * failed by a failing child (a supervisor job).
 */
public class SafeLeafNode extends ContextElement {
    public final kotlinx.coroutines.CompletableJob job;

    public SafeLeafNode(Job parent) {
        super(Job.Key2.INSTANCE);
        kotlinx.coroutines.Job kotlinParent = parent == null ? null
                : CoroutineBridge.toKotlin(parent).get(kotlinx.coroutines.Job.Key);
        this.job = canHandle(null) ? kotlinx.coroutines.JobKt.Job(kotlinParent)
                : kotlinx.coroutines.SupervisorKt.SupervisorJob(kotlinParent);
    }

    /**
     * Whether the failure of a child fails this job too.
     */
    public boolean canHandle(Throwable cause) {
        return true;
    }

    @Override
    public Context2 plus(Context2 context) {
        Context2 withJob = Context2.Ops.combine(this, new CoroutineBridge.KotlinElement(job));
        return Context2.Ops.combine(withJob, context);
    }

    @Override
    public <R> R fold(R initial, Combiner<? super R, ? super Context2.Element, ? extends R> operation) {
        return operation.invoke(operation.invoke(initial, this), new CoroutineBridge.KotlinElement(job));
    }
}
