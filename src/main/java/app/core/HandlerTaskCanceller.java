/*
 * Cancellation action: running it removes any pending posts of the captured task from the owning
 * dispatcher's handler, so the queued timeout request does not run.
 */
package app.core;

public final class HandlerTaskCanceller implements Action2 {
    public final HandlerDispatcher owner;
    public final Runnable task;

    public HandlerTaskCanceller(HandlerDispatcher dispatcher, TimeoutRequest request) {
        this.owner = dispatcher;
        this.task = request;
    }

    @Override
    public final void run() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
