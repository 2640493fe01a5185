/*
 * A zero-argument ResultTask that, each time it is invoked, asks the held MvvmDialogFragment to
 * close if needed and returns Defaults2.INSTANCE.
 */
package sf;

import app.core.Defaults2;
import app.core.Lambda;
import app.core.MvvmDialogFragment;
import app.core.ResultTask;

public final class DialogCloseCallback extends Lambda implements ResultTask {
    public final MvvmDialogFragment fragment;

    public DialogCloseCallback(MvvmDialogFragment mvvmDialogFragment) {
        super(0);
        this.fragment = mvvmDialogFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.closeIfNeeded();
        // The returned value is a fixed instance, not an outcome of the close call.
        return Defaults2.INSTANCE;
    }
}
