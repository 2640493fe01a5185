/*
 * Runnable that, when run, reports the stored Throwable to the callback together with the call
 * read from the outer scope, reading that call at run time rather than at construction.
 */
package app.core;

/**
 * Hands a failure of the enclosing call to the callback.
 */
public final class FailureNotifier implements Runnable {

    public final ErrorDispatchScope outer;
    public final Callback8 callback;
    public final Throwable failure;

    public FailureNotifier(ErrorDispatchScope outer, Callback8 callback, Throwable failure) {
        this.outer = outer;
        this.callback = callback;
        this.failure = failure;
    }

    @Override
    public final void run() {
        CallAdapterFactory.ExecutorCallbackCall call = this.outer.outer;
        this.callback.onFailure(call, failure);
    }

}
