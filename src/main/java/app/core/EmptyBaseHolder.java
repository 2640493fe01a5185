/*
 * Exception type built either from a message or with a null cause.
 */
package app.core;

public final class EmptyBaseHolder extends WrappedException2 {
    protected EmptyBaseHolder() {
        super((Exception) null);
    }

    public EmptyBaseHolder(String message) {
        super(message);
    }
}
