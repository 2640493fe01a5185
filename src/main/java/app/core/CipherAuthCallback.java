/*
 * Handles the result of a biometric prompt run during biometric setup. On success it takes the
 * authenticated Cipher from the prompt's CryptoObject, stores it under the alias through the view
 * model, and dismisses the owning dialog. A missing cipher or a CryptoException raised while
 * saving shows the wrong-password message instead, and the dialog stays open. Errors from the
 * prompt are shown through the dialog's static error helper, except for two codes that are
 * silently dropped.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.biometric.BiometricPrompt;

import com.jaldavik.mobile.android.invest.R;

import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * All four collaborators are fixed at construction, so one callback instance serves a single
 * prompt for one alias and one host activity.
 */
public final class CipherAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricSetupDialog owner;
    public final FragmentActivity context;
    public final LoginViewModel keyStore;
    public final String alias;

    public CipherAuthCallback(BiometricSetupDialog owner, FragmentActivity context, LoginViewModel keyStore, String alias) {
        super();
        this.owner = owner;
        this.context = context;
        this.keyStore = keyStore;
        this.alias = alias;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // Builds the label that is reported with errString if the null check below fails.
        char[] chars = new char[9];
        chars[4] = (char)(0xffffde29 ^ 0xffffde5d);
        chars[0] = (char)(chars[4] ^ 0x11);
        chars[3] = (char)(chars[0] ^ 0x36);
        chars[2] = (char)(chars[4] ^ 0x6);
        chars[7] = (char)(chars[4] ^ 0x1a);
        chars[1] = (char)(chars[2] ^ 0x0);
        chars[6] = (char)(chars[4] ^ 0x1d);
        chars[5] = (char)(chars[6] ^ 0x1b);
        chars[8] = (char)(chars[3] ^ 0x34);
        NullChecks.requireNonNullParam(errString, new String(chars).intern());
        // These error codes are ignored without showing a dialog.
        if (Arrays.asList(new Integer[]{13, 10}).contains(errorCode)) {
            return;
        }
        String message = errString.toString();
        // The getClass call does nothing except throw NullPointerException when owner is null,
        // before the static helper runs.
        this.owner.getClass();
        // The message is the platform's own error text, passed through unchanged.
        BiometricSetupDialog.showErrorDialog(this.context, message);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Builds the label that is reported with result if the null check below fails.
        char[] chars0 = new char[6];
        chars0[5] = (char)(0x6384 ^ 0x63f0);
        chars0[2] = (char)(chars0[5] ^ 0x7);
        chars0[0] = (char)(chars0[5] ^ 0x6);
        chars0[3] = (char)(chars0[2] ^ 0x6);
        chars0[4] = (char)(chars0[5] ^ 0x18);
        chars0[1] = (char)(chars0[3] ^ 0x10);
        NullChecks.requireNonNullParam(result, new String(chars0).intern());
        Cipher cipher = null;
        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        // A prompt started without a crypto object, or one that holds no cipher, gives null here
        // and leads to the error branch below.
        Cipher authCipher = cryptoObject != null ? cryptoObject.getCipher() : null;
        BiometricSetupDialog owner = this.owner;
        FragmentActivity host = this.context;
        // Without a cipher there is nothing to save, so the user sees the wrong-password text and
        // the dialog is not dismissed.
        if (authCipher == null) {
            String message = host.getString(R.string.biometric_setup_wrong_password);
            owner.getClass();
            BiometricSetupDialog.showErrorDialog(host, message);
            return;
        }
        try {
            LoginViewModel keyStore = this.keyStore;
            String alias = this.alias;
            // Reads the same cipher again. The earlier null check makes this non-null here, and
            // the check below guards it anyway.
            if (cryptoObject != null) {
                cipher = cryptoObject.getCipher();
            }
            char[] chars = new char[56];
            chars[16] = (char)(0xffff8559 ^ 0xffff8538);
            chars[43] = (char)(chars[16] ^ 0x2);
            chars[4] = (char)(chars[43] ^ 0x43);
            chars[24] = (char)(chars[43] ^ 0xc);
            chars[25] = (char)(chars[4] ^ 0x4e);
            chars[8] = (char)(chars[16] ^ 0xf);
            chars[12] = (char)(chars[16] ^ 0x3);
            chars[21] = (char)(chars[12] ^ 0xd);
            chars[34] = (char)(chars[25] ^ 0x1e);
            chars[14] = (char)(chars[16] ^ 0x41);
            chars[35] = (char)(chars[43] ^ 0x6);
            chars[17] = (char)(chars[8] ^ 0x1d);
            chars[47] = (char)(chars[35] ^ 0x11);
            chars[28] = (char)(chars[17] ^ 0x6);
            chars[6] = (char)(chars[16] ^ 0x0);
            chars[11] = (char)(chars[47] ^ 0x54);
            chars[0] = (char)(chars[43] ^ 0xd);
            chars[19] = (char)(chars[28] ^ 0x55);
            chars[13] = (char)(chars[43] ^ 0x6);
            chars[30] = (char)(chars[17] ^ 0x1f);
            chars[45] = (char)(chars[47] ^ 0xd);
            chars[44] = (char)(chars[28] ^ 0x7);
            chars[52] = (char)(chars[19] ^ 0x50);
            chars[40] = (char)(chars[17] ^ 0x12);
            chars[2] = (char)(chars[43] ^ 0xf);
            chars[20] = (char)(chars[17] ^ 0x7);
            chars[53] = (char)(chars[11] ^ 0x48);
            chars[3] = (char)(chars[17] ^ 0x1f);
            chars[7] = (char)(chars[17] ^ 0x1d);
            chars[27] = (char)(chars[34] ^ 0x1e);
            chars[22] = (char)(chars[40] ^ 0x41);
            chars[46] = (char)(chars[19] ^ 0x50);
            chars[50] = (char)(chars[2] ^ 0x2f);
            chars[29] = (char)(chars[40] ^ 0xd);
            chars[23] = (char)(chars[52] ^ 0x1e);
            chars[9] = (char)(chars[43] ^ 0xc);
            chars[51] = (char)(chars[4] ^ 0x49);
            chars[32] = (char)(chars[23] ^ 0x1a);
            chars[48] = (char)(chars[14] ^ 0x4f);
            chars[33] = (char)(chars[2] ^ 0x15);
            chars[5] = (char)(chars[12] ^ 0x1);
            chars[26] = (char)(chars[7] ^ 0x43);
            chars[41] = (char)(chars[19] ^ 0x58);
            chars[49] = (char)(chars[4] ^ 0xe);
            chars[54] = (char)(chars[21] ^ 0xa);
            chars[10] = (char)(chars[34] ^ 0x4);
            chars[15] = (char)(chars[32] ^ 0x17);
            chars[42] = (char)(chars[14] ^ 0xe);
            chars[31] = (char)(chars[22] ^ 0x0);
            chars[38] = (char)(chars[51] ^ 0x8);
            chars[36] = (char)(chars[41] ^ 0x58);
            chars[39] = (char)(chars[3] ^ 0x1a);
            chars[18] = (char)(chars[36] ^ 0x54);
            chars[37] = (char)(chars[45] ^ 0x13);
            chars[1] = (char)(chars[23] ^ 0x1b);
            chars[55] = (char)(chars[46] ^ 0x2);
            // Fails with the message assembled above if cipher is null. That is an unchecked
            // failure, so the catch below does not handle it.
            NullChecks.checkNotNullWithMessage(cipher, new String(chars).intern());
            // Persisting can throw CryptoException, which is handled by the catch below.
            keyStore.saveCipher(alias, cipher);
            // Dismissal happens only after the save succeeds, so a failed save leaves the dialog
            // open for another attempt.
            owner.dismiss();
        } catch (CryptoException e) {
            String message = host.getString(R.string.biometric_setup_wrong_password);
            owner.getClass();
            BiometricSetupDialog.showErrorDialog(host, message);
        }
    }
}
