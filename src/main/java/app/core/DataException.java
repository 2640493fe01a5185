package app.core;

/**
 * Thrown when input or output data does not fit the block layout.
 */
public class DataException extends RuntimeException {
    public DataException(String message) {
        super(message);
    }
}
