/*
 * Shows a bottom sheet dialog that wraps a view supplied by the caller and passes cancellation on
 * to an optional callback. onCreate sets the style and getTheme returns the same overlay.
 * onCreateDialog attaches a show listener, and onCreateView inflates the sheet layout and inserts
 * contentView into its bottomSheetContent group. The no-argument constructor leaves every field
 * null, so an instance built that way has no content and does nothing on cancel.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.invest.R;

public final class BottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public final View contentView;
    public static final int HAS_DELETE_ROBOLECTRIC_DUMMY;
    public final ResultTask<Defaults2> onCancelCallback;
    public final Integer themeId;

    static {
        HAS_DELETE_ROBOLECTRIC_DUMMY = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogT0 = super.onCreateDialog(savedInstanceState);
        // The cast assumes the superclass creates a BottomSheetDialog; any other dialog type would
        // throw ClassCastException.
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogT0;
        // The listener is registered before the dialog is returned, so it is already in place when
        // the sheet is first shown.
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener3(this, 1));
        return dialogT0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.ThemeOverlayBottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] chars = new char[8];
        chars[4] = (char) (52584 ^ 52489);
        chars[6] = (char) (chars[4] ^ 4);
        chars[0] = (char) (chars[6] ^ '\f');
        chars[5] = (char) (chars[4] ^ 21);
        chars[3] = (char) (chars[6] ^ '\t');
        chars[1] = (char) (chars[6] ^ 11);
        chars[7] = (char) (chars[5] ^ 6);
        chars[2] = (char) (chars[3] ^ '\n');
        // Fails fast when the inflater is null, with the parameter's name built as the message.
        Checks.requireNonNullParam(inflater, new String(chars).intern());
        View view = inflater.inflate(R.layout.bottom_sheet_fragment, container);
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.bottomSheetContent);
        // If the inflated layout has no bottomSheetContent group, the content view is simply not
        // added and the bare layout is returned.
        if (viewGroup != null) {
            viewGroup.addView(this.contentView);
        }
        return view;
    }

    @Override
    public final int getTheme() {
        return R.style.ThemeOverlayBottomSheetDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        char[] chars = new char[6];
        chars[5] = (char) (18302 ^ 18201);
        chars[1] = (char) (chars[5] ^ 14);
        chars[2] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[1] ^ 13);
        chars[4] = (char) (chars[2] ^ 14);
        chars[3] = (char) (chars[0] ^ '\b');
        Checks.requireNonNullParam(dialog, new String(chars).intern());
        // The callback is optional; with none supplied, cancelling only dismisses the sheet.
        if (this.onCancelCallback != null) {
            this.onCancelCallback.invoke();
        }
    }

    /**
     * Fragments recreated by the framework go through this constructor, so contentView and the
     * callback are lost on recreation.
     */
    public BottomSheetFragment() {
        this.contentView = null;
        this.onCancelCallback = null;
        this.themeId = null;
    }

    public BottomSheetFragment(ViewGroup contentView, ResultTask resultTask, Integer num) {
        this.contentView = contentView;
        this.onCancelCallback = resultTask;
        this.themeId = num;
    }
}
