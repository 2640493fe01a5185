/*
 * Dialog button listener that dismisses the dialog on every click. The action code given at
 * construction picks a switch branch, but all three branches only dismiss and return.
 */
package app.core;

import android.content.DialogInterface;


public final class DismissListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
