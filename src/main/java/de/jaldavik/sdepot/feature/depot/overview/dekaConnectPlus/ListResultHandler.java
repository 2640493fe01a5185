/*
 * Handles each list from the view model's items stream. It hides the progress spinner, asks
 * ErrorDialogFragment.Factory for a dialog built from the list, and shows the dialog only if one
 * is returned. The dialog gets a NavigateUpAction, so its action leaves this screen.
 */
package de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus;

import android.view.View;
import android.widget.ProgressBar;

import java.util.List;

import androidx.fragment.app.DialogFragment;
import app.core.Checks;
import app.core.Defaults2;
import app.core.ErrorDialogFragment;
import app.core.Lambda;
import app.core.Transformer;

public final class ListResultHandler extends Lambda implements Transformer {
    public final ProgressBar progressBar;
    public final DekaConnectDetailsFragment fragment;

    public ListResultHandler(ProgressBar progressBar, DekaConnectDetailsFragment dekaConnectDetailsFragment) {
        // The 1 passed to the Lambda base matches transform taking one argument.
        super(1);
        this.progressBar = progressBar;
        this.fragment = dekaConnectDetailsFragment;
    }

    @Override
    public final Object transform(Object value) {
        List list = (List) value;
        // The spinner is hidden first, on every emission, whether or not a dialog follows.
        this.progressBar.setVisibility(View.GONE);
        int requestNone = ErrorDialogFragment.REQUEST_NONE;
        // A null emission fails here, before the factory is asked.
        Checks.checkNotNull(list);
        DialogFragment errorDialogFragment = ErrorDialogFragment.Factory.create(list, new NavigateUpAction(this.fragment));
        // A null from the factory means no dialog, and the screen stays as it is.
        if (errorDialogFragment != null) {
            // The dialog is shown through the fragment's child fragment manager under a fixed tag,
            // tying it to that fragment.
            errorDialogFragment.show(this.fragment.getChildFragmentManager(), new String(ListResultHandler.decodeTextA()).intern());
        }
        return Defaults2.INSTANCE;
    }

    // Rebuilds an obfuscated string by chained XOR.
    private static char[] decodeTextA() {
        // Every entry comes by XOR from a constant or from an earlier entry, so the assignment
        // order matters; the result is a fixed 16-character tag.
        char[] chars = new char[16];
        chars[3] = (char) (0xbd1 ^ 0xbb2);
        chars[11] = (char) (chars[3] ^ 0xa);
        chars[5] = (char) (chars[3] ^ 0xe);
        chars[12] = (char) (chars[3] ^ 2);
        chars[2] = (char) (chars[3] ^ 0x17);
        chars[6] = (char) (chars[2] ^ 0x11);
        chars[14] = (char) (chars[12] ^ 0xe);
        chars[7] = (char) (chars[2] ^ 0x38);
        chars[9] = (char) (chars[6] ^ 2);
        chars[13] = (char) (chars[14] ^ 3);
        chars[8] = (char) (chars[2] ^ 0x1b);
        chars[10] = (char) (chars[11] ^ 0x2d);
        chars[1] = (char) (chars[10] ^ 0x31);
        chars[15] = (char) (chars[14] ^ 8);
        chars[0] = (char) (chars[6] ^ 0x2a);
        chars[4] = (char) (chars[13] ^ 3);
        return chars;
    }
}
