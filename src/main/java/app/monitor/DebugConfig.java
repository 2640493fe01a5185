package app.monitor;

/**
 * Build switches; protocol tracing is off in a release build.
 */
public final class DebugConfig {
    public static final Boolean TRACE_PROTOCOL = Boolean.FALSE;
}
