/*
 * Closes its host dialog on click. onClick ignores both the clicked interface and the button
 * index, hands the host and a six-char message to Checks.checkNotNull, and then dismisses the
 * host.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.content.DialogInterface;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final DepotSubitemDialog host;

    public DialogOkListener(DepotSubitemDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface nameToken, int which) {
        DialogFragment dialog = this.host;
        char[] cs = new char[6];
        cs[3] = (char) (0xffff9e15 ^ 0xffff9e66);
        cs[2] = (char) (cs[3] ^ 0x1a);
        cs[4] = (char) (cs[2] ^ 0x4d);
        cs[5] = (char) (cs[2] ^ 0x59);
        cs[0] = (char) (cs[4] ^ 0x50);
        cs[1] = (char) (cs[5] ^ 0x58);
        Checks.checkNotNull(dialog, new String(cs).intern());
        dialog.dismiss();
    }
}
