package app.core;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Confirm button of the PIN/password dialog: closes the dialog, then resumes the waiting request with
 * the entered text and whether it is to be saved (closed first: the request may restart the
 * activity, which must not find the dialog to restore). The abort button resumes it with a failure.
 */
public final class PasswordConfirmListener implements DialogInterface.OnClickListener {
    public final PinPasswordDialogFragment fragment;
    public final AppCompatEditText passwordInput;
    public final MaterialCheckBox saveCheckBox;

    public PasswordConfirmListener(PinPasswordDialogFragment fragment, AppCompatEditText passwordInput, MaterialCheckBox saveCheckBox) {
        this.fragment = fragment;
        this.passwordInput = passwordInput;
        this.saveCheckBox = saveCheckBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A missing text counts as an empty entry rather than the text "null".
        CharSequence text = this.passwordInput.getText();
        String password = text != null ? text.toString() : "";
        CredentialFlag credential = new CredentialFlag(password, this.saveCheckBox.isChecked());
        this.fragment.dismissNow();
        this.fragment.continuation.resumeWith(credential);
    }
}
