package app.core;

/**
 * A job element of a context, run as a kotlinx job: combined with other elements it carries that
 * job into the coroutines started in the context. A subclass whose canHandle answers false is not
 * failed by a failing child (a supervisor job). It answers for the context's Job key, so it is the
 * app's Job too (a closing scope cancels it); each Job call goes to the kotlinx job.
 */
public class SafeLeafNode extends ContextElement implements Job {
    public final kotlinx.coroutines.CompletableJob job;
    public final Job parent;
    /** The app jobs attached as children (the kotlinx job keeps its own). */
    public final java.util.List<ChildJob> children = new java.util.concurrent.CopyOnWriteArrayList<>();

    public SafeLeafNode(Job parent) {
        super(Job.Key2.INSTANCE);
        this.parent = parent;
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
        return Context2.Ops.combine(Context2.Ops.combine(this, new CoroutineBridge.KotlinElement(job)), context);
    }

    @Override
    public <R> R fold(R initial, Combiner<? super R, ? super Context2.Element, ? extends R> operation) {
        return operation.invoke(operation.invoke(initial, this), new CoroutineBridge.KotlinElement(job));
    }

    @Override
    public java.util.concurrent.CancellationException getCancellationException() {
        return job.getCancellationException();
    }

    @Override
    public Action2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
            Transformer<? super Throwable, Defaults2> handler) {
        kotlinx.coroutines.DisposableHandle handle = job.invokeOnCompletion(onCancelling, invokeImmediately, cause -> {
            handler.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
        return handle::dispose;
    }

    @Override
    public boolean isCompleted() {
        return job.isCompleted();
    }

    @Override
    public void cancel(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    /** A cancelled job cancels the child; a failing child fails this job unless it is a supervisor. */
    @Override
    public ParentAwareJob attachChild(ChildJob child) {
        children.add(child);
        Action2 link = invokeOnCompletion(true, true, new Transformer<Throwable, Defaults2>() {
            @Override
            public Defaults2 invoke(Throwable cause) {
                child.parentCancelled(SafeLeafNode.this);
                return Defaults2.INSTANCE;
            }
        });
        return new ParentAwareJob() {
            @Override
            public Job getParent() {
                return SafeLeafNode.this;
            }

            @Override
            public boolean childCancelled(Throwable cause) {
                if (cause instanceof java.util.concurrent.CancellationException) {
                    return true;
                }
                return canHandle(cause) && job.completeExceptionally(cause);
            }

            @Override
            public void run() {
                link.run();
                children.remove(child);
            }
        };
    }

    @Override
    public Object registerSelectClause(SelectClause selectClause) {
        if (isCompleted()) {
            selectClause.selectInRegistrationPhase(Defaults2.INSTANCE);
        } else {
            invokeOnCompletion(false, true, new Transformer<Throwable, Defaults2>() {
                @Override
                public Defaults2 invoke(Throwable cause) {
                    selectClause.trySelect(SafeLeafNode.this, Defaults2.INSTANCE);
                    return Defaults2.INSTANCE;
                }
            });
        }
        return Defaults2.INSTANCE;
    }

    /** Joining goes through the attached app jobs, as JobSupport's does. */
    @Override
    public SequenceIterable getOnJoin() {
        return new SequenceIterable(new Combiner<Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return ((SequenceCollector) scope).collect(new java.util.ArrayList<>(children).iterator(), (Continuation2) continuation);
            }
        });
    }

    @Override
    public Job getParent() {
        return parent;
    }

    @Override
    public boolean start() {
        return job.start();
    }
}
