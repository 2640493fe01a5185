package app.core;

/**
 * Another name of the suspension marker type; the marker is
 * {@link CoroutineSingletons#COROUTINE_SUSPENDED}.
 */
public interface SuspensionMarker {
    SuspensionMarker s = CoroutineSingletons.COROUTINE_SUSPENDED;
}
