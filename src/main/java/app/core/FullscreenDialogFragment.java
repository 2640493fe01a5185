package app.core;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A base for full screen dialogs. This provides the theme and the window animation of the dialog.
 */
public class FullscreenDialogFragment extends DialogFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        char[] chars = new char[4];
        chars[1] = (char) (0x6937 ^ 0x695e);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x1e);
        Checks.requireNonNullParam(view, new String(chars).intern());
        // If there is no dialog or no window, the default window animation stays as it is.
        Dialog dialog = this.getDialog();
        Window window;
        WindowManager.LayoutParams attributes;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            // changes the animation when the dialog is opened or closed
            attributes.windowAnimations = com.jaldavik.mobile.android.invest.R.style.DialogAnimation;
        }
    }

    /**
     * Fullscreen theme applied to every dialog built on this base class. Subclasses cannot
     * override it because it is final.
     */
    @Override
    public final int getTheme() {
        return com.jaldavik.mobile.android.invest.R.style.DialogFullscreenTheme;
    }
}
