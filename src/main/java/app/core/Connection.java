package app.core;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A pooled connection: its socket, the handshake it made (certificateProvider), the calls that
 * currently use it (allocations), since when it is idle, and whether it takes no new exchanges.
 * The pool reads and updates these fields under the connection's lock.
 */
public final class Connection {
    public Socket socket;
    public CertificateProvider certificateProvider;
    public final List<Reference<?>> allocations = new ArrayList<>();
    public long idleAtNanos = Long.MAX_VALUE;
    public boolean noNewExchanges;
}
