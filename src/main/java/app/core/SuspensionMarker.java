package app.core;

/**
 * Another name of the suspension marker type; the marker is
 * {@link CoroutineSingletons#COROUTINE_SUSPENDED}.
 */
public interface SuspensionMarker {
    SuspensionMarker COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
