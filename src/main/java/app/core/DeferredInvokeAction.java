/*
 * Deferred callback that, when invoked, first calls reset on the ChipSelectionState held by
 * stateRef and then passes the stored item to the handler, returning UnitType.UNIT.
 */
package app.core;

public final class DeferredInvokeAction extends we2 implements bh1 {
    public final ValueHolder2<ChipSelectionState> stateRef;
    public final Transformer onItem;
    public final DisrupterArgs item;

    public DeferredInvokeAction(ValueHolder2 stateRef, UpdateHandler handler, DisrupterArgs item) {
        super(0);
        this.stateRef = stateRef;
        this.onItem = handler;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        stateRef.value.reset();
        onItem.transform(item);
        return UnitType.UNIT;
    }
}
