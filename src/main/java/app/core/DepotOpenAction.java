/*
 * Wraps a DialogSpec's onConfirm: it resets the state in the shared holder first, then runs the
 * original confirm callback, and returns Defaults2.INSTANCE.
 */
package app.core;

public final class DepotOpenAction extends we2 implements ResultTask {
    public final ValueHolder2<ChipSelectionState> holder;
    public final DialogSpec result;

    public DepotOpenAction(ValueHolder2<ChipSelectionState> holder, DialogSpec result) {
        super(0);
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        this.holder.value.reset();
        this.result.onConfirm.invoke();
        return Defaults2.INSTANCE;
    }
}
