/*
 * Unchecked exception that can carry another exception as its cause.
 */
package app.core;

public final class WrappedException3
        extends RuntimeException {

    public WrappedException3() {
        super();
    }

    public WrappedException3(Exception exception) {
        super(exception);
    }
}
