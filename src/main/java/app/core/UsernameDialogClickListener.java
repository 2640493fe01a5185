/*
 * Dialog click listener that forwards a confirmation to the username setup fragment. onClick
 * ignores which dialog and button fired it. It checks the stored fragment and view under names
 * built in place, then calls onDialogConfirmed with the view.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupUsernameFragment;

public final class UsernameDialogClickListener implements DialogInterface.OnClickListener {

    public final DepotSetupUsernameFragment fragment;
    public final View view;

    public UsernameDialogClickListener(DepotSetupUsernameFragment depotSetupUsernameFragment, View view) {
        this.fragment = depotSetupUsernameFragment;
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The two char arrays only produce labels for the checks. Each entry is an XOR of an
        // earlier one, so the order of the assignments matters.
        char[] chars = new char[6];
        chars[5] = (char)(0x4046 ^ 0x4076);
        chars[1] = (char)(chars[5] ^ 88);
        chars[2] = (char)(chars[5] ^ 89);
        chars[0] = (char)(chars[1] ^ 28);
        chars[3] = (char)(chars[1] ^ 27);
        chars[4] = (char)(chars[2] ^ 77);
        String fragmentName = (new String(chars)).intern();
        DepotSetupUsernameFragment fragment = this.fragment;
        Checks.requireNonNullParam(fragment, fragmentName);
        chars = new char[5];
        chars[4] = (char)(0x2d8c ^ 0x2dfb);
        chars[1] = (char)(chars[4] ^ 1);
        chars[0] = (char)(chars[1] ^ 82);
        chars[2] = (char)(chars[4] ^ 30);
        chars[3] = (char)(chars[2] ^ 12);
        String viewName = (new String(chars)).intern();
        View view = this.view;
        Checks.requireNonNullParam(view, viewName);
        // The view captured at construction is passed on, not a view taken from the dialog.
        fragment.onDialogConfirmed(view);
    }
}
