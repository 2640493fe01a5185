package app.core;

/**
 * Runs before an action of the dialog's content: it closes the dialog, so the action is carried out
 * with the dialog already gone.
 */
public final class ManagerTask extends Lambda implements ResultTask {
    public final MvvmDialogFragment fragment;

    public ManagerTask(MvvmDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.closeIfNeeded();
        return Defaults2.INSTANCE;
    }
}
