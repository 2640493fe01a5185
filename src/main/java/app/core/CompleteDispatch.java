package app.core;

/**
 * Runs on the listener's executor: hands the finished result to the registry's listener, unless
 * the listener has been dropped meanwhile.
 */
public final class CompleteDispatch implements Runnable {
    public final ListenerRegistry registry;
    public final AsyncResult result;

    public CompleteDispatch(ListenerRegistry registry, AsyncResult result) {
        this.registry = registry;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (this.registry.lock) {
            OnCompleteListener listener = this.registry.listener;
            if (listener != null) {
                listener.onComplete(this.result);
            }
        }
    }
}
