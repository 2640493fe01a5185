/*
 * Polls the scope's request queue as a no-argument task, yielding the head request or null when
 * empty.
 */
package app.core;

public final class PollFirstAction extends we2 implements bh1 {
    public final Scope2 scope;

    public PollFirstAction(Scope2 scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        java.util.ArrayDeque<Request> ringBuffer = this.scope.queue;
        return ringBuffer.isEmpty() ? null : ringBuffer.removeFirst();
    }
}
