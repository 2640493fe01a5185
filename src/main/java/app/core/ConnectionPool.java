package app.core;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps idle connections for reuse: at most maxIdle of them, each for at most keepAliveNs
 * nanoseconds. ConnectionCleanupTask, scheduled on cleanupQueue, evicts the rest.
 */
public final class ConnectionPool {
    public final TaskQueue cleanupQueue;
    public final int maxIdle;
    public final long keepAliveNs;
    public final ConcurrentLinkedQueue<Connection> connections = new ConcurrentLinkedQueue<>();

    public ConnectionPool(TaskQueue cleanupQueue, int maxIdle, long keepAliveNs) {
        this.cleanupQueue = cleanupQueue;
        this.maxIdle = maxIdle;
        this.keepAliveNs = keepAliveNs;
    }

    /**
     * Drops the allocations whose call was collected without being released (a leak) and returns
     * how many remain. A connection whose last allocation was such a leak counts as idle since
     * keepAliveNs ago, so it is evicted next.
     */
    public final int allocationCount(Connection connection, long now) {
        Iterator<Reference<?>> it = connection.allocations.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
                connection.noNewExchanges = true;
                if (connection.allocations.isEmpty()) {
                    connection.idleAtNanos = now - this.keepAliveNs;
                    return 0;
                }
            }
        }
        return connection.allocations.size();
    }
}
