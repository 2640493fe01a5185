package app.core;

/**
 * A checked failure of the app's own encryption (wrong password, rejected key, bad data); the
 * underlying crypto exception is kept as the cause.
 */
public class CryptoException extends Exception {
    public CryptoException(Throwable cause) {
        super(cause);
    }
}
