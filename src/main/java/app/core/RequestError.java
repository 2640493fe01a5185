/*
 * Models each cause of a failed request as a subclass with a shared INSTANCE, so callers can tell
 * causes apart by type or by comparing with that instance.
 */
package app.core;

/**
 * Why a request got no HTTP answer: one shared instance per cause.
 */
public abstract class RequestError {

    /**
     * Each nested class adds no state, so one instance per class suffices.
     */
    public static final class Timeout extends RequestError {
        public static final Timeout INSTANCE = new Timeout();
    }

    public static final class ConnectionFailed extends RequestError {
        public static final ConnectionFailed INSTANCE = new ConnectionFailed();
    }

    public static final class UnknownHost extends RequestError {
        public static final UnknownHost INSTANCE = new UnknownHost();
    }

    public static final class RequestFailed extends RequestError {
        public static final RequestFailed INSTANCE = new RequestFailed();
    }

    public static final class Other extends RequestError {
        public static final Other INSTANCE = new Other();
    }
}
