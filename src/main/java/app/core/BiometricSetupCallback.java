/*
 * Receives biometric prompt results during app biometric setup and passes them to the setup
 * fragment it was built with. On success, the cipher from the prompt's crypto object is saved
 * through the fragment's view model, keyed by the text value held in viewModel2. A missing cipher
 * or a CryptoException shows the biometric setup error dialog instead. Errors show the prompt's
 * own message, except for one error code. Every path shown ends with fragment.onConfirmed(), so
 * the fragment moves on whether setup worked or not.
 */
package app.core;

import android.view.View;

import androidx.biometric.BiometricPrompt;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.SetupAppBiometricFragment;

import javax.crypto.Cipher;

public final class BiometricSetupCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Fragment that receives every dialog, saved cipher and final confirmation; it is set once in
     * the constructor.
     */
    public final SetupAppBiometricFragment fragment;

    public BiometricSetupCallback(SetupAppBiometricFragment setupAppBiometricFragment) {
        this.fragment = setupAppBiometricFragment;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        SetupAppBiometricFragment setupAppBiometricFragment = this.fragment;
        // Assembles the name string passed with the non-null check of errString, so a null
        // errString fails here before any dialog is shown.
        char[] chars = new char[9];
        chars[5] = (char) (0xffffc070 ^ 0xffffc002);
        chars[1] = (char) (chars[5] ^ 0);
        chars[3] = (char) (chars[1] ^ 0x21);
        chars[2] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[5] ^ 0x1b);
        chars[8] = (char) (chars[1] ^ 0x15);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[7] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[0] ^ 0x11);
        Checks.requireNonNullParam(errString, new String(chars).intern());
        View rootView = setupAppBiometricFragment.getView();
        // Code 13 is BiometricPrompt.ERROR_NEGATIVE_BUTTON, so dismissing the prompt with its
        // negative button skips the dialog; any other code shows errString as plain text.
        if (errorCode != 13) {
            String charSequence = errString.toString();
            int defaultArg = SetupAppBiometricFragment.DEFAULT_ARG;
            setupAppBiometricFragment.showMessageDialog(charSequence);
        }
        // Runs for every error code, after the dialog when one is shown.
        setupAppBiometricFragment.onConfirmed();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        SetupAppBiometricFragment setupAppBiometricFragment = this.fragment;
        char[] chars = new char[6];
        chars[3] = (char) (0xffffc068 ^ 0xffffc01d);
        chars[0] = (char) (chars[3] ^ 7);
        chars[2] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[3] ^ 0x10);
        chars[4] = (char) (chars[2] ^ 0x1f);
        chars[5] = (char) (chars[3] ^ 1);
        Checks.requireNonNullParam(result, new String(chars).intern());
        try {
            // A prompt started without a crypto object yields null here, which leads to the error
            // dialog rather than a save.
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            Cipher cipher = null;
            if (cryptoObject != null) {
                cipher = cryptoObject.getCipher();
            }
            if (cipher != null) {
                int defaultArg = SetupAppBiometricFragment.DEFAULT_ARG;
                // The cipher is stored under the value of the TextArgs held in viewModel2, so that
                // holder must already contain a TextArgs or the cast fails.
                setupAppBiometricFragment.getViewModel().saveCipher(((TextArgs) setupAppBiometricFragment.viewModel2.getValue()).value, cipher);
            } else {
                setupAppBiometricFragment.showMessageDialog(setupAppBiometricFragment.getString(R.string.biometric_setup_error));
            }
            View rootView = setupAppBiometricFragment.getView();
            setupAppBiometricFragment.onConfirmed();
        } catch (CryptoException unused) {
            setupAppBiometricFragment.showMessageDialog(setupAppBiometricFragment.getString(R.string.biometric_setup_error));
            setupAppBiometricFragment.onConfirmed();
        }
    }
}
