/*
 * Sets up the login screen once the fragment can take input, as a Runnable built with the fragment
 * and two lazily created view models. run first null-checks all three captured values, then does
 * nothing unless the fragment is resumed. It asks the password-exchange view model whether it
 * consumed the launch intent, wires the login button, the fingerprint image and the keyboard
 * action to an activity-scoped LoginViewModel, and, only when the intent was not consumed, offers
 * biometric login, observes the login-in-progress LiveData and re-applies the lock-out after three
 * failed attempts.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.LoginFragment;
import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel;
import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

/**
 * Holds no state beyond the three final values fixed in the constructor, so run can be posted or
 * called more than once and repeats the same wiring each time.
 */
public final class LoginStateInitializer
        implements Runnable {

    public final LoginFragment loginFragment;

    /**
     * run reads presenterLazy's value as SAppPasswordExchangeViewModel and viewModelLazy's value
     * as LoginViewModel, so a lazy holding any other type fails with ClassCastException.
     */
    public final kotlin.Lazy presenterLazy;

    public final kotlin.Lazy viewModelLazy;

    public LoginStateInitializer(LoginFragment loginFragment, ViewModelLazy presenterLazy, ViewModelLazy viewModelLazy) {
        this.loginFragment = loginFragment;
        this.presenterLazy = presenterLazy;
        this.viewModelLazy = viewModelLazy;
    }

    /**
     * Builds a six-character array: index 1 comes from the key, and every other entry is index 1
     * XORed with a fixed number, so the whole text is set by the key; run uses it as the parameter
     * name reported when loginFragment is null.
     */
    private char[] decodeFirst(int key) {
        char[] buffer = new char[6];
        buffer[1] = (char) (key ^ 0xFFFF9F06);
        buffer[0] = (char) (buffer[1] ^ 28);
        buffer[4] = (char) (buffer[1] ^ 76);
        buffer[3] = (char) (buffer[1] ^ 27);
        buffer[5] = (char) (buffer[1] ^ 88);
        buffer[2] = (char) (buffer[1] ^ 1);
        return buffer;
    }

    /**
     * Builds a 24-character array seeded at index 23 from the key; each later entry XORs an entry
     * already filled, so the assignment order must stay as it is or entries would be read before
     * they are set.
     */
    private char[] decodeSecond(int key) {
        char[] buffer = new char[24];
        buffer[23] = (char) (key ^ 17565);
        buffer[11] = (char) (buffer[23] ^ 10);
        buffer[5] = (char) (buffer[23] ^ 11);
        buffer[3] = (char) (buffer[5] ^ 9);
        buffer[8] = (char) (buffer[11] ^ 10);
        buffer[20] = (char) (buffer[8] ^ 2);
        buffer[9] = (char) (buffer[23] ^ 18);
        buffer[19] = (char) (buffer[5] ^ 11);
        buffer[12] = (char) (buffer[23] ^ 1);
        buffer[18] = (char) (buffer[20] ^ 11);
        buffer[22] = (char) (buffer[5] ^ 26);
        buffer[7] = (char) (buffer[8] ^ 12);
        buffer[6] = (char) (buffer[9] ^ 33);
        buffer[0] = (char) (buffer[8] ^ 65);
        buffer[2] = (char) (buffer[22] ^ 27);
        buffer[16] = (char) (buffer[12] ^ 0);
        buffer[14] = (char) (buffer[3] ^ 11);
        buffer[1] = (char) (buffer[6] ^ 58);
        buffer[15] = (char) (buffer[23] ^ 65);
        buffer[17] = (char) (buffer[7] ^ 12);
        buffer[21] = (char) (buffer[15] ^ 69);
        buffer[13] = (char) (buffer[18] ^ 9);
        buffer[4] = (char) (buffer[3] ^ 14);
        buffer[10] = (char) (buffer[6] ^ 27);
        return buffer;
    }

    /**
     * Same scheme with 35 characters seeded at index 30; run uses the result as the parameter name
     * for the presenterLazy null check.
     */
    private char[] decodeThird(int key) {
        char[] buffer = new char[35];
        buffer[30] = (char) (key ^ 3255);
        buffer[9] = (char) (buffer[30] ^ 32);
        buffer[32] = (char) (buffer[30] ^ 4);
        buffer[11] = (char) (buffer[9] ^ 38);
        buffer[18] = (char) (buffer[30] ^ 12);
        buffer[7] = (char) (buffer[32] ^ 19);
        buffer[4] = (char) (buffer[7] ^ 1);
        buffer[23] = (char) (buffer[30] ^ 1);
        buffer[29] = (char) (buffer[11] ^ 15);
        buffer[19] = (char) (buffer[7] ^ 23);
        buffer[34] = (char) (buffer[32] ^ 4);
        buffer[15] = (char) (buffer[4] ^ 20);
        buffer[5] = (char) (buffer[7] ^ 5);
        buffer[33] = (char) (buffer[29] ^ 24);
        buffer[17] = (char) (buffer[30] ^ 51);
        buffer[14] = (char) (buffer[5] ^ 25);
        buffer[8] = (char) (buffer[33] ^ 16);
        buffer[13] = (char) (buffer[19] ^ 4);
        buffer[24] = (char) (buffer[17] ^ 51);
        buffer[10] = (char) (buffer[17] ^ 46);
        buffer[21] = (char) (buffer[29] ^ 33);
        buffer[26] = (char) (buffer[34] ^ 65);
        buffer[12] = (char) (buffer[4] ^ 27);
        buffer[6] = (char) (buffer[13] ^ 14);
        buffer[27] = (char) (buffer[4] ^ 23);
        buffer[22] = (char) (buffer[9] ^ 42);
        buffer[2] = (char) (buffer[22] ^ 14);
        buffer[1] = (char) (buffer[21] ^ 61);
        buffer[16] = (char) (buffer[10] ^ 29);
        buffer[3] = (char) (buffer[33] ^ 7);
        buffer[0] = (char) (buffer[18] ^ 77);
        buffer[25] = (char) (buffer[6] ^ 3);
        buffer[31] = (char) (buffer[32] ^ 6);
        buffer[20] = (char) (buffer[21] ^ 58);
        buffer[28] = (char) (buffer[9] ^ 32);
        return buffer;
    }

    @Override
    public final void run() {
        LoginFragment loginFragment = this.loginFragment;
        // The key is a constant int expression that wraps on overflow; the built name is interned
        // and only matters when the check fails.
        Checks.requireNonNullParam(loginFragment, new String(decodeFirst(14 - 683650062 ^ 0x97A0CB6E)).intern());
        kotlin.Lazy presenterLazy = this.presenterLazy;
        Checks.requireNonNullParam(presenterLazy, new String(decodeThird((0x4E6F7EA5 ^ 0x5F4E73BF) - 72)).intern());
        kotlin.Lazy viewModelLazy = this.viewModelLazy;
        Checks.requireNonNullParam(viewModelLazy, new String(decodeSecond(1823771242 - 1112425716 - 126)).intern());
        // Outside the resumed state nothing is wired, so no listener or observer is attached on
        // this call.
        if (loginFragment.isResumed()) {
            // A true result means the launch intent was handled here; that later skips the
            // biometric prompt, the progress observer and the lock-out check, while the button
            // listeners are still set.
            boolean consumeLaunchIntent = ((SAppPasswordExchangeViewModel) presenterLazy.getValue()).consumeLaunchIntent(loginFragment.requireActivity());

            FragmentActivity hostActivity = loginFragment.requireActivity();

            ViewModelStoreInvoker invoker = new ViewModelStoreInvoker(
                    hostActivity);
            // This LoginViewModel is scoped to the host activity and created only on the first
            // getValue, either in the biometric branch below or inside a click listener.
            ViewModelLazy loginViewModelLazy = new ViewModelLazy<>(ServiceRegistry.wrap(LoginViewModel.class),
                    new ViewModelStoreProvider16(hostActivity),
                    invoker,
                    new ActivityProvider10(hostActivity));

            FragmentLoginBinding binding = loginFragment.binding;
            // If the binding, the login button or the progress bar is missing, no listener is set
            // at all, yet the observer block further down still runs.
            if (binding != null) {
                NBFPrimaryButton secondButton = binding.login;
                if (secondButton != null) {
                    ProgressBar progressBar = binding.loginProgress;
                    if (progressBar != null) {
                        secondButton.setText(R.string.login);

                        FragmentLoginBinding binding2 = loginFragment.binding;
                        if (binding2 != null) {
                            View clickableView = binding2.imageViewFingerPrint;
                            if (clickableView != null) {
                                // The fingerprint image gets the same button, progress bar and
                                // activity-scoped view model as the login button, so both paths
                                // update the same views.
                                clickableView.setOnClickListener(new FragmentClickListener(loginFragment, secondButton, progressBar, loginViewModelLazy, 1));
                            }
                        }

                        secondButton.setOnClickListener(new LoginClickListener(loginFragment, secondButton, progressBar, loginViewModelLazy));

                        if (!consumeLaunchIntent) {
                            LoginViewModel loginViewModel = (LoginViewModel) loginViewModelLazy.getValue();
                            // Biometric login is asked for with noLoginBoolean true exactly when
                            // the navigation arguments do not set keepSession.
                            boolean noLoginBoolean = !((LoginFragmentArgs) loginFragment.navArgs.getValue()).keepSession;
                            LoginFragment.showBiometricLogin(loginFragment, loginViewModel, secondButton, progressBar, noLoginBoolean, false, 16);
                        }

                        // Resumed is checked again after the biometric call; if the fragment is no
                        // longer resumed, the keyboard action on the password field stays unbound.
                        if (loginFragment.isResumed()) {
                            FragmentLoginBinding binding3 = loginFragment.binding;
                            if (binding3 != null) {
                                NbfSimpleTextInput inputField = binding3.passwordInput;
                                if (inputField != null) {
                                    TextView textInputEditText = inputField.getTextInputEditText();
                                    if (textInputEditText != null) {
                                        // The editor action listener gets only the button, not the
                                        // view model, so the keyboard action reaches login through
                                        // the button.
                                        textInputEditText.setOnEditorActionListener(new LoginEditorActionListener(secondButton));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (!consumeLaunchIntent) {
                LoginViewModel viewModelForLogin = (LoginViewModel) viewModelLazy.getValue();
                // The lock-out flag: true locks the form behind the please-wait dialog, false frees it.
                LiveData loginResult = viewModelForLogin.loginInProgress;
                // Binding to the view lifecycle owner makes LiveData drop the observer when the
                // fragment's view is destroyed, so re-creating the view needs this run again.
                androidx.lifecycle.LifecycleOwner lifecycleOwner = loginFragment.getViewLifecycleOwner();

                de.jaldavik.sdepot.feature.login.LoginProgressDialogObserver newObserver = new de.jaldavik.sdepot.feature.login.LoginProgressDialogObserver(loginFragment);
                de.jaldavik.sdepot.feature.login.ObserverWrapper observerWrapper = new de.jaldavik.sdepot.feature.login.ObserverWrapper(newObserver);

                loginResult.observe(lifecycleOwner, observerWrapper);
                // viewModelLazy is read again rather than reusing the earlier local; a Lazy
                // returns the same instance once created.
                LoginViewModel autoLoginViewModel = (LoginViewModel) viewModelLazy.getValue();

                // With three failed attempts stored, the lock-out countdown starts again.
                if (autoLoginViewModel.getFailedAttempts() >= 3) {
                    // Runs for any stored count of three or more, for example 3 or 5, but not for
                    // 2.
                    autoLoginViewModel.lockOut();
                }
            }
        }
    }

}
