/*
 * Shows an outcome bottom sheet whose look depends on arguments read lazily from the fragment's
 * arguments. onCreateDialog makes the window background transparent. onCreateView inflates the
 * layout, stores it in the binding field and expands the sheet. onViewCreated then sets icon,
 * colours, title and subtitle from the args' states value. The binding must be set by onCreateView
 * before onViewCreated reads it, and on dismissal the same states value is published through
 * FragmentUiKt before the base class finishes the dismiss.
 */
package de.jaldavik.sdepot.feature.log;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jaldavik.mobile.android.invest.R;

import androidx.databinding.DataBindingUtil;
import app.core.Checks;
import app.core.ClickDispatcher2;
import app.core.ColorResolver2;
import app.core.FragmentUiKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.core.OutcomeBottomSheetArgs;
import app.core.SecondaryButtonBinding;
import app.core.ServiceRegistry;
import androidx.navigation.NavArgsLazy;

public final class OutcomeBottomSheet extends BottomSheetDialogFragment {
    /**
     * Builds OutcomeBottomSheetArgs on the first getValue call from the bundle that
     * ArgumentsSupplier provides for this fragment, and NavArgsLazy caches it, so the repeated
     * getValue calls in this class all return the same args object.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(ServiceRegistry.wrap(OutcomeBottomSheetArgs.class), new ArgumentsSupplier(this));
    /**
     * Stays null until onCreateView assigns it, which is why every read below checks it and throws
     * errorText when it is missing.
     */
    public SecondaryButtonBinding binding;
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // A label is assembled from the char array at runtime and passed with the view to the null
        // check, so a null view fails before the args are resolved.
        char[] cs = new char[4];
        cs[0] = (char) (0x40db ^ 0x40ad);
        cs[1] = (char) (cs[0] ^ 0x1f);
        cs[2] = (char) (cs[1] ^ 0xc);
        cs[3] = (char) (cs[1] ^ 0x1e);
        Checks.requireNonNullParam(view, new String(cs).intern());
        // Read once here only to choose the switch branch; later statements call getValue again
        // and get the same cached args.
        OutcomeBottomSheetArgs uiState = (OutcomeBottomSheetArgs) this.viewModel.getValue();

        // Two more labels are built the same way: checkText goes with the non-null checks on
        // titleView, and errorText is the message thrown whenever binding is still null.
        char[] cs1 = new char[33];
        cs1[25] = (char) (0xffff9b9b ^ 0xffff9bec);
        cs1[3] = (char) (cs1[25] ^ 0x14);
        cs1[1] = (char) (cs1[3] ^ 0x16);
        cs1[24] = (char) (cs1[3] ^ 6);
        cs1[27] = (char) (cs1[1] ^ 0x10);
        cs1[15] = (char) (cs1[1] ^ 0x10);
        cs1[0] = (char) (cs1[24] ^ 0xa);
        cs1[31] = (char) (cs1[1] ^ 0x12);
        cs1[17] = (char) (cs1[25] ^ 3);
        cs1[7] = (char) (cs1[3] ^ 0x21);
        cs1[26] = (char) (cs1[15] ^ 0x28);
        cs1[29] = (char) (cs1[3] ^ 0x10);
        cs1[14] = (char) (cs1[7] ^ 0x2a);
        cs1[20] = (char) (cs1[3] ^ 0x1b);
        cs1[19] = (char) (cs1[31] ^ 2);
        cs1[9] = (char) (cs1[20] ^ 0xc);
        cs1[23] = (char) (cs1[9] ^ 0x1d);
        cs1[12] = (char) (cs1[17] ^ 0x19);
        cs1[4] = (char) (cs1[25] ^ 0x18);
        cs1[22] = (char) (cs1[15] ^ 0x33);
        cs1[6] = (char) (cs1[14] ^ 0xd);
        cs1[11] = (char) (cs1[7] ^ 0x2d);
        cs1[8] = (char) (cs1[20] ^ 0x17);
        cs1[10] = (char) (cs1[11] ^ 0x1b);
        cs1[13] = (char) (cs1[7] ^ 0x11);
        cs1[28] = (char) (cs1[3] ^ 0x10);
        cs1[5] = (char) (cs1[28] ^ 0x1e);
        cs1[2] = (char) (cs1[13] ^ 0x27);
        cs1[16] = (char) (cs1[5] ^ 8);
        cs1[21] = (char) (cs1[17] ^ 0);
        cs1[30] = (char) (cs1[8] ^ 0xe);
        cs1[18] = (char) (cs1[25] ^ 0x23);
        cs1[32] = (char) (cs1[27] ^ 0);
        String checkText = new String(cs1).intern();
        char[] cs2 = new char[7];
        cs2[0] = (char) (0x3a6b ^ 0x3a09);
        cs2[5] = (char) (cs2[0] ^ 0xc);
        cs2[3] = (char) (cs2[0] ^ 6);
        cs2[4] = (char) (cs2[0] ^ 0xb);
        cs2[6] = (char) (cs2[3] ^ 3);
        cs2[1] = (char) (cs2[0] ^ 0xb);
        cs2[2] = (char) (cs2[1] ^ 7);
        String errorText = new String(cs2).intern();

