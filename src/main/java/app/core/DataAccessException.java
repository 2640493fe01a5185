/*
 * Abstract unchecked base type that only wraps a given cause.
 */
package app.core;

public abstract class DataAccessException extends RuntimeException {
    public DataAccessException(Exception exc) {
        super(exc);
    }
}
