package app.core;

/**
 * Handler of a cancellation cause: a one-argument function over a Throwable. Subclasses put their
 * handling in handleError or in invoke; the default handleError hands the cause to invoke.
 */
public abstract class ThrowableCallback2 implements Transformer {
    public void handleError(Throwable cause) {
        invoke(cause);
    }
}
