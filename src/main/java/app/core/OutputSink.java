package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable continuation: resumed at most once, cancelled together with the job of its
 * context, with handlers run on cancellation. The state machine is kotlinx's
 * CancellableContinuationImpl over the app delegate, which it resumes (and so dispatches, when
 * the delegate is a DispatchedContinuation) with the result.
 */
public class OutputSink<T> implements Continuation2<T> {
    public final Continuation2<? super T> continuation;
    final CancellableContinuationImpl<Object> impl;

    public OutputSink(int resumeMode, Continuation2<? super T> delegate) {
        this.continuation = delegate;
        this.impl = new CancellableContinuationImpl<>(
                new CoroutineBridge.KotlinContinuation(delegate, CoroutineBridge.toKotlin(delegate.getContext())), resumeMode);
    }

    @Override
    public Context2 getContext() {
        return continuation.getContext();
    }

    /** Binds this continuation to the job of its context, so cancelling the job cancels it. */
    public void initCancellability() {
        impl.initCancellability();
    }

    public boolean isActive() {
        return impl.isActive();
    }

    @Override
    public void resumeWith(Object result) {
        impl.resumeWith(CoroutineBridge.toKotlinResult(result));
    }

    /**
     * Resumes with value once the dispatcher's delay has run out (the dispatcher whose timer
     * fired); the resumption goes through the continuation's own context.
     */
    public void onCancellation(Object dispatcher, Object value) {
        resumeWith(value);
    }

    /** Cancels this continuation unless it was already resumed; returns whether it did. */
    public boolean cancel(Throwable cause) {
        return impl.cancel(cause);
    }

    /** Runs the handler with the cause once this continuation is cancelled. */
    public void invokeOnCancellation(kotlin.jvm.functions.Function1<? super Throwable, ?> handler) {
        impl.invokeOnCancellation(cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        });
    }

    /** Cleans the waiter's slot in its segment once this continuation is cancelled. */
    public void invokeOnCancellation(PointerCountedNode<?> segment, int index) {
        invokeOnCancellation(cause -> {
            segment.cleanupSlot(index, getContext());
            return Unit.INSTANCE;
        });
    }

    /**
     * Resumes with value. The delegate is already bound to its dispatcher, which decides the
     * thread, so this is the same as resumeWith.
     */
    public void resumeUndispatched(Object dispatcher, Object value) {
        resumeWith(value);
    }

    /** Resumes with value; onCancellation runs with the cause if it is cancelled meanwhile. */
    public void resume(Object value, Transformer onCancellation) {
        impl.resume(value, cause -> {
            onCancellation.invoke(cause);
            return Unit.INSTANCE;
        });
    }

    /** Claims the resumption: a token for complete, or null when already resumed or cancelled. */
    public Object tryResume(Object value, Transformer onCancellation) {
        return impl.tryResume(value, null, cause -> {
            onCancellation.invoke(cause);
            return Unit.INSTANCE;
        });
    }

    /** Finishes a resumption claimed by tryResume with its token. */
    public void complete(Object token) {
        impl.completeResume(token);
    }

    /** COROUTINE_SUSPENDED while not resumed, else the value; throws a failure's exception. */
    public Object getResult() {
        return CoroutineBridge.toAppResult(impl.getResult());
    }

    /** Detaches this continuation from the job of its context. */
    public void release() {
        impl.detachChild$kotlinx_coroutines_core();
    }
}
