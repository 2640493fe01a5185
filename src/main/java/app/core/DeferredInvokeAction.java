/*
 * Runs a deferred action for one item: invoke first clears the selection in stateRef's current
 * state, then hands the stored item to onItem, in that order.
 */
package app.core;

public final class DeferredInvokeAction extends we2 implements bh1 {
    public final ej3<ChipSelectionState> stateRef;
    public final dh1<ItemState, bl4> onItem;
    public final ItemState item;

    public DeferredInvokeAction(ej3 stateRef, UpdateHandler handler, ItemState item) {
        super(0);
        this.stateRef = stateRef;
        this.onItem = handler;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        stateRef.s.clearSelection();
        onItem.j(item);
        return bl4.a;
    }
}
