/*
 * A Material bottom sheet dialog whose content is built by data binding from a layout id and a
 * view model, both taken from the Destination given at construction. Cancelling the sheet runs the
 * DialogSpec's onConfirm callback. getTheme and onCreate both apply the same titled bottom sheet
 * theme overlay. onCreateView reads the Destination through its RequestKey type and returns the
 * binding's root view.
 */
package app.core;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class WatchlistBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public final DialogSpec listener;
    public final Destination argsProvider;

    /**
     * Each argument goes through Checks.requireNonNullParam with its own name string before it is
     * stored in the final fields.
     */
    public WatchlistBottomSheet(DialogSpec dialogSpec, Destination destination) {
        char[] chars = new char[6];
        chars[5] = (char) (3711 ^ 3608);
        chars[1] = (char) (chars[5] ^ 8);
        chars[2] = (char) (chars[5] ^ 9);
        chars[3] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[2] ^ 13);
        Checks.requireNonNullParam(dialogSpec, new String(chars).intern());
        char[] chars2 = new char[9];
        chars2[3] = (char) ((-5719) ^ (-5671));
        chars2[0] = (char) (chars2[3] ^ 19);
        chars2[1] = (char) (chars2[3] ^ 31);
        chars2[2] = (char) (chars2[3] ^ 29);
        chars2[7] = (char) (chars2[0] ^ 13);
        chars2[5] = (char) (chars2[1] ^ 1);
        chars2[8] = (char) (chars2[5] ^ 26);
        chars2[6] = (char) (chars2[7] ^ 11);
        chars2[4] = (char) (chars2[7] ^ 1);
        Checks.requireNonNullParam(destination, new String(chars2).intern());
        this.listener = dialogSpec;
        this.argsProvider = destination;
    }

    @Override
    public final int getTheme() {
        // Returns the same style that onCreate passes to setStyle, so the overlay applies
        // whichever way the dialog framework reads the theme.
        return com.jaldavik.mobile.android.invest.R.style.ThemeOverlayTitledBottomSheetDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        char[] chars = new char[6];
        chars[5] = (char) ((-7799) ^ (-7698));
        chars[3] = (char) (chars[5] ^ 11);
        chars[4] = (char) (chars[5] ^ 8);
        chars[0] = (char) (chars[4] ^ 11);
        chars[1] = (char) (chars[0] ^ 13);
        chars[2] = (char) (chars[1] ^ 8);
        Checks.requireNonNullParam(dialogInterface, new String(chars).intern());
        // A back press or a tap outside the sheet runs this callback. No other code in this class
        // invokes it.
        this.listener.onConfirm.invoke();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, com.jaldavik.mobile.android.invest.R.style.ThemeOverlayTitledBottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        char[] charArr = new char[8];
        charArr[1] = (char) ((-20490) ^ (-20584));
        charArr[5] = (char) (charArr[1] ^ 26);
        charArr[4] = (char) (charArr[1] ^ 15);
        charArr[0] = (char) (charArr[5] ^ 29);
        charArr[7] = (char) (charArr[4] ^ 19);
        charArr[3] = (char) (charArr[7] ^ 30);
        charArr[2] = (char) (charArr[4] ^ 7);
        charArr[6] = (char) (charArr[7] ^ 23);
        Checks.requireNonNullParam(layoutInflater, new String(charArr).intern());
        // getIndex supplies the layout resource id for inflation, and getContext supplies the
        // object bound as the view model.
        RequestKey requestKey = this.argsProvider;
        // attachToParent is false because the fragment framework attaches the returned root
        // itself. The cast only succeeds if the layout generates a PushTanDialogBindingBase
        // subclass.
        PushTanDialogBindingBase binding = (PushTanDialogBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, requestKey.getIndex(), viewGroup, false, null);
        // If getContext returns something that is not a ComponentBinder, this cast throws a
        // ClassCastException.
        binding.setViewModel((ComponentBinder) requestKey.getContext());
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Only delegates to super. The binding is not stored anywhere, so there is nothing here to
        // release.
        super.onDestroyView();
    }
}
