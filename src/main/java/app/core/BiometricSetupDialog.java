/*
 * Shows a modal dialog built on an inflated password layout, with its title, message and two
 * button labels chosen once in the constructor from the mode. onCreateDialog passes the password
 * field to one button listener and to the show listener. Cancelling goes through saveDismissState,
 * which posts false to the parent fragment manager, so a host listening under that result key
 * learns the dialog was cancelled. The secret and the PasswordReceiver are only stored here;
 * nothing in this class reads them. showErrorDialog is a separate static helper that pops up an
 * error alert with one OK button.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel.PasswordReceiver;

public final class BiometricSetupDialog extends DialogFragment {

    /**
     * String resource ids for the dialog texts. Each is assigned once by the constructor's switch
     * on the mode ordinal and never changes afterwards.
     */
    public final int titleRes;
    public final int messageRes;
    public final int positiveRes;
    public final int negativeRes;
    /**
     * Mode that selected the four resource ids above.
     */
    public final Dispatchers2 mode;
    public final PasswordReceiver listener;
    /**
     * Bytes handed in by the caller, held by reference as given; this class never reads them.
     */
    public final byte[] secret;

    /**
     * The fragment framework recreates fragments through this constructor. It always falls back to
     * CHECK_PASSWORD with a null secret and null listener, so a mode, secret or listener passed
     * earlier is not restored after recreation.
     */
    public BiometricSetupDialog() {
        this(Dispatchers2.CHECK_PASSWORD, null, null);
    }

    public BiometricSetupDialog(Dispatchers2 mode, byte[] secret, PasswordReceiver listener) {
        this.mode = mode;
        this.secret = secret;
        this.listener = listener;
        // Each of the four switches maps ordinal 0 and ordinal 1 to a pair of texts, and any other
        // ordinal fails construction with NoWhenBranchMatchedException. For example, ordinal 0
        // gives biometric_management as the title, setup_biometric_instructions as the message,
        // setup_biometric and button_negative_abort as the button labels.
        switch (mode.ordinal()) {
            case 0:
                this.titleRes = R.string.biometric_management;
                break;
            case 1:
                this.titleRes = R.string.dialog_password_s_app_title;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        switch (mode.ordinal()) {
            case 0:
                this.messageRes = R.string.setup_biometric_instructions;
                break;
            case 1:
                this.messageRes = R.string.dialog_password_s_app_message;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        switch (mode.ordinal()) {
            case 0:
                this.positiveRes = R.string.setup_biometric;
                break;
            case 1:
                this.positiveRes = R.string.dialog_password_s_app_positive;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        switch (mode.ordinal()) {
            case 0:
                this.negativeRes = R.string.button_negative_abort;
                break;
            case 1:
                this.negativeRes = R.string.fragment_import_dialog_cancel_cancel;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        char[] cs = new char[6];
        cs[5] = (char) (0x408d ^ 0x40ea);
        cs[3] = (char) (cs[5] ^ 0xb);
        cs[1] = (char) (cs[3] ^ 5);
        cs[4] = (char) (cs[5] ^ 8);
        cs[2] = (char) (cs[4] ^ 0xe);
        cs[0] = (char) (cs[1] ^ 0xd);
        // Rejects a null dialog with a fixed message before any result is posted.
        Checks.requireNonNullParam(dialog, new String(cs).intern());
        // A cancel, such as a back press or a touch outside, reports false to the host through the
        // fragment result.
        saveDismissState();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, because the builder takes the view
        // through setView and places it itself.
        View dialogView = getLayoutInflater().inflate(
                R.layout.preference_password_layout,
                null,
                false
        );

        // Searches the whole inflated tree for the password field instead of assuming where it
        // sits in the layout.
        AppCompatEditText passwordInput = (AppCompatEditText) AppUtils.findViewInChildren(
                dialogView,
                R.id.editText_preferencePassword
        );

        // A layout without the field stops dialog creation here, so no dialog is built whose
        // button listener would hold a null input.
        if (passwordInput == null) {
            String idName = dialogView.getResources().getResourceName(
                    R.id.editText_preferencePassword
            );
            char[] cs = new char[31];
            cs[17] = (char) (0x6378 ^ 0x630e);
            cs[1] = (char) (cs[17] ^ 0x1f);
            cs[6] = (char) (cs[17] ^ 0x11);
            cs[23] = (char) (cs[17] ^ 0x1f);
            cs[28] = (char) (cs[23] ^ 0x2d);
            cs[7] = (char) (cs[17] ^ 0x56);
            cs[8] = (char) (cs[28] ^ 0x36);
            cs[0] = (char) (cs[23] ^ 0x24);
            cs[29] = (char) (cs[6] ^ 0x5d);
            cs[15] = (char) (cs[28] ^ 0x20);
            cs[20] = (char) (cs[29] ^ 0x4d);
            cs[27] = (char) (cs[6] ^ 0x2e);
            cs[13] = (char) (cs[23] ^ 0x1b);
            cs[5] = (char) (cs[1] ^ 7);
            cs[3] = (char) (cs[15] ^ 0x17);
            cs[2] = (char) (cs[29] ^ 0x49);
            cs[24] = (char) (cs[6] ^ 0x13);
            cs[21] = (char) (cs[20] ^ 0x57);
            cs[11] = (char) (cs[6] ^ 0x12);
            cs[4] = (char) (cs[20] ^ 0x1e);
            cs[26] = (char) (cs[6] ^ 0x47);
            cs[19] = (char) (cs[4] ^ 0xc);
            cs[12] = (char) (cs[0] ^ 0x24);
            cs[16] = (char) (cs[28] ^ 0x64);
            cs[25] = (char) (cs[19] ^ 0xd);
            cs[30] = (char) (cs[13] ^ 0x52);
            cs[9] = (char) (cs[6] ^ 2);
            cs[22] = (char) (cs[5] ^ 0x19);
            cs[10] = (char) (cs[23] ^ 0x18);
            cs[14] = (char) (cs[12] ^ 0xc);
            cs[18] = (char) (cs[26] ^ 0x49);
            // The message is a fixed prefix followed by the package-qualified resource name of the
            // id, so the failure shows exactly which view was not found.
            throw new NullPointerException(new String(cs).intern().concat(idName));
        }

        final AppCompatEditText finalPasswordInput = passwordInput;
        // This cast requires the layout's root element to be a ConstraintLayout; any other root
        // type throws ClassCastException.
        final ConstraintLayout contentLayout = (ConstraintLayout) dialogView;

        Context ctx = this.getContext();
        // Built on the fragment's current context, so the dialog must be created while the
        // fragment is attached.
        MaterialAlertBuilder dialogBuilder = new MaterialAlertBuilder(ctx);

        // Configure dialog
        dialogBuilder.setTitle(titleRes);
        dialogBuilder.setMessage(messageRes);
        dialogBuilder.setView(contentLayout);

        // The negative slot carries the positiveRes label and the only listener that is given the
        // password field along with this fragment.
        dialogBuilder.setNegativeButton(
                positiveRes,
                new BiometricDialogClickListener(finalPasswordInput, this, 0)
        );

        // The positive slot carries the negativeRes label and a listener that gets this fragment
        // but not the password field.
        dialogBuilder.setPositiveButton(
                negativeRes,
                new DialogClickListener(this, 0)
        );

        // Only created here; DialogFragment shows whatever onCreateDialog returns.
        androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
        // The show listener gets both the dialog and the field, so it can act on them once the
        // dialog is on screen.
        dialog.setOnShowListener(
                new DialogShowListener(dialog, finalPasswordInput)
        );

        return dialog;
    }

    /**
     * Builds and shows the alert immediately on the given activity. It is a plain dialog, not a
     * DialogFragment, so it is not recreated after a configuration change.
     */
    public static void showErrorDialog(FragmentActivity host, String message) {
        MaterialAlertBuilder builder = new MaterialAlertBuilder(host);
        builder.setTitle(R.string.dialog_title_error);

        builder.setMessage(message);

        // The single neutral button, labelled with the OK string, only dismisses; the message is
        // shown exactly as passed in.
        builder.setNeutralButton(
                host.getString(R.string.button_positive_ok),
                new DismissOnClickListener()
        );

        builder.show();
    }

    /**
     * Posts false under one fixed key, which serves both as the fragment result key and as the
     * boolean's key inside the bundle. A listener registered on the parent fragment manager
     * therefore reads the flag under the same key it listened on. setFragmentResult replaces any
     * pending result with that key, so a host that is not yet started receives only the latest
     * value.
     */
    public final void saveDismissState() {
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached,
        // so this method must run while the fragment is added.
        androidx.fragment.app.FragmentManager fragmentManager = this.getParentFragmentManager();
        Bundle result = new Bundle();
        char[] cs = new char[23];
        cs[14] = (char) (0x76a7 ^ 0x76f3);
        cs[2] = (char) (cs[14] ^ 0x1a);
        cs[5] = (char) (cs[14] ^ 6);
        cs[7] = (char) (cs[14] ^ 6);
        cs[3] = (char) (cs[2] ^ 9);
        cs[21] = (char) (cs[14] ^ 0);
        cs[4] = (char) (cs[5] ^ 0x17);
        cs[0] = (char) (cs[3] ^ 1);
        cs[10] = (char) (cs[2] ^ 0x1a);
        cs[18] = (char) (cs[10] ^ 7);
        cs[11] = (char) (cs[2] ^ 0x11);
        cs[1] = (char) (cs[18] ^ 0x1a);
        cs[8] = (char) (cs[11] ^ 0x16);
        cs[12] = (char) (cs[14] ^ 7);
        cs[19] = (char) (cs[21] ^ 0);
        cs[16] = (char) (cs[2] ^ 0x1e);
        cs[6] = (char) (cs[10] ^ 4);
        cs[15] = (char) (cs[1] ^ 0x1c);
        cs[17] = (char) (cs[0] ^ 0x19);
        cs[13] = (char) (cs[21] ^ 0x11);
        cs[20] = (char) (cs[8] ^ 8);
        cs[22] = (char) (cs[3] ^ 2);
        cs[9] = (char) (cs[17] ^ 0x11);
        String resultKey = new String(cs).intern();
        result.putBoolean(resultKey, false);
        Defaults2 unit = Defaults2.INSTANCE;
        fragmentManager.setFragmentResult(resultKey, result);

        // The verbose log line, made of fixed text plus the bundle's toString, is built only when
        // FragmentManager verbose logging is on, so normal runs pay nothing for it.
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            char[] cs1 = new char[68];
            cs1[65] = (char) (0xfffff5cf ^ 0xfffff5a3);
            cs1[54] = (char) (cs1[65] ^ 0x38);
            cs1[34] = (char) (cs1[65] ^ 0x25);
            cs1[24] = (char) (cs1[34] ^ 0x3e);
            cs1[8] = (char) (cs1[24] ^ 0x11);
            cs1[37] = (char) (cs1[54] ^ 0x11);
            cs1[20] = (char) (cs1[34] ^ 0x3c);
            cs1[62] = (char) (cs1[54] ^ 0x31);
            cs1[28] = (char) (cs1[8] ^ 0x46);
            cs1[27] = (char) (cs1[62] ^ 0xd);
            cs1[61] = (char) (cs1[65] ^ 0x1e);
            cs1[11] = (char) (cs1[28] ^ 0x47);
            cs1[14] = (char) (cs1[11] ^ 9);
            cs1[51] = (char) (cs1[8] ^ 0x35);
            cs1[26] = (char) (cs1[37] ^ 0x31);
            cs1[2] = (char) (cs1[37] ^ 0x31);
            cs1[59] = (char) (cs1[37] ^ 0x21);
            cs1[53] = (char) (cs1[20] ^ 0x34);
            cs1[30] = (char) (cs1[8] ^ 3);
            cs1[43] = (char) (cs1[37] ^ 0x11);
            cs1[39] = (char) (cs1[14] ^ 0x3e);
            cs1[58] = (char) (cs1[59] ^ 0xa);
            cs1[15] = (char) (cs1[39] ^ 0x24);
            cs1[5] = (char) (cs1[51] ^ 0x3d);
            cs1[4] = (char) (cs1[14] ^ 7);
            cs1[52] = (char) (cs1[61] ^ 0x26);
            cs1[6] = (char) (cs1[30] ^ 2);
            cs1[9] = (char) (cs1[62] ^ 0x17);
            cs1[12] = (char) (cs1[43] ^ 0x39);
            cs1[31] = (char) (cs1[51] ^ 0x2a);
            cs1[35] = (char) (cs1[2] ^ 0x3a);
            cs1[55] = (char) (cs1[54] ^ 0x11);
            cs1[13] = (char) (cs1[61] ^ 0x17);
            cs1[29] = (char) (cs1[5] ^ 5);
            cs1[60] = (char) (cs1[65] ^ 0x4c);
            cs1[56] = (char) (cs1[53] ^ 0x61);
            cs1[64] = (char) (cs1[52] ^ 0x21);
            cs1[10] = (char) (cs1[2] ^ 0x15);
            cs1[23] = (char) (cs1[10] ^ 0x41);
            cs1[49] = (char) (cs1[27] ^ 0x38);
            cs1[47] = (char) (cs1[61] ^ 0x26);
            cs1[17] = (char) (cs1[13] ^ 0x17);
            cs1[18] = (char) (cs1[28] ^ 0x45);
            cs1[33] = (char) (cs1[5] ^ 0x28);
            cs1[32] = (char) (cs1[14] ^ 0x4e);
            cs1[38] = (char) (cs1[34] ^ 0x1b);
            cs1[25] = (char) (cs1[62] ^ 0xc);
            cs1[50] = (char) (cs1[64] ^ 0x2a);
            cs1[36] = (char) (cs1[32] ^ 0x67);
            cs1[7] = (char) (cs1[28] ^ 0);
            cs1[3] = (char) (cs1[37] ^ 0x31);
            cs1[42] = (char) (cs1[43] ^ 0x1a);
            cs1[19] = (char) (cs1[11] ^ 0x14);
            cs1[16] = (char) (cs1[56] ^ 0);
            cs1[45] = (char) (cs1[6] ^ 0x34);
            cs1[46] = (char) (cs1[38] ^ 0x17);
            cs1[0] = (char) (cs1[26] ^ 0x27);
            cs1[48] = (char) (cs1[42] ^ 0x1b);
            cs1[63] = (char) (cs1[20] ^ 6);
            cs1[1] = (char) (cs1[23] ^ 0x45);
            cs1[22] = (char) (cs1[34] ^ 0x3d);
            cs1[44] = (char) (cs1[25] ^ 0x36);
            cs1[66] = (char) (cs1[26] ^ 0);
            cs1[21] = (char) (cs1[4] ^ 5);
            cs1[67] = (char) (cs1[47] ^ 0x74);
            cs1[40] = (char) (cs1[28] ^ 0x72);
            cs1[41] = (char) (cs1[7] ^ 0x69);
            cs1[57] = (char) (cs1[32] ^ 0x41);
            String message = new StringBuilder(new String(cs1).intern()).append(result).toString();
            char[] cs2 = new char[15];
            cs2[13] = (char) (0xffff8c51 ^ 0xffff8c34);
            cs2[5] = (char) (cs2[13] ^ 0);
            cs2[6] = (char) (cs2[5] ^ 0xb);
            cs2[2] = (char) (cs2[13] ^ 4);
            cs2[0] = (char) (cs2[2] ^ 0x27);
            cs2[14] = (char) (cs2[6] ^ 0x1c);
            cs2[12] = (char) (cs2[14] ^ 0x15);
            cs2[8] = (char) (cs2[13] ^ 0x28);
            cs2[7] = (char) (cs2[2] ^ 0x15);
            cs2[11] = (char) (cs2[7] ^ 0x15);
            cs2[3] = (char) (cs2[13] ^ 2);
            cs2[10] = (char) (cs2[12] ^ 9);
            cs2[4] = (char) (cs2[0] ^ 0x2b);
            cs2[9] = (char) (cs2[5] ^ 4);
            cs2[1] = (char) (cs2[0] ^ 0x34);
            // Written at verbose level under a fixed tag.
            Log.v(new String(cs2).intern(), message);
        }
    }

}
