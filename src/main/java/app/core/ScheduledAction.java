package app.core;

/**
 * The action LockSettingGuard runs at each login. A one-shot action (cyclic false) first resets
 * the subscription handle held in ref, so it runs for the first login only.
 */
public final class ScheduledAction extends Lambda implements ResultTask {
    public final ResultTask task;
    public final ValueHolder2<ChipSelectionState> ref;
    public final boolean cyclic;

    public ScheduledAction(ResultTask task, ValueHolder2<ChipSelectionState> ref, boolean cyclic) {
        super(0);
        this.task = task;
        this.ref = ref;
        this.cyclic = cyclic;
    }

    @Override
    public final Object invoke() {
        if (!this.cyclic) {
            this.ref.value.reset();
        }
        this.task.invoke();
        return Defaults2.INSTANCE;
    }
}
