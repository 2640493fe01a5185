package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the bottom sheets that inflate their own content: a subclass sets contentView (and,
 * when the sheet should open in a given behaviour state, themeRes) in its onCreateView and then
 * returns super.onCreateView, which hands contentView to the dialog. When the dialog shows,
 * BottomSheetShowListener clears the sheet background and applies themeRes to the behaviour.
 */
public abstract class ContentBottomSheet extends BottomSheetDialogFragment {
    /** The view the sheet shows; set by the subclass before super.onCreateView. */
    public View contentView;
    /** The BottomSheetBehavior state the sheet opens in, or null to leave the behaviour as it is. */
    public Integer themeRes;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view belongs to the destroyed view hierarchy; the next onCreateView sets a new one.
        this.contentView = null;
    }
}
