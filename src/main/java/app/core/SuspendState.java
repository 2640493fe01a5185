package app.core;

/**
 * Type of the suspension marker; the marker itself is {@link CoroutineSingletons#COROUTINE_SUSPENDED}.
 */
public interface SuspendState {
    CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
