/*
 * Wraps a DialogSpec's onCancel: it resets the holder's current state first, so the shown sheet is
 * reset before the original cancel callback runs.
 */
package app.core;

public final class DepotRetryAction extends we2 implements ResultTask {
    public final ValueHolder2<ChipSelectionState> holder;
    public final DialogSpec result;

    public DepotRetryAction(ValueHolder2<ChipSelectionState> holder, DialogSpec result) {
        super(0);
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        this.holder.value.reset();
        this.result.onCancel.invoke();
        return Defaults2.INSTANCE;
    }
}
