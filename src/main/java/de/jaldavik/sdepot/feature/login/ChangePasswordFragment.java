/*
 * Builds and runs a change-password screen. onCreateView inflates the layout, looks up the change
 * button, three password fields, three eye icons and a label, and stores all but the label in a
 * PasswordViews binding; if any lookup fails it throws NullPointerException naming the missing
 * resource. onViewCreated gets the activity-scoped LoginViewModel and resets its status flags. It
 * then wires the eye icons and the change button to listener objects and forwards edits of the two
 * new-password fields to validatePasswords. Two LiveData observers copy the model's validity flags
 * into fields and enable the button from both. onDestroyView clears the binding, so the binding is
 * non-null only between onCreateView and onDestroyView.
 */
package de.jaldavik.sdepot.feature.login;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

import app.core.ActionClickListener;
import androidx.fragment.app.FragmentActivity;
import app.core.AppUtils;
import androidx.fragment.app.Fragment;
import app.core.ChangePasswordClickListener;
import app.core.Checks;
import app.core.ServiceRegistry;
import app.core.ClickDispatcher;
import app.core.EmptyTextWatcher2;
import app.core.FieldClickListener;
import app.core.FunctionHolder;
import app.core.LazyValue;
import app.core.LoginViewModel;
import app.core.PasswordViews;
import androidx.lifecycle.Observer;

public final class ChangePasswordFragment extends Fragment {
    public static final int initialState = 0;
    /**
     * Latest value delivered by the view model's newPasswordValid LiveData, written only by the
     * observer below. It is read together with repeatPasswordValid to enable the button. Both
     * default to false, so the button starts disabled on a fresh fragment.
     */
    public boolean newPasswordValid;
    public boolean newPasswordVisible;
    public boolean oldPasswordVisible;
    /**
     * Counterpart of newPasswordValid, written by the repeat observer. Both fields live on the
     * fragment and not the view, so they keep their values when the view is destroyed and
     * recreated.
     */
    public boolean repeatPasswordValid;
    public boolean repeatPasswordVisible;
    /**
     * Set at the end of onCreateView and nulled in onDestroyView. Most code here calls
     * checkNotNull on it and so must run while the view exists. The observers test it for null
     * instead.
     */
    public PasswordViews binding;

