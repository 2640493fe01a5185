package app.core;

/**
 * An event a screen hands on to its presenter or handler.
 */
public abstract class Event3 {

    /** A service call answered with an HTTP error status. */
    public static final class HttpError extends Event3 {
        public final int statusCode;

        public HttpError(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
