/*
 * Implements addSuppressed by attaching cause to t through Throwable.addSuppressed.
 */
package app.core;

public final class SuppressingThrowableHandler extends PlatformSupport {

    @Override
    public final void addSuppressed(final Throwable t, final Throwable cause) {
        t.addSuppressed(cause);
    }
}
