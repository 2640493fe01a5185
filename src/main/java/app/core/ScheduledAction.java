package app.core;

/**
 * The action LockSettingGuard runs at each login. A one-shot action (once true, as the re-login's
 * shutdown in LoginResultHandler2) first resets the subscription handle held in ref, so it runs
 * for the next login only; the launcher's refresh (once false) runs at every login.
 */
public final class ScheduledAction extends Lambda implements ResultTask {
    public final ResultTask task;
    public final ValueHolder2<ChipSelectionState> ref;
    public final boolean once;

    public ScheduledAction(ResultTask task, ValueHolder2<ChipSelectionState> ref, boolean once) {
        super(0);
        this.task = task;
        this.ref = ref;
        this.once = once;
    }

    @Override
    public final Object invoke() {
        if (this.once) {
            this.ref.value.reset();
        }
        this.task.invoke();
        return Defaults2.INSTANCE;
    }
}
