/*
 * Platform support whose addSuppressed ignores both throwables, so nothing is ever attached.
 */
package app.core;

public final class ThrowableSuppressor extends PlatformSupport {
    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
    }
}