    @Override
    public final void onViewCreated(View fragmentRoot, Bundle savedInstanceState) {
        // Builds a short label from a char array and passes it to requireNonNullParam, so a null
        // root view is rejected before the superclass or anything else runs.
        char[] cs = new char[4];
        cs[2] = (char) (0xffffbd2a ^ 0xffffbd4f);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[1] ^ 0x1e);
        cs[0] = (char) (cs[3] ^ 1);
        Checks.requireNonNullParam(fragmentRoot, new String(cs).intern());
        super.onViewCreated(fragmentRoot, savedInstanceState);
        // requireActivity throws if the fragment is not attached. The store, factory and
        // creation-extras providers are all built from the host activity, so the LoginViewModel
        // comes from the activity's scope and not from this fragment's.
        FragmentActivity hostActivity = requireActivity();
        DefaultViewModelFactory factoryProvider = new DefaultViewModelFactory(hostActivity);
        ViewModelLazy viewModel = new ViewModelLazy<>(ServiceRegistry.wrap(LoginViewModel.class), new ViewModelStoreProvider(hostActivity), factoryProvider, new CreationExtrasProvider(hostActivity));
        // getValue creates or fetches the model. These five flags are set to false on every view
        // creation, so results left from an earlier visit start cleared. newPasswordValid is not
        // reset here.
        LoginViewModel viewModel2 = (LoginViewModel) viewModel.getValue();
        viewModel2.changeInProgress.setValue(Boolean.FALSE);
        viewModel2.oldPasswordWrong.setValue(Boolean.FALSE);
        viewModel2.changeSucceeded.setValue(Boolean.FALSE);
        viewModel2.changeFailed.setValue(Boolean.FALSE);
        viewModel2.repeatPasswordValid.setValue(Boolean.FALSE);
        PasswordViews passwordViews = this.binding;
        Checks.checkNotNull(passwordViews);
        // Each eye icon gets its own listener built from this fragment and a different integer: 2
        // for the old password, 1 for the new one, 3 for the repeat.
        FieldClickListener oldPasswordEyeListener = new FieldClickListener(this, 2);
        passwordViews.oldPasswordEye.setOnClickListener(oldPasswordEyeListener);
        PasswordViews passwordViews2 = this.binding;
        Checks.checkNotNull(passwordViews2);
        ClickDispatcher newPasswordEyeListener = new ClickDispatcher(this, 1);
        passwordViews2.newPasswordEye.setOnClickListener(newPasswordEyeListener);
        PasswordViews passwordViews3 = this.binding;
        Checks.checkNotNull(passwordViews3);
        ActionClickListener repeatPasswordEyeListener = new ActionClickListener(this, 3);
        passwordViews3.newPasswordRepeatEye.setOnClickListener(repeatPasswordEyeListener);
        // The change button is only enabled while both password checks pass.
        final class NewPasswordValidObserver implements Observer, FunctionHolder {
            /**
             * Returns a FunctionReferenceImpl of arity 1 bound to this fragment. Its name and
             * signature strings are assembled from char arrays. equals and hashCode both work on
             * this reference, so observers are compared by the function they stand for rather than
             * by instance.
             */
            @Override
            public final kotlin.Function<?> getFunctionDelegate() {
                ChangePasswordFragment fragment = ChangePasswordFragment.this;
                Class<ChangePasswordFragment> fragmentClass = ChangePasswordFragment.class;
                char[] nameChars = new char[26];
                nameChars[15] = (char) (0x77c8 ^ 0x7789);
                nameChars[16] = (char) (nameChars[15] ^ 0x33);
                nameChars[19] = (char) (nameChars[16] ^ 0x13);
                nameChars[3] = (char) (nameChars[16] ^ 0x16);
                nameChars[4] = (char) (nameChars[19] ^ 0xd);
                nameChars[0] = (char) (nameChars[15] ^ 0x29);
                nameChars[11] = (char) (nameChars[4] ^ 3);
                nameChars[25] = (char) (nameChars[0] ^ 0xf);
                nameChars[2] = (char) (nameChars[0] ^ 6);
                nameChars[5] = (char) (nameChars[2] ^ 0xb);
                nameChars[18] = (char) (nameChars[2] ^ 0x23);
                nameChars[23] = (char) (nameChars[19] ^ 8);
                nameChars[7] = (char) (nameChars[4] ^ 0xd);
                nameChars[1] = (char) (nameChars[0] ^ 9);
                nameChars[14] = (char) (nameChars[11] ^ 0x1c);
                nameChars[10] = (char) (nameChars[4] ^ 0x1b);
                nameChars[17] = (char) (nameChars[11] ^ 0xa);
                nameChars[24] = (char) (nameChars[23] ^ 7);
                nameChars[20] = (char) (nameChars[25] ^ 0x13);
                nameChars[21] = (char) (nameChars[5] ^ 6);
                nameChars[13] = (char) (nameChars[19] ^ 5);
                nameChars[6] = (char) (nameChars[19] ^ 0x31);
                nameChars[8] = (char) (nameChars[15] ^ 0x32);
                nameChars[12] = (char) (nameChars[1] ^ 0x13);
                nameChars[22] = (char) (nameChars[18] ^ 0x25);
                nameChars[9] = (char) (nameChars[8] ^ 0);
                String name = new String(nameChars).intern();
                char[] signatureChars = new char[30];
                signatureChars[12] = (char) (0x21a6 ^ 0x21d4);
                signatureChars[11] = (char) (signatureChars[12] ^ 0x1d);
                signatureChars[26] = (char) (signatureChars[12] ^ 0x5a);
                signatureChars[16] = (char) (signatureChars[12] ^ 0);
                signatureChars[21] = (char) (signatureChars[16] ^ 0x11);
                signatureChars[28] = (char) (signatureChars[16] ^ 0x5b);
                signatureChars[29] = (char) (signatureChars[12] ^ 0x24);
                signatureChars[13] = (char) (signatureChars[28] ^ 0x4d);
                signatureChars[4] = (char) (signatureChars[29] ^ 0x3a);
                signatureChars[19] = (char) (signatureChars[28] ^ 0x48);
                signatureChars[2] = (char) (signatureChars[11] ^ 1);
                signatureChars[15] = (char) (signatureChars[26] ^ 0x69);
                signatureChars[6] = (char) (signatureChars[4] ^ 0x3c);
                signatureChars[23] = (char) (signatureChars[11] ^ 6);
                signatureChars[18] = (char) (signatureChars[16] ^ 0x3f);
                signatureChars[5] = (char) (signatureChars[21] ^ 6);
                signatureChars[10] = (char) (signatureChars[6] ^ 0x27);
                signatureChars[14] = (char) (signatureChars[18] ^ 0x3e);
                signatureChars[9] = (char) (signatureChars[23] ^ 0x1a);
                signatureChars[3] = (char) (signatureChars[13] ^ 0);
                signatureChars[24] = (char) (signatureChars[18] ^ 0x23);
                signatureChars[20] = (char) (signatureChars[18] ^ 0x39);
                signatureChars[7] = (char) (signatureChars[15] ^ 0x20);
                signatureChars[22] = (char) (signatureChars[14] ^ 0x1b);
                signatureChars[27] = (char) (signatureChars[12] ^ 0x28);
                signatureChars[8] = (char) (signatureChars[22] ^ 0x1b);
                signatureChars[25] = (char) (signatureChars[18] ^ 0x2a);
                signatureChars[1] = (char) (signatureChars[6] ^ 0x31);
                signatureChars[0] = (char) (signatureChars[15] ^ 0x29);
                signatureChars[17] = (char) (signatureChars[21] ^ 6);
                String signature = new String(signatureChars).intern();
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, fragment, fragmentClass, name, signature, 0);
            }

