/*
 * Presents the biometric setup step with two buttons, or skips straight ahead. onCreateView
 * inflates setup_biometric_fragment with data binding into a ButtonBarBinding, kept in a field
 * until onDestroyView clears it. onViewCreated asks the service's token store whether it is valid.
 * If so, it wires the primary and secondary buttons to click listeners; otherwise it calls
 * onConfirmed, which moves the host navigation to the analytics fragment.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.invest.R;

import app.core.ActionClickListener3;
import androidx.databinding.DataBindingUtil;
import app.core.BundleKey;
import app.core.ButtonBarBinding;
import app.core.Checks;
import app.core.ClickListener3;
import app.core.InputFragment;
import app.core.MessageQueues;
import app.core.ServiceRegistry;
import app.core.TextArgs;
import androidx.navigation.NavArgsLazy;

public final class SetupAppBiometricFragment extends InputFragment {
    /**
     * Resolves the screen's TextArgs navigation arguments lazily through an ArgumentsLookup on
     * this fragment, so nothing is read until the value is first accessed.
     */
    public final NavArgsLazy<TextArgs> viewModel2 = new NavArgsLazy<>(ServiceRegistry.wrap(TextArgs.class), new ArgumentsLookup(this));
    public ButtonBarBinding binding;

    public static final int DEFAULT_ARG = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Builds the parameter name by the XOR chain seeded in slot 1, and it is checked before
        // the superclass call.
        char[] cs = new char[4];
        cs[1] = (char) (0xffffe18d ^ 0xffffe1e4);
        cs[0] = (char) (cs[1] ^ 0x1f);
        cs[2] = (char) (cs[1] ^ 0xc);
        cs[3] = (char) (cs[1] ^ 0x1e);
        Checks.requireNonNullParam(view, new String(cs).intern());
        super.onViewCreated(view, savedInstanceState);

        // When the token store reports invalid, the buttons stay unwired and the flow goes
        // straight on through onConfirmed.
        if (this.getViewModel().getService().tokenStore.isValid()) {
            if (this.getViewModel().getService().tokenStore.isValid()) {
                ButtonBarBinding buttonBarBinding = binding;
                Checks.checkNotNull(buttonBarBinding);
                SetupAppBiometricFragment fragment = this;
                ClickListener3 clickListener = new ClickListener3(fragment, 2);
                buttonBarBinding.primaryButton.setOnClickListener(clickListener);

                ButtonBarBinding buttonBarBinding2 = binding;
                Checks.checkNotNull(buttonBarBinding2);
                ActionClickListener3 clickListener2 = new ActionClickListener3(1, this, view);
                buttonBarBinding2.secondaryButton.setOnClickListener(clickListener2);
                // Returning here keeps the skip-ahead call below from running once the buttons are
                // wired.
                return;
            }
        }

        SetupAppBiometricFragment fragment3 = this;
        fragment3.onConfirmed();
    }

    @Override
    public final void onConfirmed() {
        // Navigates with the host controller taken from the activity rather than one looked up
        // from this fragment's view.
        MessageQueues.findHostNavController(this.requireActivity())
                .navigate(new BundleKey(R.id.action_depotSetupBiometricFragment_to_analyticsFragment));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[5] = (char) (0x36f4 ^ 0x3680);
        cs[7] = (char) (cs[5] ^ 6);
        cs[3] = (char) (cs[7] ^ 0x1e);
        cs[6] = (char) (cs[3] ^ 9);
        cs[0] = (char) (cs[3] ^ 5);
        cs[1] = (char) (cs[5] ^ 0x1a);
        cs[4] = (char) (cs[3] ^ 0xd);
        cs[2] = (char) (cs[6] ^ 3);
        Checks.requireNonNullParam(inflater, new String(cs).intern());

        // Inflating with attachToParent false leaves adding the returned root to the fragment
        // machinery. The binding is stored before the null check, so the field is set even if the
        // check throws.
        ButtonBarBinding inflate = (ButtonBarBinding) DataBindingUtil.inflate(inflater, R.layout.setup_biometric_fragment, container, false, null);
        this.binding = inflate;
        Checks.checkNotNull(inflate);
        View root = inflate.getRoot();

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the button views are not held after the view is destroyed.
        this.binding = null;
    }
}
