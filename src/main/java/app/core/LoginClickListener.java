/*
 * Runs one login attempt when the login button is clicked. It reads the password from the
 * fragment's binding, clears the old error text, disables the button, shows the progress bar and
 * hides the keyboard. It then passes the password through LoginViewModel's service to decrypt it
 * and log in. Success resets the stored counter, while any failure stores an incremented count and
 * locks out at three. Finally it observes the view model's loginEnabled LiveData with a
 * LoginCallback that gets the same fragment, button, progress bar and lazy view model.
 */
package app.core;

import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;

import de.jaldavik.sdepot.feature.login.LoginFragment;
import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginFragment loginFragment;
    public final NBFPrimaryButton loginButton;
    public final ProgressBar progressBar;
    /**
     * Stays unresolved until a click: getValue at 232 and again at 301 yields the LoginViewModel.
     */
    public final kotlin.Lazy viewModel;

    /**
     * A ViewModelLazy is accepted here but stored only as kotlin.Lazy, which is all onClick needs.
     */
    public LoginClickListener(LoginFragment loginFragment, NBFPrimaryButton loginButton, ProgressBar progressBar, androidx.lifecycle.ViewModelLazy viewModel) {
        this.loginFragment = loginFragment;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        Editable passwordText;
        int i = LoginFragment.DEFAULT_FLAGS;
        LoginFragment loginFragment = this.loginFragment;
        // Builds the parameter names under which the following null checks report a null fragment
        // or lazy.
        char[] fragmentNameChars = new char[6];
        fragmentNameChars[0] = (char) (26168 ^ 26188);
        fragmentNameChars[4] = (char) (fragmentNameChars[0] ^ 80);
        fragmentNameChars[1] = (char) (fragmentNameChars[4] ^ 76);
        fragmentNameChars[5] = (char) (fragmentNameChars[1] ^ 88);
        fragmentNameChars[2] = (char) (fragmentNameChars[1] ^ 1);
        fragmentNameChars[3] = (char) (fragmentNameChars[0] ^ 7);
        Checks.requireNonNullParam(loginFragment, new String(fragmentNameChars).intern());
        kotlin.Lazy viewModel = this.viewModel;
        char[] viewModelNameChars = new char[24];
        viewModelNameChars[14] = (char) (-23558 ^ -23658);
        viewModelNameChars[0] = (char) (viewModelNameChars[14] ^ 72);
        viewModelNameChars[18] = (char) (viewModelNameChars[14] ^ 0);
        viewModelNameChars[2] = (char) (viewModelNameChars[18] ^ 3);
        viewModelNameChars[1] = (char) (viewModelNameChars[2] ^ 3);
        viewModelNameChars[20] = (char) (viewModelNameChars[0] ^ 67);
        viewModelNameChars[4] = (char) (viewModelNameChars[0] ^ 77);
        viewModelNameChars[12] = (char) (viewModelNameChars[1] ^ 8);
        viewModelNameChars[22] = (char) (viewModelNameChars[18] ^ 24);
        viewModelNameChars[19] = (char) (viewModelNameChars[2] ^ 10);
        viewModelNameChars[21] = (char) (viewModelNameChars[14] ^ 13);
        viewModelNameChars[15] = (char) (viewModelNameChars[21] ^ 69);
        viewModelNameChars[23] = (char) (viewModelNameChars[14] ^ 9);
        viewModelNameChars[5] = (char) (viewModelNameChars[22] ^ 26);
        viewModelNameChars[11] = (char) (viewModelNameChars[18] ^ 3);
        viewModelNameChars[7] = (char) (viewModelNameChars[11] ^ 6);
        viewModelNameChars[16] = (char) (viewModelNameChars[1] ^ 8);
        viewModelNameChars[3] = (char) (viewModelNameChars[23] ^ 2);
        viewModelNameChars[13] = (char) (viewModelNameChars[16] ^ 1);
        viewModelNameChars[9] = (char) (viewModelNameChars[23] ^ 18);
        viewModelNameChars[6] = (char) (viewModelNameChars[14] ^ 58);
        viewModelNameChars[17] = (char) (viewModelNameChars[18] ^ 9);
        viewModelNameChars[8] = (char) (viewModelNameChars[19] ^ 0);
        viewModelNameChars[10] = (char) (viewModelNameChars[5] ^ 35);
        Checks.requireNonNullParam(viewModel, new String(viewModelNameChars).intern());
        FragmentLoginBinding binding = loginFragment.binding;
        NbfSimpleTextInput input;
        AppCompatEditText editText;
        // Walks binding, password input and edit text; if any link is null, getText is skipped and
        // passwordText stays null.
        if (binding == null || (input = binding.passwordInput) == null || (editText = input.getTextInputEditText()) == null) {
            passwordText = null;
        } else {
            passwordText = editText.getText();
        }
        String password = String.valueOf(passwordText);
        FragmentLoginBinding messageBinding = loginFragment.binding;
        // Clears the previous error message, but only when both the binding and its message view
        // exist.
        TextView messageView = messageBinding != null ? messageBinding.loginErrorMessage : null;
        if (messageView != null) {
            char[] emptyChars = new char[0];
            messageView.setText(new String(emptyChars).intern());
        }
        NBFPrimaryButton loginButton = this.loginButton;
        // Disabling the button stops another click from starting a parallel attempt.
        loginButton.setEnabled(false);
        ProgressBar progressBar = this.progressBar;
        // Neither the button nor the progress bar is restored in this method; both are passed on
        // to LoginCallback below.
        progressBar.setVisibility(View.VISIBLE);
        FragmentLoginBinding focusBinding = loginFragment.binding;
        NbfSimpleTextInput focusedInput;
        // The binding is read again for each step, so clearing focus and hiding the keyboard each
        // skip on their own when the input is gone.
        if (focusBinding != null && (focusedInput = focusBinding.passwordInput) != null) {
            focusedInput.clearFocus();
        }
        FragmentLoginBinding keyboardBinding = loginFragment.binding;
        NbfSimpleTextInput keyboardInput;
        if (keyboardBinding != null && (keyboardInput = keyboardBinding.passwordInput) != null) {
            ViewHelper.hideKeyboard(keyboardInput, loginFragment.requireContext());
        }
        // The first getValue on the lazy creates or looks up the view model.
        LoginViewModel loginViewModel = (LoginViewModel) viewModel.getValue();
        // The service works on a char array rather than the String.
        char[] passwordChars = password.toCharArray();
        char[] passwordNameChars = new char[39];
        passwordNameChars[36] = (char) (21909 ^ 21996);
        passwordNameChars[8] = (char) (passwordNameChars[36] ^ 19);
        passwordNameChars[25] = (char) (passwordNameChars[8] ^ 68);
        passwordNameChars[13] = (char) (passwordNameChars[36] ^ 21);
        passwordNameChars[10] = (char) (passwordNameChars[13] ^ 26);
        passwordNameChars[5] = (char) (passwordNameChars[10] ^ 23);
        passwordNameChars[37] = (char) (passwordNameChars[5] ^ 73);
        passwordNameChars[19] = (char) (passwordNameChars[5] ^ 21);
        passwordNameChars[15] = (char) (passwordNameChars[10] ^ 24);
        passwordNameChars[1] = (char) (passwordNameChars[15] ^ 6);
        passwordNameChars[14] = (char) (passwordNameChars[19] ^ 21);
        passwordNameChars[35] = (char) (passwordNameChars[8] ^ 11);
        passwordNameChars[33] = (char) (passwordNameChars[37] ^ 90);
        passwordNameChars[17] = (char) (passwordNameChars[8] ^ 68);
        passwordNameChars[18] = (char) (passwordNameChars[15] ^ 61);
        passwordNameChars[32] = (char) (passwordNameChars[13] ^ 45);
        passwordNameChars[0] = (char) (passwordNameChars[37] ^ 92);
        passwordNameChars[26] = (char) (passwordNameChars[19] ^ 0);
        passwordNameChars[31] = (char) (passwordNameChars[35] ^ 19);
        passwordNameChars[24] = (char) (passwordNameChars[13] ^ 69);
        passwordNameChars[9] = (char) (passwordNameChars[36] ^ 24);
        passwordNameChars[28] = (char) (passwordNameChars[17] ^ 109);
        passwordNameChars[23] = (char) (passwordNameChars[33] ^ 21);
        passwordNameChars[16] = (char) (passwordNameChars[37] ^ 79);
        passwordNameChars[21] = (char) (passwordNameChars[33] ^ 27);
        passwordNameChars[30] = (char) (passwordNameChars[31] ^ 19);
        passwordNameChars[29] = (char) (passwordNameChars[18] ^ 59);
        passwordNameChars[12] = (char) (passwordNameChars[30] ^ 79);
        passwordNameChars[38] = (char) (passwordNameChars[18] ^ 122);
        passwordNameChars[4] = (char) (passwordNameChars[32] ^ 97);
        passwordNameChars[2] = (char) (passwordNameChars[37] ^ 65);
        passwordNameChars[34] = (char) (passwordNameChars[37] ^ 90);
        passwordNameChars[6] = (char) (passwordNameChars[31] ^ 1);
        passwordNameChars[11] = (char) (passwordNameChars[28] ^ 34);
        passwordNameChars[27] = (char) (passwordNameChars[1] ^ 7);
        passwordNameChars[22] = (char) (passwordNameChars[5] ^ 15);
        passwordNameChars[3] = (char) (passwordNameChars[33] ^ 1);
        passwordNameChars[20] = (char) (passwordNameChars[19] ^ 6);
        passwordNameChars[7] = (char) (passwordNameChars[12] ^ 14);
        Checks.checkNotNullNamed(passwordChars, new String(passwordNameChars).intern());
        loginViewModel.getClass();
        // Any exception from decryptText or login, and the CryptoException thrown for a refused
        // login, all go to the single catch below.
        try {
            ChangeNotifyingLiveData<Boolean> loginEnabled = loginViewModel.loginEnabled;
            LoginService service = loginViewModel.getService();
            service.getClass();
            char[] decrypted = service.decryptText(passwordChars);
            CipherHelper cipherHelper = service.cipher;
            cipherHelper.getClass();
            // The input array is handed to fillIndexChars as soon as decryption has produced its
            // copy, and the decrypted array right after login, so neither is read again
            // afterwards.
            CipherHelper.fillIndexChars(passwordChars);
            boolean loggedIn = service.login(decrypted);
            CipherHelper.fillIndexChars(decrypted);
            // The service's enabled state is posted before the login result is checked, so it is
            // posted on a refused login too.
            loginEnabled.postValueIfChanged(service.isEnabled());
            // A wrong password whose decryption passes the padding check by chance is refused by the login, not by
            // decryptText: it counts as a failed login as well.
            if (!loggedIn) {
                throw new CryptoException(null);
            }
            // A successful login stores 0, so earlier failures no longer count toward the lockout.
            loginViewModel.getService().keyStore.setProgress(0);
        } catch (Exception e) {
            // Every failure posts false, so observers see login as disabled whatever the cause.
            loginViewModel.loginEnabled.postValueIfChanged(false);
            // The new count is one more than the stored one: after 2 earlier failures, this
            // attempt stores 3.
            int failedAttempts = loginViewModel.getFailedAttempts() + 1;
            loginViewModel.getService().keyStore.setProgress(failedAttempts);
            // The count is read again from getFailedAttempts rather than taken from
            // failedAttempts; lockOut runs once that reports 3 or more.
            if (loginViewModel.getFailedAttempts() >= 3) {
                loginViewModel.lockOut();
            }
        }
        // The fragment is the lifecycle owner, so LiveData stops delivering to this observer once
        // the fragment's lifecycle is destroyed.
        LiveData loginEnabledData = ((LoginViewModel) viewModel.getValue()).loginEnabled;
        LoginCallback loginCallback = new LoginCallback(loginFragment, loginButton, progressBar, viewModel);
        loginEnabledData.observe(loginFragment, new de.jaldavik.sdepot.feature.login.ObserverWrapper(loginCallback));
    }
}
