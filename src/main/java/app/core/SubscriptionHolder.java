package app.core;

/**
 * Base of the continuations of compiled suspend functions and lambdas: invokeSuspend runs the
 * state machine from its label; resumeWith runs it and hands a finished result (a value, or a
 * kotlin Result failure) on to the completion, walking up a chain of them without recursion.
 */
public abstract class SubscriptionHolder implements Continuation2<Object>, java.io.Serializable {
    public final Continuation2 completion;
    private final Context2 ownContext;

    public SubscriptionHolder(Continuation2 completion, Context2 context) {
        this.completion = completion;
        this.ownContext = context;
    }

    public SubscriptionHolder(Continuation2 completion) {
        this(completion, null);
    }

    public SubscriptionHolder(ContinuationType completion) {
        this((Continuation2) completion, null);
    }

    public SubscriptionHolder(Continuation completion) {
        this((Continuation2) completion, null);
    }

    /** One step of the state machine; the function objects that never suspend don't run it. */
    public Object invokeSuspend(Object result) {
        throw new IllegalStateException("not a suspend function: " + getClass().getName());
    }

    @Override
    public Context2 getContext() {
        return ownContext != null ? ownContext : completion.getContext();
    }

    /** A new instance of a suspend lambda for the completion; lambdas override it. */
    public Object create(Object value, Continuation2<?> completion) {
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    /** The same as create(value, completion), for the ContinuationType name of the continuation. */
    public Object create(Object value, ContinuationType<?> completion) {
        return create(value, (Continuation2<?>) completion);
    }

    /** The same as create(value, completion), for the Continuation name of the continuation. */
    public Object create(Object value, Continuation<?> completion) {
        return create(value, (Continuation2<?>) completion);
    }

    /** The same as create(value, completion), for the SuspendContinuation name. */
    public Object create(Object value, SuspendContinuation<?> completion) {
        return create(value, (Continuation2<?>) completion);
    }

    /** The same as create(value, completion), for the Resumable name. */
    public Object create(Object value, Resumable<?> completion) {
        return create(value, (Continuation2<?>) completion);
    }

    @Override
    public final void resumeWith(Object result) {
        SubscriptionHolder current = this;
        Object param = result;
        while (true) {
            Continuation2 next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            if (next instanceof SubscriptionHolder) {
                current = (SubscriptionHolder) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
