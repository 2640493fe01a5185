package app.core;

/**
 * Failure of a request to the store's remote service, with the service's error code.
 */
public class LaunchException extends RuntimeException {
    public final int errorCode;

    public LaunchException(int errorCode) {
        super("Remote service error " + errorCode);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