            @Override
            public final boolean equals(Object other) {
                // Another object is equal only if it is both an Observer and a FunctionHolder
                // whose function delegate equals this one's. Anything else, including null, gives
                // false.
                return other instanceof Observer && other instanceof FunctionHolder ? Checks.areEqual(getFunctionDelegate(), ((FunctionHolder) other).getFunctionDelegate()) : false;
            }

            @Override
            public final void onChanged(Object value) {
                // Unboxes the LiveData value, so a null posted to this LiveData would throw a
                // NullPointerException here.
                boolean booleanValue = (Boolean) value;
                ChangePasswordFragment fragment = ChangePasswordFragment.this;
                // The flag is stored before the button is touched, so the repeat observer reads
                // the latest value when it next fires.
                fragment.newPasswordValid = booleanValue;
                PasswordViews views = fragment.binding;
                View button;
                // Observation uses the view lifecycle owner, and the binding is null once the view
                // is destroyed. The null check lets a call without a view just record the flag.
                if (views != null) {
                    button = views.btnChangePassword;
                } else {
                    button = null;
                }
                if (button != null) {
                    // Uses the new value together with the stored repeat flag. For example,
                    // repeatPasswordValid true with value false disables the button, and both true
                    // enables it.
                    button.setEnabled(fragment.repeatPasswordValid && booleanValue);
                }
            }

