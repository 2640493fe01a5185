/*
 * A coroutine lambda of arity two. apply makes a fresh copy through create, bound to the passed
 * continuation, and runs that copy's body at once with Defaults2.INSTANCE as the resumed value.
 */
package app.core;

import android.view.View;

/**
 * Gives a view back the visibility it had before FragmentUiKt.updateViewVisibility ran its block;
 * runs on the main dispatcher and never suspends.
 */
public final class UpdateVisibilityCoroutine extends CoroutineLambda implements Combiner {

    public final View view;

    /**
     * The value is boxed and is unboxed when the body runs, so a null here throws
     * NullPointerException at that point.
     */
    public final Integer visibility;

    public UpdateVisibilityCoroutine(View view, Integer visibility, Continuation2<? super UpdateVisibilityCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.view = view;
        this.visibility = visibility;
    }

    /**
     * The first argument is ignored. The copy carries over view and visibility, so each run has
     * its own continuation but the same target.
     */
    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new UpdateVisibilityCoroutine(this.view, this.visibility, (Continuation2) continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((UpdateVisibilityCoroutine) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FintsCodec.throwCause(result);
        this.view.setVisibility(this.visibility.intValue());
        return Defaults2.INSTANCE;
    }
}
