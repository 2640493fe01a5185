/*
 * One-argument Transformer that ignores its argument, hands the waiter's current state to the
 * owning SuspendSemaphore and returns Defaults2.INSTANCE.
 */
package app.core;

// Passes the waiter's state back to its owner when invoked
public final class ResultDeliverer extends FunctionBase implements Transformer {
    public final SuspendSemaphore.CancellableWaiter callback;
    public final SuspendSemaphore owner;

    public ResultDeliverer(SuspendSemaphore mutatorMutex, SuspendSemaphore.CancellableWaiter callback) {
        // Arity 1 matches the single ignored argument of transform.
        super(1);
        this.owner = mutatorMutex;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object o) {
        // The state is read when transform runs, not at construction, so later changes to the
        // waiter are delivered.
        this.owner.accept(this.callback.state);
        return Defaults2.INSTANCE;
    }
}
