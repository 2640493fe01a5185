/*
 * Mutable read cursor: a buffer, a position starting at -1, and state flags.
 */
package app.core;

public final class ReadState {
    public final NavArgs3.Args buffer = new NavArgs3.Args();

    public int position = -1;

    public boolean finished;

    public boolean hasError;

    public boolean locked;
}