        // The branch depends on the ordinal of states. Ordinal 0 uses the success icon and colour,
        // hides the title and shows the args' message. Ordinal 1 uses the warning icon and alert
        // colour, shows the title and uses a fixed warning string. Any other ordinal matches
        // neither case and keeps the layout's defaults.
        switch (uiState.states.ordinal()) {
            case 0:
                SecondaryButtonBinding userInputStackFragment = this.binding;
                if (userInputStackFragment == null) {
                    Checks.throwWithMessage(errorText);
                    throw null;
                }
                userInputStackFragment.iconView.setImageResource(R.drawable.ic_check_circle_m_success);
                SecondaryButtonBinding viewUtil = this.binding;
                if (viewUtil == null) {
                    Checks.throwWithMessage(errorText);
                    throw null;
                }
                // The colour is resolved against requireContext, so this step needs the fragment
                // to be attached, which holds during onViewCreated.
                viewUtil.subtitleView.setTextColor(ColorResolver2.Impl.getColor(requireContext(), R.color.nbf_core_success_02));
                SecondaryButtonBinding depotTrUtil = this.binding;
                if (depotTrUtil == null) {
                    Checks.throwWithMessage(errorText);
                    throw null;
                }
                Checks.checkNotNullNamed(depotTrUtil.titleView, checkText);
                // The title is hidden for a success outcome even though its text is still set
                // after the switch, so a success sheet shows only the icon and the message.
                depotTrUtil.titleView.setVisibility(View.GONE);
                SecondaryButtonBinding setPositiveWidthFragment = this.binding;
                if (setPositiveWidthFragment == null) {
                    Checks.throwWithMessage(errorText);
                    throw null;
                }
                setPositiveWidthFragment.subtitleView.setText(((OutcomeBottomSheetArgs) this.viewModel.getValue()).message);
                break;
            case 1:
                SecondaryButtonBinding errorInICTSFragment = this.binding;
                if (errorInICTSFragment == null) {
                    Checks.throwWithMessage(errorText);
                    throw null;
                }
                errorInICTSFragment.iconView.setImageResource(R.drawable.nbf_icon_warning);
                SecondaryButtonBinding binding1 = this.binding;
                if (binding1 == null) {
                    Checks.throwWithMessage(errorText);
                    throw null;
                }
                binding1.subtitleView.setTextColor(ColorResolver2.Impl.getColor(requireContext(), R.color.nbf_core_alert_02));
                SecondaryButtonBinding binding2 = this.binding;
                if (binding2 == null) {
                    Checks.throwWithMessage(errorText);
                    throw null;
                }
                Checks.checkNotNullNamed(binding2.titleView, checkText);
                binding2.titleView.setVisibility(View.VISIBLE);
                SecondaryButtonBinding binding3 = this.binding;
                if (binding3 == null) {
                    Checks.throwWithMessage(errorText);
                    throw null;
                }
                // Unlike the success case, the warning subtitle ignores the args' message and
                // always shows this string resource.
                binding3.subtitleView.setText(R.string.protocol_default_warning);
        }
        // This part runs for every states value: the title text is set even when the success
        // branch has already hidden the title view.
        SecondaryButtonBinding noNetworkFragment = this.binding;
        if (noNetworkFragment == null) {
            Checks.throwWithMessage(errorText);
            throw null;
        }
        String onCreateDialog = ((OutcomeBottomSheetArgs) this.viewModel.getValue()).title;
        noNetworkFragment.titleView.setText(onCreateDialog);
        SecondaryButtonBinding dialog = this.binding;
        if (dialog == null) {
            Checks.throwWithMessage(errorText);
            throw null;
        }

