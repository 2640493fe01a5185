/*
 * Removes and returns the first Request from the owning Scope2's queue, or null when it is empty,
 * so repeated invocations drain the queue in order.
 */
package app.core;

public final class QueueRemoveAction extends Lambda implements ResultTask {
    public final Scope2 owner;

    public QueueRemoveAction(Scope2 scope) {
        super(0);
        owner = scope;
    }

    @Override
    public final Object invoke() {
        Scope2 scope = owner;
        Request request = null;
        java.util.ArrayDeque<Request> queue = scope.queue;
        if (!queue.isEmpty())
            request = queue.removeFirst();
        return request;
    }
}
