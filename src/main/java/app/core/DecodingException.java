package app.core;

/**
 * Encoded data (such as Base64 text) could not be decoded. Unchecked, like the library's decoder
 * failure; it keeps the cause and a code for the kind of input that failed.
 */
public final class DecodingException extends IllegalStateException {
    /** Which decoding failed; the key store loader passes 1 for its Base64 key store. */
    public final int code;

    public DecodingException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
