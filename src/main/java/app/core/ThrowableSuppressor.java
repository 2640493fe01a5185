package app.core;

public final class ThrowableSuppressor extends PlatformSupport {
    @Override
    public final void suppress(Throwable th, Throwable th2) {
    }
}
