/*
 * When a bottom-sheet dialog is shown, this listener makes its sheet container's background
 * transparent after checking that the host and the shown dialog are non-null.
 */
package app.core;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaldavik.mobile.android.invest.R;

public final class BottomSheetShowListener2 implements DialogInterface.OnShowListener {

    public final ScaBottomSheetDialog host;

    public BottomSheetShowListener2(final ScaBottomSheetDialog host) {
        this.host = host;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        // Builds the parameter name for the host's null check one character at a time in a 6-char
        // array.
        final char[] name = new char[6];
        name[4] = (char) (0x510a ^ 0x512e);
        name[1] = (char) (name[4] ^ 0x4c);
        name[0] = (char) (name[4] ^ 0x50);
        name[5] = (char) (name[4] ^ 0x14);
        name[3] = (char) (name[5] ^ 0x43);
        name[2] = (char) (name[4] ^ 0x4d);
        Checks.requireNonNullParam(host, new String(name).intern());
        Checks.checkNotNull(dialog);
        // The cast requires the shown dialog to be a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        final View bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        // The lookup gives null when the dialog's layout has no view with this id, and then
        // nothing is changed.
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
