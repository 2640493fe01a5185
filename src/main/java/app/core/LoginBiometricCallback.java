/*
 * Handles the three outcomes of a biometric login prompt and updates the login screen to match.
 * Each callback first passes an empty string to the fragment's showLoginError before deciding what
 * to show. Every path except a successful login ends by hiding the progress bar. On success, the
 * cipher carried by the prompt's crypto object decrypts the stored key bytes from the login
 * service's key store, and the decoded characters are handed to the service's login method. A
 * missing cipher, a missing stored secret or a false login result falls through to the same
 * failure message that a rejected biometric gets.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.biometric.BiometricPrompt;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.LoginFragment;
import de.jaldavik.ui.core.button.NBFPrimaryButton;

import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Holds the fragment, its button, progress bar and view model, all set once in the constructor and
 * used by each callback when the prompt reports a result.
 */
public final class LoginBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final LoginFragment fragment;
    public final Button button;
    public final ProgressBar progressBar;
    public final LoginViewModel viewModel;

    public LoginBiometricCallback(LoginFragment loginFragment, NBFPrimaryButton button, ProgressBar progressBar, LoginViewModel loginViewModel) {
        this.fragment = loginFragment;
        this.button = button;
        this.progressBar = progressBar;
        this.viewModel = loginViewModel;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        // Builds a short string one character at a time, each derived by XOR from an earlier one;
        // it serves only as the label given to the null check on the error message below.
        char[] chars = new char[9];
        chars[5] = (char) (0x4a68 ^ 0x4a1a);
        chars[0] = (char) (chars[5] ^ 0x17);
        chars[6] = (char) (chars[0] ^ 0xc);
        chars[2] = (char) (chars[0] ^ 0x17);
        chars[7] = (char) (chars[2] ^ 0x1c);
        chars[8] = (char) (chars[5] ^ 0x15);
        chars[3] = (char) (chars[2] ^ 0x21);
        chars[4] = (char) (chars[8] ^ 0x13);
        chars[1] = (char) (chars[5] ^ 0);
        String decryptString = new String(chars).intern();
        // Rejects a null message before use, since the message is shown to the user through
        // toString below.
        Checks.requireNonNullParam(charSequence, decryptString);
        String decryptString2 = "";
        LoginFragment loginFragment = this.fragment;
        // The empty message is passed before the error code is checked, so it is set for every
        // error code, including the two dismissals listed below.
        loginFragment.showLoginError(decryptString2);
        // Dismissals by the negative button or by the user show no message.
        List<Integer> listOf = AppUtils2.listOf(new Integer[]{BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_USER_CANCELED});
        // For example, a lockout or hardware error code is not in the list, so its text is shown
        // and the fingerprint icon is hidden.
        if (!listOf.contains(Integer.valueOf(errorCode))) {
            loginFragment.showLoginError(charSequence.toString());
            // The binding can be null, so the icon is looked up only when the binding is set and
            // is left alone otherwise.
            FragmentLoginBinding loadingIndicatorState = loginFragment.binding;
            ImageView imageView = null;
            if (loadingIndicatorState != null) {
                imageView = loadingIndicatorState.imageViewFingerPrint;
            }
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        // This runs for every error code, so the user can always retry once the prompt closes.
        this.button.setEnabled(true);
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onAuthenticationFailed() {
        // The library calls this when a biometric is read but not recognised. It shows the
        // localised failure message and, unlike the error and success paths, disables the button.
        String decryptString = "";
        LoginFragment loginFragment = this.fragment;
        loginFragment.showLoginError(decryptString);
        String message = loginFragment.getString(R.string.biometric_login_failed);
        // Builds the label for the null check on the resource string, in the same XOR manner as
        // the error handler.
        char[] chars2 = new char[14];
        chars2[13] = (char) (0xffffd297 ^ 0xffffd2be);
        chars2[8] = (char) (chars2[13] ^ 0x4e);
        chars2[6] = (char) (chars2[8] ^ 0xe);
        chars2[2] = (char) (chars2[13] ^ 0x5d);
        chars2[4] = (char) (chars2[8] ^ 0x13);
        chars2[7] = (char) (chars2[13] ^ 0x47);
        chars2[12] = (char) (chars2[6] ^ 0x47);
        chars2[9] = (char) (chars2[8] ^ 0x4f);
        chars2[1] = (char) (chars2[13] ^ 0x4c);
        chars2[3] = (char) (chars2[13] ^ 0x7a);
        chars2[5] = (char) (chars2[7] ^ 0x1c);
        chars2[0] = (char) (chars2[12] ^ 0x49);
        chars2[10] = (char) (chars2[3] ^ 0x7d);
        chars2[11] = (char) (chars2[13] ^ 7);
        String decryptString2 = new String(chars2).intern();
        // Fails if getString returned null, before the message reaches the fragment.
        Checks.checkNotNullNamed(message, decryptString2);
        loginFragment.showLoginError(message);
        this.button.setEnabled(false);
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        char[] chars = new char[6];
        chars[4] = (char) (0x4ff4 ^ 0x4f98);
        chars[3] = (char) (chars[4] ^ 0x19);
        chars[5] = (char) (chars[3] ^ 1);
        chars[0] = (char) (chars[5] ^ 6);
        chars[2] = (char) (chars[5] ^ 7);
        chars[1] = (char) (chars[5] ^ 0x11);
        String decryptString = new String(chars).intern();
        Checks.requireNonNullParam(result, decryptString);
        String decryptString2 = "";
        LoginFragment loginFragment = this.fragment;
        loginFragment.showLoginError(decryptString2);
        // This is reported to the fragment before the result is examined, so it runs for a
        // successful and for a failed login attempt alike.
        LoginFragment.notifyUserInteraction(loginFragment);
        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        // A cipher is required. Without a crypto object or cipher, control skips straight to the
        // failure message after this block.
        if ((cryptoObject != null ? cryptoObject.getCipher() : null) != null) {
            Cipher cipher;
            // The cipher is read again here; the check above already ensures the crypto object and
            // its cipher are non-null.
            if (cryptoObject != null) {
                cipher = cryptoObject.getCipher();
            } else {
                cipher = null;
            }
            char[] chars3 = new char[56];
            chars3[7] = (char) (0x5f9 ^ 0x597);
            chars3[34] = (char) (chars3[7] ^ 0x1e);
            chars3[33] = (char) (chars3[34] ^ 9);
            chars3[27] = (char) (chars3[7] ^ 0);
            chars3[39] = (char) (chars3[34] ^ 6);
            chars3[24] = (char) (chars3[34] ^ 0x1f);
            chars3[21] = (char) (chars3[34] ^ 0x1f);
            chars3[20] = (char) (chars3[21] ^ 0x1b);
            chars3[32] = (char) (chars3[39] ^ 2);
            chars3[6] = (char) (chars3[7] ^ 0xf);
            chars3[48] = (char) (chars3[39] ^ 0x19);
            chars3[28] = (char) (chars3[20] ^ 1);
            chars3[37] = (char) (chars3[27] ^ 4);
            chars3[19] = (char) (chars3[32] ^ 0x54);
            chars3[25] = (char) (chars3[19] ^ 0x4e);
            chars3[15] = (char) (chars3[7] ^ 0xd);
            chars3[18] = (char) (chars3[32] ^ 0);
            chars3[14] = (char) (chars3[39] ^ 0x56);
            chars3[49] = (char) (chars3[18] ^ 0x5a);
            chars3[0] = (char) (chars3[32] ^ 0x1a);
            chars3[1] = (char) (chars3[0] ^ 0x1b);
            chars3[35] = (char) (chars3[32] ^ 0x11);
            chars3[13] = (char) (chars3[1] ^ 0x10);
            chars3[4] = (char) (chars3[6] ^ 0x41);
            chars3[26] = (char) (chars3[34] ^ 0x5d);
            chars3[54] = (char) (chars3[35] ^ 0);
            chars3[22] = (char) (chars3[48] ^ 0x4f);
            chars3[44] = (char) (chars3[39] ^ 4);
            chars3[46] = (char) (chars3[34] ^ 0);
            chars3[38] = (char) (chars3[0] ^ 0xf);
            chars3[41] = (char) (chars3[44] ^ 0xa);
            chars3[45] = (char) (chars3[34] ^ 9);
            chars3[51] = (char) (chars3[22] ^ 0x49);
            chars3[10] = (char) (chars3[35] ^ 0x11);
            chars3[30] = (char) (chars3[15] ^ 0xf);
            chars3[40] = (char) (chars3[20] ^ 0x15);
            chars3[52] = (char) (chars3[26] ^ 0x5d);
            chars3[23] = (char) (chars3[7] ^ 0);
            chars3[2] = (char) (chars3[45] ^ 0x15);
            chars3[47] = (char) (chars3[24] ^ 0x1b);
            chars3[55] = (char) (chars3[35] ^ 0x17);
            chars3[17] = (char) (chars3[25] ^ 0x1d);
            chars3[3] = (char) (chars3[13] ^ 9);
            chars3[5] = (char) (chars3[3] ^ 0xf);
            chars3[43] = (char) (chars3[46] ^ 0x13);
            chars3[53] = (char) (chars3[48] ^ 7);
            chars3[29] = (char) (chars3[33] ^ 0x15);
            chars3[11] = (char) (chars3[43] ^ 0x43);
            chars3[50] = (char) (chars3[30] ^ 0x2f);
            chars3[12] = (char) (chars3[20] ^ 0x16);
            chars3[8] = (char) (chars3[28] ^ 0x1b);
            chars3[9] = (char) (chars3[4] ^ 0x4f);
            chars3[16] = (char) (chars3[10] ^ 0x15);
            chars3[36] = (char) (chars3[6] ^ 0x41);
            chars3[31] = (char) (chars3[46] ^ 0x50);
            chars3[42] = (char) (chars3[54] ^ 0x4b);
            String decryptString3 = new String(chars3).intern();
            // Null check on the cipher, carrying the message string assembled just above.
            Checks.checkNotNullWithMessage(cipher, decryptString3);
            LoginViewModel loginViewModel = this.viewModel;
            LoginService loginService = loginViewModel.getService();
            boolean loggedIn;
            try {
                // The stored secret's bytes are decrypted with the cipher that the biometric
                // unlocked. When no secret is stored, the attempt counts as a failed login.
                KeyMaterial2 secret = loginService.keyStore.getHomePage();
                if (secret != null) {
                    byte[] decrypted = cipher.doFinal(secret.keyBytes);
                    Checks.checkNotNull(decrypted);
                    // decodeChars turns the decrypted bytes into characters for login. Its boolean
                    // result chooses between the logged-in path and the failure message.
                    loggedIn = loginService.login(CipherHelper.decodeChars(decrypted));
                } else {
                    loggedIn = false;
                }
            } catch (GeneralSecurityException e) {
                // A GeneralSecurityException from doFinal is wrapped in CryptoException and
                // rethrown unchecked. It therefore leaves the callback instead of showing the
                // failure message.
                throw sneakyThrow(new CryptoException(e));
            }
            // On success the method returns early and leaves the button and progress bar as they
            // are.
            if (loggedIn) {
                loginViewModel.loggedIn.setValue(Boolean.TRUE);
                // Key store progress is reset to 0 only after the logged-in flag has been set.
                loginViewModel.loginService().keyStore.setProgress(0);
                return;
            }
        }
        String message = loginFragment.getString(R.string.biometric_login_failed);
        char[] chars4 = new char[14];
        chars4[3] = (char) (0xffff961e ^ 0xffff964d);
        chars4[10] = (char) (chars4[3] ^ 0x7d);
        chars4[2] = (char) (chars4[10] ^ 0x5a);
        chars4[4] = (char) (chars4[3] ^ 0x27);
        chars4[1] = (char) (chars4[4] ^ 0x11);
        chars4[8] = (char) (chars4[10] ^ 0x49);
        chars4[9] = (char) (chars4[2] ^ 0x5c);
        chars4[11] = (char) (chars4[9] ^ 6);
        chars4[7] = (char) (chars4[3] ^ 0x3d);
        chars4[13] = (char) (chars4[11] ^ 7);
        chars4[6] = (char) (chars4[11] ^ 0x47);
        chars4[12] = (char) (chars4[1] ^ 0x4b);
        chars4[5] = (char) (chars4[9] ^ 0x5a);
        chars4[0] = (char) (chars4[8] ^ 0);
        String decryptString4 = new String(chars4).intern();
        Checks.checkNotNullNamed(message, decryptString4);
        loginFragment.showLoginError(message);
        // Unlike onAuthenticationFailed, this path re-enables the button so the user can try to
        // log in again.
        this.button.setEnabled(true);
        this.progressBar.setVisibility(View.GONE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast compiles and
        // the original exception is thrown unchanged. The RuntimeException return type only lets
        // callers write throw, so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
