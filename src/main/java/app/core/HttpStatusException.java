package app.core;

/**
 * Thrown for a response whose status is not successful; keeps the status code, its message and
 * the whole response.
 */
public final class HttpStatusException extends RuntimeException {
    public final int code;
    public final String statusMessage;
    public final transient ApiResponse<?> response;

    public HttpStatusException(ApiResponse<?> response) {
        super("HTTP " + response.rawResponse.code + " " + response.rawResponse.message);
        this.code = response.rawResponse.code;
        this.statusMessage = response.rawResponse.message;
        this.response = response;
    }
}
