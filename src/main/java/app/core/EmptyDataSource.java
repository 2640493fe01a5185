/*
 * Item handler whose handle ignores its arguments and always throws NullPointerException.
 */
package app.core;

public final class EmptyDataSource<E> implements ItemHandler {
    @Override
    public final void handle(PointerCountedNode<?> pointerCountedNode, int i) {
        throw null;
    }
}
