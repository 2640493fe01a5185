package app.core;

/**
 * The sending side of a channel.
 */
public interface Collection2<E> {
    /**
     * Sends the element, suspending while the channel is full.
     */
    Object send(E element, Continuation<? super Defaults2> continuation);

    /**
     * Closes the channel for sending; true when this call closed it.
     */
    boolean close(Throwable cause);
}
