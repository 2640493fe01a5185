/*
 * Supplies the Dialog for this DialogFragment and forwards cancel events to an optional listener.
 * A Dialog placed in `dialog` is returned as is; otherwise a blank AlertDialog is built once and
 * reused. Both fields take effect only if they are set before the framework calls onCreateDialog.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        // Only the fallback path calls setShowsDialog(false); a supplied dialog leaves that
        // setting as it was.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Context context = getContext();
                // getContext() is null while the fragment is detached, so the check fails here
                // before any builder is created.
                Checks2.checkNotNull(context);
                // The built AlertDialog is kept in the field, so later calls return the same
                // instance.
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    @Override
    public final void show(androidx.fragment.app.FragmentManager supportFragmentManager, String tag) {
        super.show(supportFragmentManager, tag);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // With no listener set, a cancel event is simply dropped.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }
}
