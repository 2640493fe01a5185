package app.core;

import java.util.concurrent.CancellationException;

/**
 * The receiving side of a channel.
 */
public interface ElementSource<E> {
    /**
     * Iterates over the received elements, suspending until the next one arrives.
     */
    Cursor2<E> iterator();

    /**
     * Stops receiving and drops the elements not yet received.
     */
    void cancel(CancellationException cause);
}
