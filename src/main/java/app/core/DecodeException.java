package app.core;

/**
 * Unchecked failure to decode encoded text, with a numeric reason code and the original cause.
 */
public final class DecodeException extends IllegalStateException {
    public final int code;

    public DecodeException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
