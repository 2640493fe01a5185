package app.core;

// Checked exception wrapping another exception.
public final class ChainedException2 extends Exception {
    /**
     * The given exception becomes the cause, so its stack trace stays in the chain.
     */
    public ChainedException2(Exception cause) {
        super(((Throwable)cause));
    }
}
