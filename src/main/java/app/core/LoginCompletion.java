/*
 * Zero-argument callback that runs the wrapped task, then, only when the constructor flag is set,
 * calls reset() on whatever ChipSelectionState the shared holder contains at call time, and
 * returns Defaults2.INSTANCE.
 */
package app.core;

public final class LoginCompletion extends Lambda implements ResultTask {
    public final ResultTask<Defaults2> customAction;
    public final boolean isLastRemoved;
    public final ValueHolder2<ChipSelectionState> state;

    public LoginCompletion(ResultTask resultTask, ValueHolder2 valueHolder2, boolean z) {
        super(0);
        this.customAction = resultTask;
        this.isLastRemoved = z;
        this.state = valueHolder2;
    }

    @Override
    public final Object invoke() {
        this.customAction.invoke();
        if (this.isLastRemoved) {
            this.state.value.reset();
        }
        return Defaults2.INSTANCE;
    }
}
