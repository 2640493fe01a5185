package app.core;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * One listener class for several dialog buttons; mode picks what a click does with owner:
 * 0 runs the confirmed action (owner is a ResultTask, e.g. the depot deletion callback),
 * 1 reports the confirmation to owner (a Transformer of BackEvent, e.g. LoginPresenter2's confirm
 * dialog), and any other mode (4: the close icon of PortfolioHeaderInfoFragment) dismisses owner,
 * a DialogFragment. It serves both view clicks and dialog button clicks.
 */
public final class DialogClickListener3 implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Object owner;
    public final int mode;

    public DialogClickListener3(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        handle();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handle();
    }

    private void handle() {
        switch (this.mode) {
            case 0:
                ((ResultTask) this.owner).invoke();
                return;
            case 1:
                ((Transformer) this.owner).transform(BackEvent.DONE);
                return;
            default:
                ((DialogFragment) this.owner).dismiss();
        }
    }
}
