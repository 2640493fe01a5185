/*
 * Lets the user repeat a password and compares it with the value passed in the navigation
 * arguments. onCreateView inflates the binding. onViewCreated wires the submit click, adds a text
 * watcher that re-checks the passwords on every edit, and observes the view model's inputValid so
 * that ButtonStateHandler can toggle the button. onDestroyView clears the binding.
 * ButtonStateHandler reads the public binding and viewModel3 fields directly. onConfirmed
 * navigates on with the entered text.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.invest.R;

import app.core.ActionClickListener;
import androidx.databinding.DataBindingUtil;
import app.core.Checks;
import app.core.EmptyTextWatcher2;
import app.core.InputFragment;
import app.core.MessageQueue;
import app.core.LoginViewModel;
import app.core.MessageQueues;
import app.core.RepeatPasswordToBiometricDirections;
import app.core.RouteArgs;
import app.core.ServiceRegistry;
import app.core.TextInputBinding;
import androidx.navigation.NavArgsLazy;

public final class SetupAppRepeatPasswordFragment extends InputFragment {
    public static final int DEFAULT_INDEX = 0;

    public TextInputBinding binding;
    /**
     * Resolved lazily from the fragment's arguments through ArgumentsLookup. Its value field is
     * the password the input is compared with.
     */
    public final NavArgsLazy<RouteArgs> viewModel3 = new NavArgsLazy<>(ServiceRegistry.wrap(RouteArgs.class), new ArgumentsLookup(this));

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        char[] chars = new char[4];
        chars[0] = (char) (0x3ad9 ^ 0x3aaf);
        chars[3] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[2] = (char) (chars[0] ^ 0x13);
        Checks.requireNonNullParam(view, new String(chars).intern());
        super.onViewCreated(view, savedInstanceState);
        final TextInputBinding binding = this.binding;
        Checks.checkNotNull(binding);
        binding.submitButton.setOnClickListener(new ActionClickListener(this, 2));
        final TextInputBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        binding2.input.getTextInputEditText().addTextChangedListener(new EmptyTextWatcher2() {
            @Override
            public void afterTextChanged(final Editable editable) {
                char[] chars = {(char) (0xffff8c45 ^ 0xffff8c36)};
                Checks.requireNonNullParam(editable, new String(chars).intern());
                int DEFAULT_INDEX = SetupAppRepeatPasswordFragment.DEFAULT_INDEX;
                SetupAppRepeatPasswordFragment.this.getViewModel().checkPasswords(editable.toString(), (SetupAppRepeatPasswordFragment.this.viewModel3.getValue()).value);
            }
        });
        final LoginViewModel viewModel = this.getViewModel();
        final TextInputBinding binding3 = this.binding;
        Checks.checkNotNull(binding3);
        // Runs one check right away, so inputValid has a result for text already in the field even
        // if the user never edits it.
        viewModel.checkPasswords(String.valueOf(binding3.input.getTextInputEditText().getText()), (this.viewModel3.getValue()).value);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // ButtonStateHandler never sees the binding after onDestroyView has nulled it.
        this.getViewModel().inputValid.observe(this.getViewLifecycleOwner(), new FunctionObserver(new ButtonStateHandler(this)));
        final TextInputBinding binding4 = this.binding;
        Checks.checkNotNull(binding4);
        binding4.input.getTextInputEditText().setFocusableInTouchMode(true);
        final TextInputBinding binding5 = this.binding;
        Checks.checkNotNull(binding5);
        // Focusing the field lets the user type immediately.
        binding5.input.getTextInputEditText().requestFocus();
    }

    @Override
    public void onConfirmed() {
        final MessageQueue controller = MessageQueues.from(this.requireActivity());
        final TextInputBinding binding = this.binding;
        Checks.checkNotNull(binding);
        // The text is read when the user confirms, so the destination gets whatever the field
        // holds at that moment.
        controller.navigate(new RepeatPasswordToBiometricDirections(String.valueOf(binding.input.getTextInputEditText().getText())));
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        char[] chars = new char[8];
        chars[2] = (char) (0x40c ^ 0x46a);
        chars[6] = (char) (chars[2] ^ 3);
        chars[1] = (char) (chars[2] ^ 8);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[0] = (char) (chars[7] ^ 0x1b);
        chars[5] = (char) (chars[2] ^ 0x12);
        chars[3] = (char) (chars[7] ^ 0x1e);
        chars[4] = (char) (chars[3] ^ 0xd);
        Checks.requireNonNullParam(layoutInflater, new String(chars).intern());
        // Passing false for attach leaves adding the returned root to the container to the
        // fragment framework.
        final TextInputBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.setup_repeat_password_fragment, viewGroup, false, null);
        this.binding = binding;
        Checks.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy. Any later access fails the checkNotNull calls instead of
        // touching a stale view.
        this.binding = null;
    }
}
