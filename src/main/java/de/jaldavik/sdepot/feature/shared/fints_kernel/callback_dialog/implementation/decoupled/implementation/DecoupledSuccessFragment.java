package de.jaldavik.sdepot.feature.shared.fints_kernel.callback_dialog.implementation.decoupled.implementation;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jaldavik.mobile.android.invest.R;

import app.core.DepotSetupClickListener2;
import app.core.FintsCodec;
import app.core.LazyMode;
import app.core.LazyRef;
import app.core.ServiceLookup;

/**
 * Shown when the bank has confirmed an app-confirmed (decoupled) TAN process. Its button tells the
 * kernel session to go on (the task executor waits for that refresh after the result dialog) and
 * closes the sheet.
 */
public final class DecoupledSuccessFragment extends BottomSheetDialogFragment {
    public static final int stability = 0;

    /** The kernel session's controller, looked up in this fragment's scope on first use. */
    public final LazyRef decoupledCallback = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ServiceLookup(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlayBottomSheetDialog);
    }

    @Override
    public final int getTheme() {
        return R.style.ThemeOverlayBottomSheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), R.style.ThemeOverlayBottomSheetDialog));
        return themedInflater.inflate(R.layout.decoupled_bottom_sheet_sca, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.buttonFurther).setOnClickListener(new DepotSetupClickListener2(3, this));
    }
}
