package app.core;

/**
 * Markers of the coroutine machinery. COROUTINE_SUSPENDED is what a suspending call returns when it
 * has not finished yet; UNDECIDED and RESUMED are the states of a SafeContinuation.
 */
public enum CoroutineSingletons implements CoroutineState, SuspendState, SuspensionMarker {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /** The same marker as COROUTINE_SUSPENDED. */
    public static final CoroutineSingletons SUSPENDED = COROUTINE_SUSPENDED;
}
