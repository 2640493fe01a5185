package app.core;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The coroutine of a scope whose body runs in the caller: completed once with the body's result,
 * a HandledFailure for a failed body.
 */
public class ScopeTask {
    public final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred(null);

    /**
     * Completes with the state and returns it as the final state.
     */
    public Object completeWith(Object state) {
        if (state instanceof HandledFailure) {
            result.completeExceptionally(((HandledFailure) state).cause);
        } else {
            result.complete(state);
        }
        return state;
    }
}
