/*
 * Defers an item's callback: execute casts the stored item to StateItem and invokes its callback.
 */
package app.core;

public final class InvokeCallback implements Refreshable {
    public final IndexedSource item;

    public InvokeCallback(IndexedSource indexedSource) {
        this.item = indexedSource;
    }

    @Override
    public final void execute() {
        ((StateItem) this.item).callback.invoke();
    }
}
