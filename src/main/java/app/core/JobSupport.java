package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * The state machine behind the app's coroutines and jobs. A job is new (not started yet), active,
 * cancelling, completing (its own work is done, it waits for its children) or complete. Its state
 * (see {@link #getState()}) is an {@link IncompleteState} until it completes; then it is the
 * result value, or a {@link HandledFailure} when it failed or was cancelled.
 */
public class JobSupport extends ContextElement implements Job, ChildJob {

    /** The state of a job that has not completed yet. */
    public interface IncompleteState {
        boolean isActive();
    }

    /** A result value that is itself an IncompleteState, kept in a box so it reads as complete. */
    static final class IncompleteStateBox {
        final IncompleteState state;

        IncompleteStateBox(IncompleteState state) {
            this.state = state;
        }
    }

    /** The incomplete state: started or not, the handlers and children, a pending cancel. */
    static final class Incomplete implements IncompleteState {
        boolean active;
        /** Set once cancelling; the cause the job will complete with. */
        Throwable cancelCause;
        /** Set once the job's own work finished while children are still running. */
        boolean completing;
        /** Set by the one call that goes on to finish the job, so it is finished only once. */
        boolean finishing;
        Object pendingState;
        final List<Node> handlers = new ArrayList<>();
        final List<ChildJob> children = new ArrayList<>();

        Incomplete(boolean active) {
            this.active = active;
        }

        @Override
        public boolean isActive() {
            return active && cancelCause == null;
        }
    }

    /** A registered completion handler. */
    static final class Node {
        final boolean onCancelling;
        final Transformer<? super Throwable, Defaults2> handler;

        Node(boolean onCancelling, Transformer<? super Throwable, Defaults2> handler) {
            this.onCancelling = onCancelling;
            this.handler = handler;
        }
    }

    private final Object lock = new Object();
    private Object state;
    private volatile ParentAwareJob parentHandle;

    public JobSupport(boolean active) {
        super(Job.Key2.INSTANCE);
        this.state = new Incomplete(active);
    }

    /** Boxed result values are unboxed; any other state is the value itself. */
    public static Object unboxState(Object state) {
        return state instanceof IncompleteStateBox ? ((IncompleteStateBox) state).state : state;
    }

    /**
     * Links this job to parent: the parent is started and this job attached as its child, so the
     * parent's cancellation reaches it and the parent waits for it.
     */
    public final void initParentJob(Job parent) {
        if (parent == null) {
            return;
        }
        parent.start();
        ParentAwareJob handle = parent.attachChild(this);
        parentHandle = handle;
        if (isCompleted()) {
            handle.run();
        }
    }

    public final Object getState() {
        synchronized (lock) {
            return state;
        }
    }

    public boolean isActive() {
        Object current = getState();
        return current instanceof IncompleteState && ((IncompleteState) current).isActive();
    }

    @Override
    public final boolean isCompleted() {
        return !(getState() instanceof IncompleteState);
    }

    public final boolean isCancelled() {
        Object current = getState();
        if (current instanceof Incomplete) {
            return ((Incomplete) current).cancelCause != null;
        }
        return current instanceof HandledFailure;
    }

    @Override
    public final boolean start() {
        return startInternal(getState()) == 1;
    }

    /**
     * Starts a new job. Returns 1 when this call started it, 0 when it was already started or is
     * complete, and -1 when expected is no longer the current state (the caller reads it again).
     */
    public final int startInternal(Object expected) {
        synchronized (lock) {
            if (state != expected) {
                return -1;
            }
            if (!(state instanceof Incomplete)) {
                return 0;
            }
            Incomplete incomplete = (Incomplete) state;
            if (incomplete.active) {
                return 0;
            }
            incomplete.active = true;
        }
        doResume();
        return 1;
    }

    /** Runs when a job created as not active is started; a lazy coroutine starts its body here. */
    public void doResume() {
    }

    @Override
    public final Job getParent() {
        ParentAwareJob handle = parentHandle;
        return handle == null ? null : handle.getParent();
    }

    @Override
    public Action2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
            Transformer<? super Throwable, Defaults2> handler) {
        Throwable immediateCause;
        synchronized (lock) {
            if (state instanceof Incomplete) {
                Incomplete incomplete = (Incomplete) state;
                if (!onCancelling || incomplete.cancelCause == null) {
                    final Node node = new Node(onCancelling, handler);
                    incomplete.handlers.add(node);
                    return () -> removeHandler(node);
                }
                immediateCause = incomplete.cancelCause;
            } else {
                immediateCause = state instanceof HandledFailure ? ((HandledFailure) state).cause : null;
            }
        }
        if (invokeImmediately) {
            handler.invoke(immediateCause);
        }
        // Nothing is registered, so disposing has nothing left to remove.
        return () -> { };
    }

    private void removeHandler(Node node) {
        synchronized (lock) {
            if (state instanceof Incomplete) {
                ((Incomplete) state).handlers.remove(node);
            }
        }
    }

    @Override
    public CancellationException getCancellationException() {
        Object current = getState();
        if (current instanceof Incomplete) {
            Throwable cause = ((Incomplete) current).cancelCause;
            if (cause == null) {
                throw new IllegalStateException("Job is still new or active: " + this);
            }
            return toCancellationException(cause, cancellationMessage());
        }
        if (current instanceof HandledFailure) {
            return toCancellationException(((HandledFailure) current).cause, cancellationMessage());
        }
        return new JobCancellationException(jobName() + " has completed normally", null, this);
    }

    private CancellationException toCancellationException(Throwable cause, String message) {
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        return new JobCancellationException(message, cause, this);
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelInternal(cause != null ? cause : new JobCancellationException(cancellationMessage(), null, this));
    }

    /**
     * Moves the job to cancelling with cause: onCancelling handlers and children are told at once.
     * A job that was never started has no work that could finish, so it completes right away.
     */
    public final boolean cancelInternal(Throwable cause) {
        List<Node> toNotify = new ArrayList<>();
        boolean neverStarted;
        synchronized (lock) {
            if (!(state instanceof Incomplete)) {
                return false;
            }
            Incomplete incomplete = (Incomplete) state;
            if (incomplete.cancelCause != null) {
                return true;
            }
            incomplete.cancelCause = cause;
            neverStarted = !incomplete.active;
            for (Node node : incomplete.handlers) {
                if (node.onCancelling) {
                    toNotify.add(node);
                }
            }
            incomplete.handlers.removeAll(toNotify);
        }
        notifyHandlers(toNotify, cause);
        if (neverStarted) {
            Object finalState = makeCompletingOnce(new HandledFailure(cause, false));
            if (finalState != AppUtils2.keyTwo) {
                afterCompletion(finalState);
            }
        }
        return true;
    }

    @Override
    public final void parentCancelled(Job parent) {
        cancelInternal(parent.getCancellationException());
    }

    @Override
    public final ParentAwareJob attachChild(final ChildJob child) {
        final Action2[] links = new Action2[2];
        synchronized (lock) {
            if (state instanceof Incomplete) {
                ((Incomplete) state).children.add(child);
            }
        }
        // A cancelled parent cancels the child; a completed child may let a completing parent
        // finish.
        links[0] = invokeOnCompletion(true, true, new Transformer<Throwable, Defaults2>() {
            @Override
            public Defaults2 invoke(Throwable cause) {
                child.parentCancelled(JobSupport.this);
                return Defaults2.INSTANCE;
            }
        });
        links[1] = child.invokeOnCompletion(false, true, new Transformer<Throwable, Defaults2>() {
            @Override
            public Defaults2 invoke(Throwable cause) {
                childDone(child);
                return Defaults2.INSTANCE;
            }
        });
        return new ParentAwareJob() {
            @Override
            public Job getParent() {
                return JobSupport.this;
            }

            @Override
            public boolean childCancelled(Throwable cause) {
                if (cause instanceof CancellationException) {
                    return true;
                }
                cancelInternal(cause);
                return true;
            }

            @Override
            public void run() {
                links[0].run();
                links[1].run();
                childDone(child);
            }
        };
    }

    private void childDone(ChildJob child) {
        Object pending;
        synchronized (lock) {
            if (!(state instanceof Incomplete)) {
                return;
            }
            Incomplete incomplete = (Incomplete) state;
            incomplete.children.remove(child);
            if (!incomplete.completing || incomplete.finishing || hasRunningChildren(incomplete)) {
                return;
            }
            incomplete.finishing = true;
            pending = incomplete.pendingState;
        }
        afterCompletion(finish(pending));
    }

    private static boolean hasRunningChildren(Incomplete incomplete) {
        for (ChildJob child : incomplete.children) {
            if (!child.isCompleted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Completes the job's own work with proposed (a value or a HandledFailure). Returns the final
     * state, or AppUtils2.keyTwo when children still run: the job then completes, and
     * afterCompletion runs, when the last child is done.
     */
    public final Object makeCompletingOnce(Object proposed) {
        synchronized (lock) {
            if (!(state instanceof Incomplete) || ((Incomplete) state).completing) {
                throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposed);
            }
            Incomplete incomplete = (Incomplete) state;
            incomplete.completing = true;
            incomplete.pendingState = proposed;
            if (hasRunningChildren(incomplete)) {
                return AppUtils2.keyTwo;
            }
            incomplete.finishing = true;
        }
        return finish(proposed);
    }

    /** Public form of completing with a failure; used where a coroutine body failed to start. */
    public final boolean completeExceptionally(Object failure) {
        Throwable cause = Result.getError(failure);
        if (cause == null && failure instanceof Throwable) {
            cause = (Throwable) failure;
        }
        if (cause == null) {
            return false;
        }
        Object finalState;
        try {
            finalState = makeCompletingOnce(new HandledFailure(cause, false));
        } catch (IllegalStateException alreadyComplete) {
            return false;
        }
        if (finalState != AppUtils2.keyTwo) {
            afterCompletion(finalState);
        }
        return true;
    }

    private Object finish(Object proposed) {
        List<Node> toNotify;
        Object finalState;
        Throwable cause;
        synchronized (lock) {
            Incomplete incomplete = (Incomplete) state;
            if (proposed instanceof HandledFailure) {
                finalState = proposed;
            } else if (incomplete.cancelCause != null) {
                finalState = new HandledFailure(incomplete.cancelCause, false);
            } else if (proposed instanceof IncompleteState) {
                finalState = new IncompleteStateBox((IncompleteState) proposed);
            } else {
                finalState = proposed;
            }
            cause = finalState instanceof HandledFailure ? ((HandledFailure) finalState).cause : null;
            if (cause != null && incomplete.cancelCause == null) {
                incomplete.cancelCause = cause;
            }
            toNotify = new ArrayList<>(incomplete.handlers);
            incomplete.handlers.clear();
            state = finalState;
        }
        if (cause != null && !(cause instanceof CancellationException)) {
            // A failure goes to the parent first; without a parent that takes it, this job's own
            // exception handling decides whether it counts as handled.
            ParentAwareJob handle = parentHandle;
            boolean handled = handle != null && handle.childCancelled(cause);
            if (!handled) {
                handled = handleUnclaimedFailure(cause);
            }
            if (handled) {
                HandledFailure.HANDLED_UPDATER.compareAndSet(finalState, 0, 1);
            }
        }
        ParentAwareJob handle = parentHandle;
        if (handle != null) {
            handle.run();
        }
        onCompletionInternal(finalState);
        notifyHandlers(toNotify, cause);
        return finalState;
    }

    private void notifyHandlers(List<Node> nodes, Throwable cause) {
        RuntimeException firstError = null;
        for (Node node : nodes) {
            try {
                node.handler.invoke(cause);
            } catch (RuntimeException e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        if (firstError instanceof SdkException) {
            handleCompletionHandlerException((SdkException) firstError);
        } else if (firstError != null) {
            throw firstError;
        }
    }

    /** Handles a failure no parent took; true when it counts as handled. */
    public boolean handleUnclaimedFailure(Throwable cause) {
        return false;
    }

    /** Handles an exception thrown by a completion handler. */
    public void handleCompletionHandlerException(SdkException exception) {
        throw exception;
    }

    /** The message of the cancellation exception this job creates. */
    public String cancellationMessage() {
        return "Job was cancelled";
    }

    /** The name this job is shown under. */
    public String jobName() {
        return getClass().getSimpleName();
    }

    /** Runs once with the final state, before the completion handlers. */
    public void onCompletionInternal(Object state) {
    }

    /** Runs after the job completed, with its final state; wakes whoever waits for it. */
    public void afterCompletion(Object state) {
        wake(state);
    }

    /** Wakes a waiter of this job; a blocking coroutine unparks its thread here. */
    public void wake(Object state) {
    }

    @Override
    public final SequenceIterable getOnJoin() {
        return new SequenceIterable(new Combiner<Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                List<ChildJob> snapshot;
                synchronized (lock) {
                    snapshot = state instanceof Incomplete
                            ? new ArrayList<>(((Incomplete) state).children) : new ArrayList<ChildJob>();
                }
                return ((SequenceCollector) scope).collect(snapshot.iterator(), (Continuation2) continuation);
            }
        });
    }

    @Override
    public final Object registerSelectClause(final SelectClause selectClause) {
        if (isCompleted()) {
            selectClause.selectInRegistrationPhase(Defaults2.INSTANCE);
        } else {
            invokeOnCompletion(false, true, new Transformer<Throwable, Defaults2>() {
                @Override
                public Defaults2 invoke(Throwable cause) {
                    selectClause.trySelect(JobSupport.this, Defaults2.INSTANCE);
                    return Defaults2.INSTANCE;
                }
            });
        }
        return Defaults2.INSTANCE;
    }

    @Override
    public String toString() {
        Object current = getState();
        String status;
        if (current instanceof Incomplete) {
            Incomplete incomplete = (Incomplete) current;
            status = incomplete.cancelCause != null ? "Cancelling" : incomplete.completing ? "Completing"
                    : incomplete.active ? "Active" : "New";
        } else {
            status = current instanceof HandledFailure ? "Cancelled" : "Completed";
        }
        return jobName() + '{' + status + "}@" + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * The continuation of a coroutine awaiting a job: resumed once, with the job's value or
     * failure, or with a cancellation when the awaiting coroutine's own job is cancelled first.
     */
    public static final class AwaitContinuation<T> implements Continuation2<T> {
        private final Continuation2<? super T> delegate;
        private final JobSupport job;
        private final List<Transformer<? super Throwable, ?>> cancelHandlers = new ArrayList<>();
        private boolean resumed;
        private boolean suspended;
        private Object result;
        private Action2 parentLink;

        public AwaitContinuation(Continuation2<? super T> delegate, JobSupport job) {
            this.delegate = delegate;
            this.job = job;
        }

        @Override
        public Context2 getContext() {
            return delegate.getContext();
        }

        /** Links to the awaiting coroutine's job, so cancelling it cancels the wait. */
        public void initCancellability() {
            Job waiter = delegate.getContext().getElement(Job.Key2.INSTANCE);
            if (waiter == null) {
                return;
            }
            parentLink = waiter.invokeOnCompletion(true, true, new Transformer<Throwable, Defaults2>() {
                @Override
                public Defaults2 invoke(Throwable cause) {
                    cancel(cause != null ? cause : waiter.getCancellationException());
                    return Defaults2.INSTANCE;
                }
            });
        }

        public void invokeOnCancellation(Transformer<? super Throwable, ?> handler) {
            synchronized (this) {
                if (!resumed) {
                    cancelHandlers.add(handler);
                    return;
                }
            }
        }

        private void cancel(Throwable cause) {
            List<Transformer<? super Throwable, ?>> handlers;
            synchronized (this) {
                if (resumed) {
                    return;
                }
                handlers = new ArrayList<>(cancelHandlers);
            }
            if (!complete(FintsCodec.createFailure(cause))) {
                return;
            }
            for (Transformer<? super Throwable, ?> handler : handlers) {
                handler.invoke(cause);
            }
        }

        /**
         * The awaited result when it is there already (a failure is thrown), otherwise the
         * suspension marker; the delegate is resumed later.
         */
        public Object getResult() throws Throwable {
            synchronized (this) {
                if (!resumed) {
                    suspended = true;
                    return CoroutineState.SUSPENDED;
                }
            }
            Throwable error = Result.getError(result);
            if (error != null) {
                throw error;
            }
            return result;
        }

        @Override
        public void resumeWith(Object value) {
            complete(value);
        }

        private boolean complete(Object value) {
            boolean resumeNow;
            synchronized (this) {
                if (resumed) {
                    return false;
                }
                resumed = true;
                result = value;
                resumeNow = suspended;
                cancelHandlers.clear();
            }
            Action2 link = parentLink;
            if (link != null) {
                link.run();
            }
            if (resumeNow) {
                delegate.resumeWith(value);
            }
            return true;
        }
    }

    /** Completion handler that resumes an AwaitContinuation with the job's final state. */
    public static final class ResumeAwaitOnCompletion<T> implements Transformer<Throwable, Defaults2> {
        private final AwaitContinuation<T> continuation;

        public ResumeAwaitOnCompletion(AwaitContinuation<T> continuation) {
            this.continuation = continuation;
        }

        @Override
        public Defaults2 invoke(Throwable cause) {
            Object finalState = continuation.job.getState();
            if (finalState instanceof HandledFailure) {
                continuation.resumeWith(FintsCodec.createFailure(((HandledFailure) finalState).cause));
            } else {
                continuation.resumeWith(unboxState(finalState));
            }
            return Defaults2.INSTANCE;
        }
    }

    /** Cancellation handler that disposes a completion handle. */
    public static final class DisposeOnCancel implements Transformer<Throwable, Defaults2> {
        private final Action2 handle;

        public DisposeOnCancel(Action2 handle) {
            this.handle = handle;
        }

        @Override
        public Defaults2 invoke(Throwable cause) {
            handle.run();
            return Defaults2.INSTANCE;
        }
    }
}
