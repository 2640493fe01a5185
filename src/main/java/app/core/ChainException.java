/*
 * A checked Throwable subclass that carries an optional message and adds no state of its own.
 */
package app.core;

public final class ChainException extends Throwable {
    public ChainException() {
    }

    public ChainException(String message) {
        super(message);
    }
}
