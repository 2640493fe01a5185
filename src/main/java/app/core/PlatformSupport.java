package app.core;

/**
 * How the running platform handles throwables; subclasses stand for platforms that differ.
 */
public class PlatformSupport {

    /** Records exception as suppressed by cause. */
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
