package app.core;

/**
 * The callback binder a {@link ServiceClient3} hands to the service broker. It keeps the client
 * and the connection generation that {@link ServiceStub} passes on with each result; the
 * connection is cleared once a result has been taken.
 */
public final class BoundServiceStub extends ServiceStub {
    public ServiceClient3 connection;
    public final int requestId;

    public BoundServiceStub(ServiceClient3 connection, int requestId) {
        this.connection = connection;
        this.requestId = requestId;
    }
}
