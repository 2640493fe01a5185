/*
 * Handles a click on the change-password form. It reads the three password fields from the
 * fragment's binding and checks them, then passes the old and new passwords to the view model's
 * LoginService. The result is a PasswordChangeResult, and its ordinal selects either the success
 * path or an alert dialog with a matching error string. The view model is fetched through the lazy
 * given at construction each time a click happens.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.ChangePasswordFragment;

import java.util.Arrays;

public final class ChangePasswordClickListener
implements View.OnClickListener {
    public final ChangePasswordFragment fragment;
    public final View anchorView;
    public final kotlin.Lazy stateEntry;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, View view, androidx.lifecycle.ViewModelLazy viewModelLazy) {
        this.fragment = changePasswordFragment;
        this.anchorView = view;
        this.stateEntry = viewModelLazy;
    }

    @Override
    public final void onClick(View view) {
        ChangePasswordFragment changePasswordFragment = this.fragment;
        View anchor = this.anchorView;
        // The lazy supplied by the fragment is cast to LoginViewModel here, so it must produce
        // that type.
        LoginViewModel viewModel = (LoginViewModel) this.stateEntry.getValue();
        String oldText = changePasswordFragment.binding.oldPassword.getText().toString();
        String newText = changePasswordFragment.binding.newPassword.getText().toString();
        String repeatText = changePasswordFragment.binding.newPasswordRepeat.getText().toString();
        LoginService store = viewModel.getService();
        char[] oldPassword = oldText.toCharArray();
        char[] newPassword = newText.toCharArray();
        char[] repeatPassword = repeatText.toCharArray();
        PasswordChangeResult result;
        // Both fields empty gives NEW_PASSWORD_EMPTY. An empty new password with a non-empty
        // repeat, such as "" and "a", fails the equality check and becomes PASSWORDS_DO_NOT_MATCH
        // instead.
        if (newPassword.length == 0 && Arrays.equals(newPassword, repeatPassword)) {
            result = PasswordChangeResult.NEW_PASSWORD_EMPTY;
        } else if (!Arrays.equals(newPassword, repeatPassword)) {
            result = PasswordChangeResult.PASSWORDS_DO_NOT_MATCH;
        } else {
            try {
                // A CryptoException from decryptText or saveKey is caught below and reported as
                // OLD_PASSWORD_WRONG.
                char[] key = store.decryptText(oldPassword);
                store.saveKey(newPassword, key);
                // Clear the secrets from memory once they are no longer needed
                CipherHelper.fillIndexChars(key);
                CipherHelper.fillIndexChars(newPassword);
                CipherHelper.fillIndexChars(repeatPassword);
                result = PasswordChangeResult.SUCCESS;
            } catch (CryptoException cryptoException) {
                result = PasswordChangeResult.OLD_PASSWORD_WRONG;
            }
        }
        int ordinal = result.ordinal();
        // Ordinal 0 takes the success branch; ordinals 1 to 3 open an alert, and any other ordinal
        // changes nothing on screen.
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                int messageOrdinal = result.ordinal();
                String message;
                if (messageOrdinal != 0) {
                    int messageRes;
                    // This uses the same ordinals as the outer check: 1 shows the
                    // wrong-old-password text, 2 the mismatch text and 3 the empty text.
                    if (messageOrdinal == 1) {
                        messageRes = R.string.change_password_error_old_password_wrong;
                    } else if (messageOrdinal == 2) {
                        messageRes = R.string.change_password_error_new_passwords_do_not_match;
                    } else if (messageOrdinal == 3) {
                        messageRes = R.string.change_password_error_new_password_empty;
                    } else {
                        throw new SdkException();
                    }
                    message = changePasswordFragment.getString(messageRes);
                } else {
                    message = "";
                }
                MaterialAlertBuilder builder = new MaterialAlertBuilder(changePasswordFragment.requireActivity());
                builder.setTitle(R.string.change_password);
                builder.setMessage(message);
                builder.setPositiveButton(changePasswordFragment.getString(R.string.button_positive_ok), new DismissDialogListener(1));
                builder.create().show();
            }
        } else {
            ViewHelper.hideKeyboard(anchor, changePasswordFragment.requireContext());
            Toast.makeText(changePasswordFragment.getContext(), R.string.change_password_success, Toast.LENGTH_LONG).show();
            // On success the keyboard is hidden through the anchor view, a long toast is shown,
            // and the activity's MessageQueues entry is popped.
            MessageQueues.forContext(changePasswordFragment.requireActivity()).pop();
        }
    }
}
