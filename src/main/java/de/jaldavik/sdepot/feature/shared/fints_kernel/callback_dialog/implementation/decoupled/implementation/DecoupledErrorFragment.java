package de.jaldavik.sdepot.feature.shared.fints_kernel.callback_dialog.implementation.decoupled.implementation;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jaldavik.mobile.android.invest.R;

import app.core.ClickDispatcher2;
import app.core.ErrorNavDirections;
import app.core.FintsCodec;
import app.core.LazyMode;
import app.core.LazyRef;
import app.core.ServiceLookup;

/**
 * Shown when the bank reports an error during an app-confirmed (decoupled) TAN process: the error
 * text from the navigation arguments and a button that asks the kernel session to poll the bank
 * again and closes the sheet.
 */
public final class DecoupledErrorFragment extends BottomSheetDialogFragment {
    /** The kernel session's controller, looked up in this fragment's scope on first use. */
    public final LazyRef dependency = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ServiceLookup(this));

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
        return themedInflater.inflate(R.layout.decoupled_error_bottom_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The error text sits under the one key that ErrorNavDirections writes.
            for (String key : new ErrorNavDirections().getBundle().keySet()) {
                ((TextView) view.findViewById(R.id.decoupledErrorMessage)).setText(arguments.getString(key));
            }
        }
        view.findViewById(R.id.decoupledErrorRetry).setOnClickListener(new ClickDispatcher2(this, 5));
    }
}
