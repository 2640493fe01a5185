package app.core;

/**
 * Type of the suspension marker; the marker itself is {@link CoroutineSingletons#COROUTINE_SUSPENDED}.
 */
public interface SuspendState extends java.io.Serializable {
    CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
