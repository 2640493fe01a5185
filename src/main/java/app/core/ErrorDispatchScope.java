package app.core;

/**
 * The callback that an ExecutorCallbackCall hands to its delegate; it keeps the call it serves, so
 * the runnables it posts (DeferredTask, FailureNotifier) report on that call.
 */
public abstract class ErrorDispatchScope<T> implements Callback8<T> {
    public final CallAdapterFactory.ExecutorCallbackCall<T> outer;

    public ErrorDispatchScope(CallAdapterFactory.ExecutorCallbackCall<T> outer) {
        this.outer = outer;
    }
}