            @Override
            public final int hashCode() {
                return getFunctionDelegate().hashCode();
            }
        }
        ((LoginViewModel) viewModel.getValue()).newPasswordValid.observe(getViewLifecycleOwner(), new NewPasswordValidObserver());
        // Mirrors the new-password observer, but writes repeatPasswordValid and combines it with
        // newPasswordValid. Its function delegate is built the same way, from its own name and
        // signature strings.
        final class RepeatPasswordValidObserver implements Observer, FunctionHolder {
            @Override
            public final kotlin.Function<?> getFunctionDelegate() {
                ChangePasswordFragment fragment = ChangePasswordFragment.this;
                Class<ChangePasswordFragment> fragmentClass = ChangePasswordFragment.class;
                char[] nameChars = new char[31];
                nameChars[18] = (char) (0xffffc214 ^ 0xffffc271);
                nameChars[3] = (char) (nameChars[18] ^ 1);
                nameChars[26] = (char) (nameChars[18] ^ 0xc);
                nameChars[27] = (char) (nameChars[18] ^ 9);
                nameChars[7] = (char) (nameChars[3] ^ 5);
                nameChars[9] = (char) (nameChars[18] ^ 0x16);
                nameChars[4] = (char) (nameChars[7] ^ 0xd);
                nameChars[28] = (char) (nameChars[9] ^ 0x1f);
                nameChars[0] = (char) (nameChars[7] ^ 9);
                nameChars[15] = (char) (nameChars[28] ^ 0x1e);
                nameChars[29] = (char) (nameChars[27] ^ 9);
                nameChars[1] = (char) (nameChars[28] ^ 0xd);
                nameChars[8] = (char) (nameChars[4] ^ 0x1f);
                nameChars[11] = (char) (nameChars[7] ^ 0xe);
                nameChars[20] = (char) (nameChars[15] ^ 0x1b);
                nameChars[5] = (char) (nameChars[26] ^ 0xc);
                nameChars[19] = (char) (nameChars[5] ^ 0x17);
                nameChars[17] = (char) (nameChars[5] ^ 0x11);
                nameChars[16] = (char) (nameChars[17] ^ 0x1d);
                nameChars[21] = (char) (nameChars[0] ^ 9);
                nameChars[23] = (char) (nameChars[17] ^ 1);
                nameChars[14] = (char) (nameChars[11] ^ 0x2c);
                nameChars[13] = (char) (nameChars[15] ^ 0x16);
                nameChars[6] = (char) (nameChars[29] ^ 0x35);
                nameChars[12] = (char) (nameChars[23] ^ 7);
                nameChars[2] = (char) (nameChars[26] ^ 7);
                nameChars[22] = (char) (nameChars[1] ^ 0x27);
                nameChars[10] = (char) (nameChars[4] ^ 0x1b);
                nameChars[30] = (char) (nameChars[1] ^ 5);
                nameChars[25] = (char) (nameChars[19] ^ 0x14);
                nameChars[24] = (char) (nameChars[3] ^ 8);
                String name = new String(nameChars).intern();
                char[] signatureChars = new char[35];
                signatureChars[21] = (char) (0x5b75 ^ 0x5b14);
                signatureChars[25] = (char) (signatureChars[21] ^ 7);
                signatureChars[29] = (char) (signatureChars[21] ^ 4);
                signatureChars[7] = (char) (signatureChars[21] ^ 0);
                signatureChars[30] = (char) (signatureChars[25] ^ 2);
                signatureChars[28] = (char) (signatureChars[21] ^ 0xd);
                signatureChars[24] = (char) (signatureChars[29] ^ 9);
                signatureChars[2] = (char) (signatureChars[28] ^ 2);
                signatureChars[6] = (char) (signatureChars[25] ^ 0x36);
                signatureChars[12] = (char) (signatureChars[24] ^ 0x1e);
                signatureChars[9] = (char) (signatureChars[12] ^ 1);
                signatureChars[26] = (char) (signatureChars[2] ^ 7);
                signatureChars[10] = (char) (signatureChars[2] ^ 0x19);
                signatureChars[33] = (char) (signatureChars[28] ^ 0x45);
                signatureChars[31] = (char) (signatureChars[12] ^ 0x5a);
                signatureChars[5] = (char) (signatureChars[6] ^ 0x35);
                signatureChars[27] = (char) (signatureChars[24] ^ 0);
                signatureChars[17] = (char) (signatureChars[7] ^ 0x15);
                signatureChars[14] = (char) (signatureChars[33] ^ 0x6a);
                signatureChars[18] = (char) (signatureChars[7] ^ 4);
                signatureChars[16] = (char) (signatureChars[10] ^ 0x1e);
                signatureChars[3] = (char) (signatureChars[24] ^ 8);
                signatureChars[15] = (char) (signatureChars[25] ^ 0x14);
                signatureChars[11] = (char) (signatureChars[16] ^ 6);
                signatureChars[20] = (char) (signatureChars[14] ^ 0x2a);
                signatureChars[19] = (char) (signatureChars[6] ^ 0x22);
                signatureChars[8] = (char) (signatureChars[25] ^ 0x15);
                signatureChars[0] = (char) (signatureChars[15] ^ 0x1a);
                signatureChars[13] = (char) (signatureChars[21] ^ 5);
                signatureChars[23] = (char) (signatureChars[29] ^ 0x10);
                signatureChars[1] = (char) (signatureChars[12] ^ 0x13);
                signatureChars[4] = (char) (signatureChars[8] ^ 0x1f);
                signatureChars[34] = (char) (signatureChars[19] ^ 0x24);
                signatureChars[22] = (char) (signatureChars[7] ^ 0x27);
                signatureChars[32] = (char) (signatureChars[16] ^ 0x33);
                String signature = new String(signatureChars).intern();
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, fragment, fragmentClass, name, signature, 0);
            }

            @Override
            public final boolean equals(Object other) {
                return other instanceof Observer && other instanceof FunctionHolder ? Checks.areEqual(getFunctionDelegate(), ((FunctionHolder) other).getFunctionDelegate()) : false;
            }

            @Override
            public final void onChanged(Object value) {
                boolean booleanValue = (Boolean) value;
                ChangePasswordFragment fragment = ChangePasswordFragment.this;
                // The field is updated first so that a later newPasswordValid delivery sees this
                // value.
                fragment.repeatPasswordValid = booleanValue;
                PasswordViews views = fragment.binding;
                View button;
                if (views != null) {
                    button = views.btnChangePassword;
                } else {
                    button = null;
                }
                if (button != null) {
                    // Same rule as the other observer with the operands swapped. The button is
                    // enabled only when both flags are true.
                    button.setEnabled(booleanValue && fragment.newPasswordValid);
                }
            }

            @Override
            public final int hashCode() {
                return getFunctionDelegate().hashCode();
            }
        }
        ((LoginViewModel) viewModel.getValue()).repeatPasswordValid.observe(getViewLifecycleOwner(), new RepeatPasswordValidObserver());
        PasswordViews passwordViews4 = this.binding;
        Checks.checkNotNull(passwordViews4);
        // Sets the button state straight away from the stored fields instead of waiting for an
        // observer. On a first view both are false, so it starts disabled. On a recreated view it
        // starts from the values kept from before.
        passwordViews4.btnChangePassword.setEnabled(this.repeatPasswordValid && this.newPasswordValid);
        PasswordViews passwordViews5 = this.binding;
        Checks.checkNotNull(passwordViews5);
        // Each edit of the new-password field updates the model and then revalidates. The stored
        // password is always set before validatePasswords runs.
        passwordViews5.newPassword.addTextChangedListener(new EmptyTextWatcher2() {
            @Override
            public final void afterTextChanged(Editable changedText) {
                // One-character label for the null check on the edited text.
                char[] nameChars = {(char) (0x4924 ^ 0x4957)};
                Checks.requireNonNullParam(changedText, new String(nameChars).intern());
                int initialState = ChangePasswordFragment.initialState;
                // The ViewModelLazy captured from onViewCreated is used as a kotlin.Lazy, so
                // getValue returns the model already resolved there.
                kotlin.Lazy<LoginViewModel> lazyViewModel = (kotlin.Lazy) viewModel;
                lazyViewModel.getValue().setNewPassword(changedText.toString());
                LoginViewModel currentViewModel = lazyViewModel.getValue();
                PasswordViews passwordViews = ChangePasswordFragment.this.binding;
                Checks.checkNotNull(passwordViews);
                // validatePasswords takes the repeat text first and the new password second. The
                // repeat field's current text is read here, so validation always compares the
                // latest content of both fields, whichever one changed.
                currentViewModel.validatePasswords(passwordViews.newPasswordRepeat.getText().toString(), changedText.toString());
            }
        });
        PasswordViews passwordViews6 = this.binding;
        Checks.checkNotNull(passwordViews6);
        // Edits of the repeat field only trigger validation. Unlike the new-password watcher, this
        // one does not call setNewPassword.
        passwordViews6.newPasswordRepeat.addTextChangedListener(new EmptyTextWatcher2() {
            @Override
            public final void afterTextChanged(Editable changedText) {
                char[] nameChars = {(char) (0x3281 ^ 0x32f2)};
                Checks.requireNonNullParam(changedText, new String(nameChars).intern());
                int initialState = ChangePasswordFragment.initialState;
                LoginViewModel currentViewModel = (LoginViewModel) ((kotlin.Lazy) viewModel).getValue();
                String repeatText = changedText.toString();
                PasswordViews passwordViews = ChangePasswordFragment.this.binding;
                Checks.checkNotNull(passwordViews);
                // Same argument order as the other watcher: the edited repeat text first, then the
                // new-password field's current text.
                currentViewModel.validatePasswords(repeatText, passwordViews.newPassword.getText().toString());
            }
        });
        PasswordViews passwordViews7 = this.binding;
        Checks.checkNotNull(passwordViews7);
        // The click listener gets this fragment, the root view and the lazy view model, so it can
        // reach the model and the views when the button is pressed.
        passwordViews7.btnChangePassword.setOnClickListener(new ChangePasswordClickListener(this, fragmentRoot, viewModel));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the label used in the null check on the inflater.
        char[] cs = new char[8];
        cs[2] = (char) (0x61b2 ^ 0x61d4);
        cs[3] = (char) (cs[2] ^ 0xa);
        cs[5] = (char) (cs[2] ^ 0x12);
        cs[6] = (char) (cs[3] ^ 9);
        cs[7] = (char) (cs[2] ^ 0x14);
        cs[4] = (char) (cs[3] ^ 0xd);
        cs[0] = (char) (cs[2] ^ 0xf);
        cs[1] = (char) (cs[4] ^ 0xf);
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        // attachToRoot is false, because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.change_password_fragment, container, false);
        // i always holds the id of the lookup in progress, so when a lookup returns null and the
        // nesting falls through, i names the view that was missing. For example, if newPasswordEye
        // is absent, i is R.id.newPasswordEye when the error is built.
        int i = R.id.btnChangePassword;
        NBFSecondaryButton btnChangePassword = (NBFSecondaryButton) AppUtils.findViewInChildren(view, R.id.btnChangePassword);
        if (btnChangePassword != null) {
            // The inflated root is cast to LinearLayout, so a layout with any other root type
            // throws ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.newPassword;
            EditText newPassword = (EditText) AppUtils.findViewInChildren(view, R.id.newPassword);
            if (newPassword != null) {
                i = R.id.newPasswordEye;
                ImageView newPasswordEye = (ImageView) AppUtils.findViewInChildren(view, R.id.newPasswordEye);
                if (newPasswordEye != null) {
                    i = R.id.newPasswordRepeat;
                    EditText newPasswordRepeat = (EditText) AppUtils.findViewInChildren(view, R.id.newPasswordRepeat);
                    if (newPasswordRepeat != null) {
                        i = R.id.newPasswordRepeatEye;
                        ImageView newPasswordRepeatEye = (ImageView) AppUtils.findViewInChildren(view, R.id.newPasswordRepeatEye);
                        if (newPasswordRepeatEye != null) {
                            i = R.id.oldPassword;
                            EditText oldPassword = (EditText) AppUtils.findViewInChildren(view, R.id.oldPassword);
                            if (oldPassword != null) {
                                i = R.id.oldPasswordEye;
                                ImageView oldPasswordEye = (ImageView) AppUtils.findViewInChildren(view, R.id.oldPasswordEye);
                                if (oldPasswordEye != null) {
                                    i = R.id.setupPasswordLabel;
                                    // The label must be present for the binding to be created,
                                    // although it is not stored in PasswordViews.
                                    TextView textView = (TextView) AppUtils.findViewInChildren(view, R.id.setupPasswordLabel);
                                    if (textView != null) {
                                        // The binding is assigned before the root is returned, so
                                        // onViewCreated, which runs after onCreateView, finds it
                                        // set.
                                        this.binding = new PasswordViews(linearLayout, btnChangePassword, newPassword, newPasswordEye, newPasswordRepeat, newPasswordRepeatEye, oldPassword, oldPasswordEye);
                                        return linearLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing id. A message prefix is
        // assembled from a char array, the name is appended to it, and a NullPointerException with
        // that message is thrown.
        String resourceName = view.getResources().getResourceName(i);
        char[] messageChars = new char[31];
        messageChars[17] = (char) (0x4c0f ^ 0x4c79);
        messageChars[14] = (char) (messageChars[17] ^ 0x13);
        messageChars[15] = (char) (messageChars[17] ^ 0x12);
        messageChars[4] = (char) (messageChars[17] ^ 0x1f);
        messageChars[6] = (char) (messageChars[15] ^ 3);
        messageChars[26] = (char) (messageChars[6] ^ 0x47);
        messageChars[5] = (char) (messageChars[26] ^ 0x4e);
        messageChars[30] = (char) (messageChars[6] ^ 0x47);
        messageChars[23] = (char) (messageChars[15] ^ 0xd);
        messageChars[27] = (char) (messageChars[4] ^ 0x20);
        messageChars[16] = (char) (messageChars[4] ^ 0x49);
        messageChars[22] = (char) (messageChars[23] ^ 0x1e);
        messageChars[1] = (char) (messageChars[17] ^ 0x1f);
        messageChars[12] = (char) (messageChars[15] ^ 0xd);
        messageChars[20] = (char) (messageChars[26] ^ 0x57);
        messageChars[25] = (char) (messageChars[22] ^ 0x1f);
        messageChars[13] = (char) (messageChars[6] ^ 0x15);
        messageChars[11] = (char) (messageChars[16] ^ 0x55);
        messageChars[24] = (char) (messageChars[13] ^ 6);
        messageChars[2] = (char) (messageChars[15] ^ 0x17);
        messageChars[21] = (char) (messageChars[12] ^ 0x49);
        messageChars[3] = (char) (messageChars[22] ^ 4);
        messageChars[19] = (char) (messageChars[16] ^ 0x45);
        messageChars[9] = (char) (messageChars[30] ^ 0x45);
        messageChars[7] = (char) (messageChars[30] ^ 0);
        messageChars[8] = (char) (messageChars[7] ^ 0x52);
        messageChars[18] = (char) (messageChars[19] ^ 0xc);
        messageChars[28] = (char) (messageChars[9] ^ 0x21);
        messageChars[29] = (char) (messageChars[24] ^ 0x4e);
        messageChars[0] = (char) (messageChars[22] ^ 0x3a);
        messageChars[10] = (char) (messageChars[8] ^ 3);
        String message = new String(messageChars).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        // Nulling the binding after super drops the references to the destroyed views. Observers
        // tolerate the null, while code that calls checkNotNull on the binding would fail if it
        // ran now.
        super.onDestroyView();
        this.binding = null;
    }
}
