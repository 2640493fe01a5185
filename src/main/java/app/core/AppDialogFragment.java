/*
 * Dialog fragment that creates an AppCompatDialog themed with getTheme(). For that dialog type it
 * applies the style argument through the AppCompat delegate rather than the base setup.
 */
package app.core;

import android.view.WindowManager;
import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.os.Bundle;

public class AppDialogFragment extends DialogFragment {
    public AppDialogFragment(int i) {
        super(i);
    }

    public AppDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new androidx.appcompat.app.AppCompatDialog(requireContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        if (dialog instanceof androidx.appcompat.app.AppCompatDialog) {
            androidx.appcompat.app.AppCompatDialog appDialog = (androidx.appcompat.app.AppCompatDialog) dialog;
            // Styles 1 to 3 (STYLE_NO_TITLE, STYLE_NO_FRAME, STYLE_NO_INPUT) all request no title;
            // any other value, such as 0, leaves the dialog unchanged.
            if (i != 1 && i != 2) {
                if (i != 3) {
                    return;
                }
                // Style 3 also makes the window neither focusable nor touchable
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            // Feature 1 is Window.FEATURE_NO_TITLE, requested through the AppCompat delegate
            // rather than on the window directly.
            appDialog.getDelegate().requestWindowFeature(1);
            return;
        }
        // Dialogs of any other type get the default DialogFragment handling.
        super.setupDialog(dialog, i);
    }
}