        // Clicks on the secondary button go to ClickDispatcher2, built with this fragment and the
        // code 3; the action taken is decided there.
        dialog.secondaryButton.setOnClickListener(new ClickDispatcher2(this, 3));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The base class builds the dialog and only its window background changes here, making it
        // transparent so the inflated layout draws the visible background. The null check skips
        // this for a dialog that has no window.
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.nbf_custom_transparent_background);
        }
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        char[] cs = new char[6];
        cs[4] = (char) (0xffffcad1 ^ 0xffffcabe);
        cs[5] = (char) (cs[4] ^ 8);
        cs[1] = (char) (cs[4] ^ 6);
        cs[3] = (char) (cs[5] ^ 0xb);
        cs[0] = (char) (cs[1] ^ 0xd);
        cs[2] = (char) (cs[5] ^ 6);
        Checks.requireNonNullParam(dialogInterface, new String(cs).intern());

        // This publishes the same states value that chose the styling. The call comes before
        // super.onDismiss, so the outcome is reported before the base class handles the dismissal.
        FragmentUiKt.publishOutcomeState(this, ((OutcomeBottomSheetArgs) this.viewModel.getValue()).states);
        super.onDismiss(dialogInterface);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup toolbarState, Bundle log) {
        char[] cs = new char[8];
        cs[7] = (char) (0x2126 ^ 0x2154);
        cs[6] = (char) (cs[7] ^ 0x17);
        cs[0] = (char) (cs[6] ^ 0xc);
        cs[5] = (char) (cs[0] ^ 0x1d);
        cs[2] = (char) (cs[7] ^ 0x14);
        cs[3] = (char) (cs[5] ^ 0x18);
        cs[4] = (char) (cs[2] ^ 7);
        cs[1] = (char) (cs[4] ^ 0xf);
        // This label check on the inflater works like the one at the top of onViewCreated.
        Checks.requireNonNullParam(layoutInflater, new String(cs).intern());
        // The layout is inflated with attachToRoot false because the dialog attaches the returned
        // root itself. The binding is then null-checked, stored in the field for onViewCreated,
        // and its root is checked and returned.
        SecondaryButtonBinding binding = (SecondaryButtonBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_outcome, toolbarState, false, null);
        char[] cs1 = new char[12];
        cs1[5] = (char) (0x35fa ^ 0x358e);
        cs1[4] = (char) (cs1[5] ^ 0x15);
        cs1[2] = (char) (cs1[5] ^ 0x12);
        cs1[1] = (char) (cs1[2] ^ 8);
        cs1[11] = (char) (cs1[4] ^ 0x48);
        cs1[8] = (char) (cs1[11] ^ 7);
        cs1[0] = (char) (cs1[8] ^ 0x47);
        cs1[9] = (char) (cs1[1] ^ 0x40);
        cs1[7] = (char) (cs1[4] ^ 0x49);
        cs1[10] = (char) (cs1[8] ^ 0);
        cs1[6] = (char) (cs1[7] ^ 0x4d);
        cs1[3] = (char) (cs1[11] ^ 0x45);
        Checks.checkNotNullNamed(binding, new String(cs1).intern());
        this.binding = binding;
        View view = binding.getRoot();
        char[] cs2 = new char[12];
        cs2[10] = (char) (0x6cae ^ 0x6c80);
        cs2[9] = (char) (cs2[10] ^ 0);
        cs2[0] = (char) (cs2[9] ^ 0x49);
        cs2[6] = (char) (cs2[10] ^ 0x5a);
        cs2[1] = (char) (cs2[6] ^ 0x11);
        cs2[4] = (char) (cs2[6] ^ 0x1b);
        cs2[8] = (char) (cs2[6] ^ 0x5a);
        cs2[11] = (char) (cs2[8] ^ 7);
        cs2[2] = (char) (cs2[1] ^ 0x11);
        cs2[3] = (char) (cs2[10] ^ 0x7c);
        cs2[5] = (char) (cs2[11] ^ 0x46);
        cs2[7] = (char) (cs2[2] ^ 0x5c);
        Checks.checkNotNullNamed(view, new String(cs2).intern());
        // The sheet opens expanded (state 3).
        ((com.google.android.material.bottomsheet.BottomSheetDialog) requireDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return view;
    }
}
