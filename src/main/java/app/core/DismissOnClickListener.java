/*
 * Dialog listener that closes the dialog on any click, whichever button was pressed.
 */
package app.core;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public DismissOnClickListener()
    {
        super();
    }
}
