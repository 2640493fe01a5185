/*
 * Coroutine lambda that makes a view visible when it runs. apply builds a fresh instance for the
 * call and runs its single step at once, and that step returns Defaults2.INSTANCE without
 * suspending.
 */
package app.core;

import android.view.View;

/**
 * Shows the progress view on the main dispatcher before FragmentUiKt.updateViewVisibility runs
 * its block; never suspends.
 */
public final class PrepareViewCoroutine extends CoroutineLambda implements Combiner {

    public final View view;

    public PrepareViewCoroutine(View view, Continuation2<? super PrepareViewCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.view = view;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        // Each run gets its own instance bound to the same view and the caller's continuation.
        return (Continuation2<Defaults2>) (Continuation2) new PrepareViewCoroutine(this.view, (Continuation2) continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // invokeSuspend is called directly with Defaults2.INSTANCE as the incoming result, so the
        // block runs synchronously on the calling thread.
        return ((PrepareViewCoroutine) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed incoming result before the view is touched.
        FintsCodec.throwCause(result);
        this.view.setVisibility(View.VISIBLE);
        return Defaults2.INSTANCE;
    }
}
