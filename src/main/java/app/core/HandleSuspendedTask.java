package app.core;

/**
 * Handles a connection suspension on the connection manager's handler thread, when the client
 * reported it from another thread.
 */
public final class HandleSuspendedTask implements Runnable {
    public final ApiConnectionManager2<?> connection;
    public final int cause;

    public HandleSuspendedTask(ApiConnectionManager2<?> connection, int cause) {
        this.connection = connection;
        this.cause = cause;
    }

    @Override
    public final void run() {
        this.connection.handleSuspended(this.cause);
    }
}
