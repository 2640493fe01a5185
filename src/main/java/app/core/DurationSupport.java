package app.core;

/**
 * Init hook of the duration helpers; callers read {@link #INIT} before building a duration.
 */
public final class DurationSupport {
    public static int INIT;

    private DurationSupport() {
    }
}
