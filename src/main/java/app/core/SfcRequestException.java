package app.core;

/**
 * A request to a savings-bank web service that the service refused or answered with an error.
 */
public class SfcRequestException extends RuntimeException {
    public SfcRequestException(String message) {
        super(message);
    }

    public SfcRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
