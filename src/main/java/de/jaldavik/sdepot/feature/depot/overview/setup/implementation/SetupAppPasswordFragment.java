/*
 * Builds the screen where the user picks an app password and reports its rule checks live.
 * onCreateView inflates the layout into binding, and onViewCreated wires the primary button, the
 * image (which opens a bottom sheet) and a text watcher that hands every edit to the view model.
 * It then resets four rule flags and the submit state to false and observes them, so observer
 * objects built around this fragment can restyle the screen, with getColorForValidity as a colour
 * helper. onConfirmed posts the typed text to the host's message queue. binding lives only between
 * onCreateView and onDestroyView, and every method that reads it must run inside that window.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavik.mobile.android.invest.R;

import androidx.databinding.DataBindingUtil;
import app.core.BottomSheetController;
import app.core.Checks;
import app.core.ClickRouter;
import app.core.ColorResolver;
import app.core.EmptyFragment;
import app.core.EmptyTextWatcher;
import app.core.FieldClickListener;
import app.core.InputFragment;
import app.core.LoginViewModel;
import app.core.MessageQueue;
import app.core.MessageQueues;
import app.core.PasswordRepeatAction;
import app.core.SimpleInputBinding;

public final class SetupAppPasswordFragment extends InputFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView; readers call Checks.checkNotNull first, so
     * using it outside that window fails the check instead of touching a stale view.
     */
    public SimpleInputBinding binding;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Builds the name string for the null check from a char array filled by an XOR chain; the
        // check runs before super.onViewCreated, so a null view stops setup before anything is
        // wired.
        char[] cs = new char[4];
        cs[3] = (char) (0xffffecfa ^ 0xffffec8d);
        cs[0] = (char) (cs[3] ^ 1);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[1] = (char) (cs[2] ^ 0xc);
        Checks.requireNonNullParam(view, new String(cs).intern());
        super.onViewCreated(view, savedInstanceState);

        // The host activity's support fragment manager is checked under a name built the same way,
        // then passed to BottomSheetController along with the activity, EmptyAction.INSTANCE and
        // the value 3.
        androidx.fragment.app.FragmentManager fragment = requireActivity().getSupportFragmentManager();
        char[] cs1 = new char[30];
        cs1[1] = (char) (0x5740 ^ 0x5725);
        cs1[19] = (char) (cs1[1] ^ 4);
        cs1[11] = (char) (cs1[1] ^ 0x17);
        cs1[28] = (char) (cs1[19] ^ 0x4f);
        cs1[6] = (char) (cs1[28] ^ 0x5e);
        cs1[3] = (char) (cs1[28] ^ 0x7d);
        cs1[24] = (char) (cs1[11] ^ 0);
        cs1[2] = (char) (cs1[1] ^ 0x11);
        cs1[8] = (char) (cs1[1] ^ 0x17);
        cs1[13] = (char) (cs1[19] ^ 6);
        cs1[16] = (char) (cs1[3] ^ 0x3d);
        cs1[17] = (char) (cs1[19] ^ 0x15);
        cs1[18] = (char) (cs1[24] ^ 0x3f);
        cs1[29] = (char) (cs1[11] ^ 0x5b);
        cs1[0] = (char) (cs1[28] ^ 0x49);
        cs1[5] = (char) (cs1[29] ^ 0x59);
        cs1[15] = (char) (cs1[0] ^ 2);
        cs1[9] = (char) (cs1[15] ^ 0x11);
        cs1[12] = (char) (cs1[1] ^ 4);
        cs1[4] = (char) (cs1[11] ^ 7);
        cs1[14] = (char) (cs1[29] ^ 0x44);
        cs1[7] = (char) (cs1[2] ^ 0x1b);
        cs1[22] = (char) (cs1[17] ^ 0x13);
        cs1[23] = (char) (cs1[1] ^ 0);
        cs1[27] = (char) (cs1[22] ^ 0x49);
        cs1[25] = (char) (cs1[0] ^ 0x4f);
        cs1[21] = (char) (cs1[5] ^ 0x11);
        cs1[26] = (char) (cs1[22] ^ 0x49);
        cs1[10] = (char) (cs1[21] ^ 0x27);
        cs1[20] = (char) (cs1[12] ^ 0xf);
        Checks.checkNotNullNamed(fragment, new String(cs1).intern());

        // One sheet controller per view; ClickRouter captures it, so taps on imageOne reach this
        // same instance.
        BottomSheetController sheet = new BottomSheetController(
                fragment,
                requireActivity(),
                EmptyAction.INSTANCE,
                Integer.valueOf(3));
        Checks.checkNotNull(binding);
        binding.primaryButton.setOnClickListener(new FieldClickListener(this, 1));
        Checks.checkNotNull(binding);
        binding.imageOne.setOnClickListener(new ClickRouter(1, this, sheet));
        Checks.checkNotNull(binding);
        // afterTextChanged passes the whole current text, not just the change, so the view model
        // always sees the complete password after each keystroke.
        binding.simpleTextInput
                .getTextInputEditText()
                .addTextChangedListener(
                        new EmptyTextWatcher() {
                            @Override
                            public final void afterTextChanged(Editable editable) {
                                char[] cs = {(char) (0x4d91 ^ 0x4de2)};
                                Checks.requireNonNullParam(editable, new String(cs).intern());
                                int defaultIndex = SetupAppPasswordFragment.DEFAULT_INDEX;
                                getViewModel().onPasswordChanged(editable.toString());
                            }
                        });

        // The flags are reset before the observers attach, so the first value each observer gets
        // is false, whatever an earlier entry left in the view model.
        LoginViewModel viewModel = getViewModel();
        viewModel.firstRule.setValue(Boolean.valueOf(false));
        viewModel.fourthRule.setValue(Boolean.valueOf(false));
        viewModel.thirdRule.setValue(Boolean.valueOf(false));
        viewModel.secondRule.setValue(Boolean.valueOf(false));
        viewModel.submitState.setValue(Boolean.valueOf(false));

        // Bound to the view lifecycle owner, so the observers stop after onDestroyView, when
        // binding is null.
        getViewModel().firstRule.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new FirstRuleObserver(this)));

        getViewModel().secondRule.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new SecondRuleObserver(this)));

        getViewModel().thirdRule.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new ThirdRuleObserver(this)));

        getViewModel().fourthRule.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new FourthRuleObserver(this)));

        getViewModel().submitState.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new SubmitStateObserver(this)));
    }

    @Override
    public final void onConfirmed() {
        // The action carries the field's text at confirm time; if getText() returned null,
        // String.valueOf would send the four-character text "null".
        MessageQueue queue = MessageQueues.from(getHost());
        Checks.checkNotNull(binding);
        queue.post(new PasswordRepeatAction(
                String.valueOf(binding.simpleTextInput.getTextInputEditText().getText())));
    }

    @ColorInt
    public final int getColorForValidity(boolean valid) {
        // For example, true picks nbf_core_success_02 and false picks nbf_core_readable_02;
        // requireContext throws if the fragment is not attached.
        Context context = requireContext();
        int colorRes = valid ? R.color.nbf_core_success_02 : R.color.nbf_core_readable_02;
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Name string for the inflater check, assembled by the same kind of XOR chain.
        char[] cs = new char[8];
        cs[3] = (char) (0xffff9c9c ^ 0xffff9cf0);
        cs[6] = (char) (cs[3] ^ 9);
        cs[0] = (char) (cs[3] ^ 5);
        cs[1] = (char) (cs[3] ^ 2);
        cs[7] = (char) (cs[0] ^ 0x1b);
        cs[5] = (char) (cs[0] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 8);
        cs[4] = (char) (cs[7] ^ 0x13);
        Checks.requireNonNullParam(inflater, new String(cs).intern());

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        SimpleInputBinding inflated = (SimpleInputBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.setup_password_fragment,
                container,
                false,
                null);

        binding = inflated;
        Checks.checkNotNull(binding);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Cleared after super.onDestroyView so the fragment does not hold the old view hierarchy
        // while no view exists.
        super.onDestroyView();
        binding = null;
    }
}
