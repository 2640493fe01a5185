/*
 * Runs one cleanup pass over a connection pool and returns how long, in nanoseconds, to wait
 * before the next pass. getSize sorts connections into in-use and idle under each connection's
 * lock and tracks the longest-idle one. It then either evicts that connection or computes the time
 * left until it reaches keepAliveNs.
 */
package app.core;

import java.net.Socket;

public final class ConnectionCleanupTask extends AbstractTask {
    public final ConnectionPool pool;

    /**
     * Builds the label for the not-null check from seed; each character is chained by XOR back to
     * position 5.
     */
    private static char[] nameChars(int seed) {
        char[] name = new char[10];
        name[5] = (char) (0x75c5 ^ seed);
        name[2] = (char) (name[5] ^ 0xd);
        name[0] = (char) (name[5] ^ 0);
        name[8] = (char) (name[5] ^ 0xc);
        name[6] = (char) (name[2] ^ 0x1a);
        name[3] = (char) (name[6] ^ 0x1a);
        name[7] = (char) (name[2] ^ 7);
        name[1] = (char) (name[7] ^ 6);
        name[9] = (char) (name[2] ^ 0);
        name[4] = (char) (name[3] ^ 0xb);
        return name;
    }

    @Override
    public final long getSize() {
        ConnectionPool connectionPool = this.pool;
        long l = System.nanoTime();
        int n2 = 0;
        long l2 = Long.MIN_VALUE;
        Connection connection2 = null;
        int n = 0;

        for (Connection connection3 : connectionPool.connections) {
            char[] name = nameChars(1102994427 - -1021188614 - 91);
            Intrinsics.checkNotNullExpressionValue(connection3, new String(name).intern());

            synchronized (connection3) {
                // A connection counts as in use when allocationCount reports allocations at time
                // l. Ties in idle time keep the first connection scanned, because the comparison
                // is strict.
                if (connectionPool.allocationCount(connection3, l) > 0) {
                    ++n;
                } else {
                    ++n2;
                    long l3 = l - connection3.idleAtNanos;
                    if (l3 > l2) {
                        connection2 = connection3;
                        l2 = l3;
                    }
                }
            }
        }

        long l4 = connectionPool.keepAliveNs;

        // Example: keepAlive 300 s, oldest idle 120 s and idle count within maxIdle return 180 s
        // in nanoseconds. With no idle but some in-use connections, keepAlive is returned whole;
        // an empty pool returns -1.
        if (l2 < l4 && n2 <= connectionPool.maxIdle) {
            if (n2 > 0) {
                l4 -= l2;
            } else if (n <= 0) {
                l4 = -1L;
            }
        } else {
            Intrinsics.checkNotNull(connection2);
            evict: {
                synchronized (connection2) {
                    // Another caller may have taken or evicted the connection meanwhile.
                    if (!connection2.allocations.isEmpty() || connection2.idleAtNanos + l2 != l) {
                        break evict;
                    }
                    connection2.noNewExchanges = true;
                    connectionPool.connections.remove(connection2);
                }

                Socket socket = connection2.socket;
                Intrinsics.checkNotNull(socket);
                Constants2.closeQuietly(socket);

                if (connectionPool.connections.isEmpty()) {
                    connectionPool.cleanupQueue.cancelAll();
                }
            }
            // Zero asks for another pass at once, including when the re-check found the candidate
            // had changed.
            l4 = 0L;
        }
        return l4;
    }

    public ConnectionCleanupTask(ConnectionPool realConnectionPool, String string) {
        super(string, true);
        this.pool = realConnectionPool;
    }
}
