/*
 * A dialog fragment that, once started, stretches its dialog window to full width, sizes its
 * height to the content and clears the window background.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class FullWidthDialogFragment extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
                window.setLayout(-1, -2);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // Color 0 has zero alpha, so the window background becomes transparent.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }
}
