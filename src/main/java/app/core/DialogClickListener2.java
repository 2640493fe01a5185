/*
 * Dismisses the dialog fragment that owns this listener when a dialog button is clicked, choosing
 * the concrete fragment type from mode: 0 means ExchangeChoiceDialog, and any other value means
 * SubBalanceDialog. The dialog and which arguments are not read.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.content.DialogInterface;

public final   class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;
    public final DialogFragment owner;

    public DialogClickListener2(DialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A six-character label is built by chained XOR and passed with owner to
        // Checks.requireNonNullParam in both branches.
        char[] labelChars = new char[6];
        labelChars[2] = (char)(7407 ^ 7302);
        labelChars[3] = (char)(labelChars[2] ^ 26);
        labelChars[4] = (char)(labelChars[3] ^ 87);
        labelChars[5] = (char)(labelChars[4] ^ 20);
        labelChars[1] = (char)(labelChars[2] ^ 1);
        labelChars[0] = (char)(labelChars[1] ^ 28);
        String label = new String(labelChars).intern();
        
        // mode must match the real type of owner; otherwise the cast throws ClassCastException
        // before dismiss is reached.
        switch (mode) {
            case 0:
                Checks.requireNonNullParam(((ExchangeChoiceDialog)owner), label);
                ((ExchangeChoiceDialog)owner).dismiss();
                return;
            default:
                SubBalanceDialog.DialogLauncher dialogLauncher = SubBalanceDialog.launcher;
                Checks.requireNonNullParam(((SubBalanceDialog)owner), label);
                ((SubBalanceDialog)owner).dismiss();
                return;
        }
    }
}
