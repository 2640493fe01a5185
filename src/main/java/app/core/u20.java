package app.core;

/**
 * Another name of the suspension marker type; the marker is
 * {@link CoroutineSingletons#COROUTINE_SUSPENDED}.
 */
public interface u20 {
    u20 s = CoroutineSingletons.COROUTINE_SUSPENDED;
}
