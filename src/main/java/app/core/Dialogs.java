package app.core;

/**
 * The visibility sink a ServiceLauncher drives: an observable flag the bound view shows or hides
 * by. dismiss hides it; setVisible and setEnabled set it from the source's state.
 */
public final class Dialogs extends ObservableFlag {

    public Dialogs() {
        super(false);
    }

    /**
     * Hides the sink; the launcher calls this before it recomputes the visibility.
     */
    public final void dismiss() {
        setEnabled(false);
    }

    public final void setVisible(boolean visible) {
        setEnabled(visible);
    }
}
