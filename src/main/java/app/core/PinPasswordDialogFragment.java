/*
 * Shows a non-cancelable password prompt. onCreateDialog inflates a layout and looks up an edit
 * text, a label and a save checkbox. It fills them from the message and hint resource given to the
 * constructor, then builds an alert with continue and abort buttons. The continue listener
 * receives this fragment, the edit text and the checkbox, and the abort listener receives 0 and
 * this fragment. The built dialog is cached, so later calls return the same instance.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jaldavik.mobile.android.invest.R;

public final class PinPasswordDialogFragment extends DialogFragment {
    /**
     * The wildcard-typed constructor argument is stored here, narrowed to an exact CredentialFlag
     * type.
     */
    public final Continuation2<CredentialFlag> continuation;
    /**
     * Null until the first successful onCreateDialog call, and reused after that.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public final int hintResId;
    public final String message;
    public final int titleResId;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        // Returning the cached dialog keeps the same views and listeners when the framework asks
        // for the dialog again.
        if (dialog != null) {
            return dialog;
        }
        // The view is inflated with no parent and without attaching, because the dialog builder
        // takes ownership of it through setView.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_password, null, false);
        // id always holds the id of the view looked up most recently. It is updated before each
        // lookup, so the failure path below can name the exact view that was missing.
        int id = R.id.dialog_password;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findViewByIdRecursive(view, R.id.dialog_password);
        if (appCompatEditText != null) {
            id = R.id.dialog_password_label;
            TextView textView = (TextView) ViewFinder.findViewByIdRecursive(view, R.id.dialog_password_label);
            if (textView != null) {
                id = R.id.savePin;
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewFinder.findViewByIdRecursive(view, R.id.savePin);
                if (materialCheckBox != null) {
                    // The layout root is assumed to be a ConstraintLayout, and the cast throws
                    // ClassCastException if it is not.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    textView.setText(this.message);
                    appCompatEditText.setHint(getString(this.hintResId));
                    // The checkbox label is a formatted string that takes the resolved hint text
                    // as its argument.
                    materialCheckBox.setText(getString(R.string.depot_setup_pin_save_pin_checkbox, new Object[]{getString(this.hintResId)}));
                    MaterialAlertBuilder builder = new MaterialAlertBuilder(requireContext());
                    builder.setTitle(this.titleResId);
                    // The dialog also refuses cancellation, matching the setCancelable(false) in
                    // the constructor, so back presses and outside taps do not dismiss it.
                    builder.setCancelable(false);
                    builder.setView(constraintLayout);
                    builder.setPositiveButton(R.string.button_positive_continue, new PasswordConfirmListener(this, appCompatEditText, materialCheckBox));
                    builder.setNegativeButton(R.string.button_negative_abort, new AccessDialogClickListener(0, this));
                    dialog = builder.create();
                    this.dialog = dialog;
                    return dialog;
                }
            }
        }
        // A required view of the layout is missing: report the id that was looked up last
        String resourceName = view.getResources().getResourceName(id);
        // The message prefix is built at runtime and joined with the resource name of the missing
        // view. The failure surfaces as a NullPointerException.
        char[] messageChars = new char[31];
        messageChars[10] = (char) (0xffffe053 ^ 0xffffe022);
        messageChars[23] = (char) (messageChars[10] ^ 0x18);
        messageChars[27] = (char) (messageChars[10] ^ 0x38);
        messageChars[12] = (char) (messageChars[27] ^ 0x20);
        messageChars[28] = (char) (messageChars[12] ^ 0x2d);
        messageChars[4] = (char) (messageChars[23] ^ 0);
        messageChars[13] = (char) (messageChars[4] ^ 0x1b);
        messageChars[29] = (char) (messageChars[23] ^ 0x53);
        messageChars[14] = (char) (messageChars[12] ^ 0xc);
        messageChars[19] = (char) (messageChars[29] ^ 0x5f);
        messageChars[30] = (char) (messageChars[14] ^ 0x45);
        messageChars[0] = (char) (messageChars[14] ^ 0x28);
        messageChars[9] = (char) (messageChars[12] ^ 0xc);
        messageChars[26] = (char) (messageChars[30] ^ 0);
        messageChars[1] = (char) (messageChars[12] ^ 0);
        messageChars[16] = (char) (messageChars[26] ^ 0);
        messageChars[20] = (char) (messageChars[27] ^ 0x3e);
        messageChars[3] = (char) (messageChars[16] ^ 0x53);
        messageChars[5] = (char) (messageChars[12] ^ 7);
        messageChars[22] = (char) (messageChars[20] ^ 0);
        messageChars[24] = (char) (messageChars[1] ^ 0x1d);
        messageChars[25] = (char) (messageChars[19] ^ 0xd);
        messageChars[21] = (char) (messageChars[1] ^ 0x49);
        messageChars[8] = (char) (messageChars[1] ^ 0x1b);
        messageChars[18] = (char) (messageChars[27] ^ 0x20);
        messageChars[2] = (char) (messageChars[19] ^ 0x16);
        messageChars[7] = (char) (messageChars[18] ^ 0x49);
        messageChars[6] = (char) (messageChars[3] ^ 0x14);
        messageChars[15] = (char) (messageChars[16] ^ 0x44);
        messageChars[11] = (char) (messageChars[24] ^ 1);
        messageChars[17] = (char) (messageChars[3] ^ 5);
        throw new NullPointerException(new String(messageChars).intern().concat(resourceName));
    }

    /**
     * continuation and message are checked for null before any field is set. The two resource ids
     * are not checked here, so a bad id only fails when the dialog is created.
     */
    @SuppressWarnings("unchecked")
    public PinPasswordDialogFragment(Continuation2<? super CredentialFlag> continuation, int titleResId, String message, int hintResId) {
        char[] firstChars = new char[12];
        firstChars[11] = (char) (0xffffa777 ^ 0xffffa719);
        firstChars[9] = (char) (firstChars[11] ^ 7);
        firstChars[1] = (char) (firstChars[11] ^ 1);
        firstChars[2] = (char) (firstChars[9] ^ 7);
        firstChars[7] = (char) (firstChars[11] ^ 0xf);
        firstChars[4] = (char) (firstChars[2] ^ 7);
        firstChars[8] = (char) (firstChars[9] ^ 0x1d);
        firstChars[0] = (char) (firstChars[8] ^ 0x17);
        firstChars[5] = (char) (firstChars[1] ^ 1);
        firstChars[10] = (char) (firstChars[11] ^ 1);
        firstChars[3] = (char) (firstChars[0] ^ 0x17);
        firstChars[6] = (char) (firstChars[0] ^ 0x16);
        Checks.requireNonNullParam(continuation, new String(firstChars).intern());
        char[] secondChars = new char[7];
        secondChars[5] = (char) (0xffffd122 ^ 0xffffd145);
        secondChars[1] = (char) (secondChars[5] ^ 2);
        secondChars[3] = (char) (secondChars[1] ^ 0x16);
        secondChars[6] = (char) (secondChars[5] ^ 2);
        secondChars[2] = (char) (secondChars[6] ^ 0x16);
        secondChars[0] = (char) (secondChars[5] ^ 0xa);
        secondChars[4] = (char) (secondChars[6] ^ 4);
        Checks.requireNonNullParam(message, new String(secondChars).intern());
        // Unchecked cast from the wildcard type, covered by the annotation on this constructor.
        this.continuation = (Continuation2<CredentialFlag>) continuation;
        this.titleResId = titleResId;
        this.message = message;
        this.hintResId = hintResId;
        // Makes the fragment itself non-cancelable in addition to the dialog it builds.
        setCancelable(false);
    }
}
