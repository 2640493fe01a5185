/*
 * Zero-argument task that, only when shouldRun is set, first calls reset on the job currently held
 * in jobRef and then runs action. In every case it returns Defaults2.INSTANCE.
 */
package app.core;

public final class CancelJobAction extends Lambda implements ResultTask {
    public final boolean shouldRun;
    public final ValueHolder2<ChipSelectionState> jobRef;
    public final ResultTask<Defaults2> action;

    public CancelJobAction(ResultTask<Defaults2> action, ValueHolder2<ChipSelectionState> jobRef, boolean shouldRun) {
        super(0);
        this.shouldRun = shouldRun;
        this.jobRef = jobRef;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.shouldRun) {
            this.jobRef.value.reset();
            this.action.invoke();
        }
        return Defaults2.INSTANCE;
    }
}
