package app.core;

/**
 * Unchecked error that TaggedRunnable (kind 0) logs with its message and rethrows on the thread the
 * task was posted to.
 */
public final class AppException2 extends RuntimeException {
}
