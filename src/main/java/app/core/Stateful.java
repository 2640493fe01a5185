/*
 * A Callback2 that can also expose a Context2 snapshot and produce a copy of itself.
 */
package app.core;

public interface Stateful<S> extends Callback2<S> {
    Context2 getSnapshot();

    Stateful<S> copy();
}
