/*
 * Wraps a DialogSpec's onDismiss: it first resets the state in the shared holder, which must be
 * set by then, then runs the original callback.
 */
package app.core;

public final class DepotCancelAction extends we2 implements ResultTask {
    public final ValueHolder2<ChipSelectionState> holder;
    public final DialogSpec result;

    public DepotCancelAction(ValueHolder2<ChipSelectionState> holder, DialogSpec result) {
        super(0);
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        this.holder.value.reset();
        this.result.onDismiss.invoke();
        return Defaults2.INSTANCE;
    }
}
