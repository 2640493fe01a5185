/*
 * Contract for a cancellable sequence that yields its elements through a Cursor2.
 */
package app.core;

import java.util.concurrent.CancellationException;

public interface ReadOnlyList<E> {

    public void cancel(CancellationException cause);

    public Cursor2<E> iterator();

}
