/*
 * Turns an availability error code into recovery UI for the user. The UI is either an alert dialog
 * shown through a dialog fragment or a system notification posted on a channel. createErrorDialog
 * chooses the message, title and button label for a code. showErrorDialog and showResolutionDialog
 * pair that dialog with a click listener holding a resolution intent, then pass it to
 * showDialogFragment. postErrorNotification logs the code, returns early for code 18 or a missing
 * intent, fills a NotificationBuilder, copies its fields and actions onto a platform
 * Notification.Builder, and posts the result. Log tags, format patterns, bundle keys, fragment
 * tags and resource names are all assembled at run time from XOR-chained char arrays.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Final subclass of PlayServicesAvailability. It adds dialog and notification presentation on top
 * of the inherited availability checks and resolution-intent lookup. Callers normally use the
 * shared INSTANCE.
 */
public final class ServicesErrorHelper extends PlayServicesAvailability {

    /**
     * Public static monitor object. postErrorNotification synchronizes on it once before it sets
     * up the notification channel, and reads it again inside the invisible-action loop.
     */
    public static final Object LOCK;
    /**
     * The single shared instance, created by the static initializer when the class is first
     * loaded.
     */
    public static final ServicesErrorHelper INSTANCE;

    static {
        // Static initializers run in textual order, so LOCK already exists by the time INSTANCE is
        // constructed.
        LOCK = new Object();
        ServicesErrorHelper instance = new ServicesErrorHelper();
        INSTANCE = instance;
    }

    /**
     * Builds an 18-char name. Slot 16 is the seed XOR a fixed constant, and each other slot is an
     * earlier slot XOR a small constant. Changing the seed therefore shifts the whole text
     * together. The (char) cast keeps only the low 16 bits, so the sign-extended upper half of the
     * constant has no effect. All 18 slots are written. The result is used only for the theme-name
     * comparison in createErrorDialog.
     */
    private static char[] dialogThemeName(int seed) {
        char[] a = new char[18];
        a[16] = (char) (0xffffe4bb ^ seed);
        // Every right-hand slot must be written before it is read. An unwritten slot reads as char
        // zero, so reordering these lines would change the output.
        a[8] = (char) (a[16] ^ 0x13);
        a[14] = (char) (a[8] ^ 0xd);
        a[15] = (char) (a[16] ^ 0x17);
        a[10] = (char) (a[16] ^ 0x1d);
        a[17] = (char) (a[10] ^ 0x1b);
        a[12] = (char) (a[14] ^ 0x42);
        a[3] = (char) (a[15] ^ 8);
        a[2] = (char) (a[15] ^ 0);
        a[1] = (char) (a[14] ^ 4);
        a[7] = (char) (a[17] ^ 0x1d);
        a[6] = (char) (a[17] ^ 0x30);
        a[5] = (char) (a[8] ^ 0x4f);
        a[13] = (char) (a[12] ^ 0x6f);
        a[4] = (char) (a[6] ^ 0x21);
        a[11] = (char) (a[15] ^ 2);
        a[0] = (char) (a[13] ^ 0x15);
        a[9] = (char) (a[7] ^ 5);
        return a;
    }

    /**
     * Returns null for code 0. For any other code it returns a dialog that is built but not yet
     * shown. The message, positive-button label and title all depend on errorCode. The click
     * listener is attached to the single positive button, and the cancel listener is attached to
     * the builder. A warning carrying the formatted code and a stack trace is logged on every
     * non-zero call. showErrorDialog and showResolutionDialog both stop when this method returns
     * null.
     */
    public static AlertDialog createErrorDialog(Context context, int errorCode, ActionClickListener4 clickListener, DialogInterface.OnCancelListener OnCancelListener) {

        // Stays null unless the theme-name check below matches; the fallback further down fills it
        // otherwise.
        AlertDialog.Builder builder2 = null;

        // Code 0 produces no dialog and no log entry; callers treat the null as nothing to show.
        if (errorCode == 0) {
            return null;
        }

        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = context.getTheme();

        // Resolves the alertDialogTheme attribute of the context's current theme. The true flag
        // follows references, so typedValue.resourceId ends up holding the final theme resource
        // id.
        theme.resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);

        // getResourceEntryName throws Resources.NotFoundException when the resolved id does not
        // name a resource, for example when the theme sets no alertDialogTheme.
        String resourceEntryName = context.getResources().getResourceEntryName(typedValue.resourceId);

        // In the seed expression, Java binds - tighter than ^, so the subtraction runs first and
        // its result is XORed with the hex constant. Only an exact match between the built name
        // and the theme's entry name selects the explicit-theme constructor.
        if ((new String(dialogThemeName(10 - 2053288648 ^ 0xdec7a98b))).intern().equals(resourceEntryName)) {
            // The two-argument constructor takes a theme value. Here the fixed value 5 replaces
            // whatever the context's alertDialogTheme would supply.
            builder2 = new AlertDialog.Builder(context, 5);
        }

        // Any theme name that does not match falls back to the builder themed by the context
        // itself.
        if (builder2 == null) {
            builder2 = new AlertDialog.Builder(context);
        }

        String string2 = PlayServicesErrors.getErrorMessage(context, errorCode);

        // AlertDialog.Builder setters return the same builder, so builder4 and builder2 are one
        // object. Calls through either name configure the same dialog.
        AlertDialog.Builder builder4 = builder2.setMessage(string2);

        // Only a non-null listener is installed. A null one leaves the builder's default cancel
        // behaviour. showDialogFragment later clears this listener from the built dialog anyway.
        if (OnCancelListener != null) {
            builder4.setOnCancelListener(OnCancelListener);
        }

        int n2;

        Resources resources = context.getResources();

        // Codes 1, 2 and 3 pick the install, update and enable button resources. Any other
        // non-zero code, for example 9, falls through to the platform OK label.
        switch (errorCode) {
            case 1:
                n2 = R.string.common_google_play_services_install_button;
                break;
            case 2:
                n2 = R.string.common_google_play_services_update_button;
                break;
            case 3:
                n2 = R.string.common_google_play_services_enable_button;
                break;
            default:
                n2 = android.R.string.ok;
        }

        String string3 = resources.getString(n2);

        // The positive button is added only when the label resolved. It is the only button this
        // method adds.
        if (string3 != null) {
            builder4.setPositiveButton(string3, clickListener);
        }

        String errorTitle = PlayServicesErrors.getErrorTitle(context, errorCode);

        // When PlayServicesErrors gives no title (null), the dialog is left untitled rather than
        // showing an empty title bar.
        if (errorTitle != null) {
            builder2.setTitle(errorTitle);
        }

        // The boxed code is the only format argument; for example, code 2 becomes Integer 2 for
        // the pattern built below.
        Object[] arrayOfObject = {errorCode};

        // An 80-char format pattern. Slot 11 is seeded from two constants XORed together, and
        // every later slot derives from one written before it. The (char) cast truncates each
        // value to 16 bits.
        char[] formatChars = new char[80];
        formatChars[11] = (char) (0x686a ^ 0x680b);
        formatChars[0] = (char) (formatChars[11] ^ 0x22);
        formatChars[3] = (char) (formatChars[11] ^ 0);
        formatChars[21] = (char) (formatChars[3] ^ 0xe);
        formatChars[35] = (char) (formatChars[21] ^ 0x19);
        formatChars[24] = (char) (formatChars[0] ^ 0x2f);
        formatChars[72] = (char) (formatChars[35] ^ 0x13);
        formatChars[12] = (char) (formatChars[0] ^ 0x2f);
        formatChars[69] = (char) (formatChars[21] ^ 0);
        formatChars[30] = (char) (formatChars[69] ^ 0x16);
        formatChars[15] = (char) (formatChars[24] ^ 0x4c);
        formatChars[48] = (char) (formatChars[0] ^ 0x2a);
        formatChars[32] = (char) (formatChars[72] ^ 0x16);
        formatChars[65] = (char) (formatChars[30] ^ 0x1c);
        formatChars[68] = (char) (formatChars[35] ^ 0x1f);
        formatChars[4] = (char) (formatChars[69] ^ 0x1b);
        formatChars[51] = (char) (formatChars[32] ^ 7);
        formatChars[61] = (char) (formatChars[12] ^ 0x2f);
        formatChars[16] = (char) (formatChars[68] ^ 0xf);
        formatChars[19] = (char) (formatChars[3] ^ 0x41);
        formatChars[27] = (char) (formatChars[61] ^ 0x13);
        formatChars[34] = (char) (formatChars[30] ^ 0xb);
        formatChars[7] = (char) (formatChars[16] ^ 1);
        formatChars[70] = (char) (formatChars[15] ^ 0x4e);
        formatChars[26] = (char) (formatChars[4] ^ 0x54);
        formatChars[79] = (char) (formatChars[3] ^ 0x12);
        formatChars[38] = (char) (formatChars[61] ^ 0x26);
        formatChars[45] = (char) (formatChars[3] ^ 0xd);
        formatChars[56] = (char) (formatChars[34] ^ 1);
        formatChars[58] = (char) (formatChars[0] ^ 0x26);
        formatChars[25] = (char) (formatChars[0] ^ 0x26);
        formatChars[78] = (char) (formatChars[25] ^ 0x40);
        formatChars[22] = (char) (formatChars[32] ^ 0x1c);
        formatChars[73] = (char) (formatChars[45] ^ 0x1f);
        formatChars[40] = (char) (formatChars[72] ^ 0x45);
        formatChars[14] = (char) (formatChars[38] ^ 2);
        formatChars[55] = (char) (formatChars[26] ^ 0x53);
        formatChars[47] = (char) (formatChars[48] ^ 0xb);
        formatChars[10] = (char) (formatChars[48] ^ 0);
        formatChars[43] = (char) (formatChars[27] ^ 0x31);
        formatChars[31] = (char) (formatChars[14] ^ 0x47);
        formatChars[66] = (char) (formatChars[45] ^ 0xf);
        formatChars[57] = (char) (formatChars[16] ^ 0x13);
        formatChars[63] = (char) (formatChars[78] ^ 0x4b);
        formatChars[67] = (char) (formatChars[47] ^ 0x16);
        formatChars[46] = (char) (formatChars[56] ^ 0x12);
        formatChars[44] = (char) (formatChars[40] ^ 0x49);
        formatChars[75] = (char) (formatChars[3] ^ 0xd);
        formatChars[23] = (char) (formatChars[45] ^ 0xb);
        formatChars[33] = (char) (formatChars[23] ^ 2);
        formatChars[36] = (char) (formatChars[33] ^ 0xc);
        formatChars[49] = (char) (formatChars[38] ^ 9);
        formatChars[54] = (char) (formatChars[4] ^ 0x1d);
        formatChars[29] = (char) (formatChars[22] ^ 0xe);
        formatChars[52] = (char) (formatChars[7] ^ 0x1e);
        formatChars[2] = (char) (formatChars[29] ^ 4);
        formatChars[50] = (char) (formatChars[51] ^ 0x1d);
        formatChars[62] = (char) (formatChars[43] ^ 0xe);
        formatChars[53] = (char) (formatChars[26] ^ 0);
        formatChars[20] = (char) (formatChars[30] ^ 0x3e);
        formatChars[1] = (char) (formatChars[73] ^ 1);
        formatChars[74] = (char) (formatChars[0] ^ 0x36);
        formatChars[41] = (char) (formatChars[26] ^ 0x41);
        formatChars[9] = (char) (formatChars[35] ^ 0x12);
        formatChars[77] = (char) (formatChars[36] ^ 0x54);
        formatChars[59] = (char) (formatChars[57] ^ 0x5b);
        formatChars[6] = (char) (formatChars[27] ^ 0x3e);
        formatChars[13] = (char) (formatChars[67] ^ 0x1b);
        formatChars[17] = (char) (formatChars[22] ^ 0);
        formatChars[64] = (char) (formatChars[38] ^ 0xb);
        formatChars[18] = (char) (formatChars[35] ^ 4);
        formatChars[37] = (char) (formatChars[2] ^ 6);
        formatChars[39] = (char) (formatChars[73] ^ 0);
        formatChars[8] = (char) (formatChars[48] ^ 0x49);
        formatChars[5] = (char) (formatChars[12] ^ 5);
        formatChars[42] = (char) (formatChars[39] ^ 5);
        formatChars[71] = (char) (formatChars[57] ^ 0x27);
        formatChars[60] = (char) (formatChars[4] ^ 0x54);
        formatChars[28] = (char) (formatChars[50] ^ 5);
        formatChars[76] = (char) (formatChars[22] ^ 0x1b);

        // Formats the pattern with the code. If the pattern's specifiers did not fit one Integer
        // argument, String.format would throw here, before any dialog exists.
        String m = String.format(new String(formatChars).intern(), arrayOfObject);
        // This exception is never thrown. It only gives Log.w a stack trace pointing at the
        // caller.
        IllegalArgumentException iae = new IllegalArgumentException();

        // A 21-char log tag built the same way, seeded at slot 12 from two XORed constants.
        char[] tagChars = new char[21];
        tagChars[12] = (char) (0x29b2 ^ 0x29db);
        tagChars[16] = (char) (tagChars[12] ^ 0);
        tagChars[4] = (char) (tagChars[16] ^ 5);
        tagChars[10] = (char) (tagChars[4] ^ 0x1a);
        tagChars[2] = (char) (tagChars[10] ^ 0x19);
        tagChars[14] = (char) (tagChars[10] ^ 0x17);
        tagChars[13] = (char) (tagChars[16] ^ 5);
        tagChars[15] = (char) (tagChars[14] ^ 3);
        tagChars[20] = (char) (tagChars[14] ^ 0x18);
        tagChars[1] = (char) (tagChars[16] ^ 6);
        tagChars[7] = (char) (tagChars[13] ^ 0x1c);
        tagChars[9] = (char) (tagChars[12] ^ 0x28);
        tagChars[3] = (char) (tagChars[15] ^ 5);
        tagChars[6] = (char) (tagChars[12] ^ 0x28);
        tagChars[11] = (char) (tagChars[13] ^ 0xd);
        tagChars[8] = (char) (tagChars[12] ^ 0);
        tagChars[5] = (char) (tagChars[2] ^ 0xa);
        tagChars[0] = (char) (tagChars[3] ^ 0x20);
        tagChars[19] = (char) (tagChars[7] ^ 4);
        tagChars[17] = (char) (tagChars[16] ^ 5);
        tagChars[18] = (char) (tagChars[2] ^ 6);

        // Logged at warning level for every non-zero code, before and regardless of whether the
        // dialog is later shown.
        Log.w(new String(tagChars).intern(), m, iae);

        // create() builds the dialog without showing it; showing is left to showDialogFragment.
        AlertDialog alertDialog = builder2.create();

        return alertDialog;
    }

    /**
     * Builds a 6-char bundle key seeded at slot 0. It is used once per invisible action in
     * postErrorNotification, as the key for that action's copied extras bundle. It is an instance
     * method, unlike the static builders near the top.
     */
    private char[] actionExtrasKey(int seed) {
        char[] a = new char[6];
        a[0] = (char) (0x415f ^ seed);
        a[4] = (char) (a[0] ^ 4);
        a[5] = (char) (a[0] ^ 0x16);
        a[3] = (char) (a[5] ^ 1);
        a[1] = (char) (a[5] ^ 0xb);
        a[2] = (char) (a[4] ^ 0x15);
        return a;
    }

    /**
     * Wraps a prepared dialog in a fragment and shows it under tag s. An activity implementing
     * FragmentActivity gets a CancelableDialogFragment shown on its EmptyFragment. Any other activity
     * uses an AlertDialogFragment on the platform FragmentManager, and so does the case where
     * FragmentActivity cannot be loaded.
     */
    public static void showDialogFragment(Activity activity, AlertDialog alertDialog, String s, DialogInterface.OnCancelListener dialogCallback) {

        // A 26-char message for the NullPointerException that both paths throw when alertDialog is
        // null. It is built before the branch so the two paths share it.
        char[] messageChars = new char[26];
        messageChars[16] = (char) (0xfffffba3 ^ 0xfffffbd6);
        messageChars[17] = (char) (messageChars[16] ^ 0x19);
        messageChars[23] = (char) (messageChars[16] ^ 0x19);
        messageChars[3] = (char) (messageChars[23] ^ 2);
        messageChars[0] = (char) (messageChars[23] ^ 0x2f);
        messageChars[5] = (char) (messageChars[23] ^ 0x18);
        messageChars[8] = (char) (messageChars[23] ^ 5);
        messageChars[10] = (char) (messageChars[23] ^ 0x1c);
        messageChars[14] = (char) (messageChars[0] ^ 0x63);
        messageChars[22] = (char) (messageChars[8] ^ 8);
        messageChars[18] = (char) (messageChars[22] ^ 0xd);
        messageChars[1] = (char) (messageChars[5] ^ 0x15);
        messageChars[13] = (char) (messageChars[17] ^ 0x15);
        messageChars[11] = (char) (messageChars[17] ^ 0);
        messageChars[7] = (char) (messageChars[8] ^ 0xd);
        messageChars[6] = (char) (messageChars[0] ^ 0x63);
        messageChars[25] = (char) (messageChars[8] ^ 0xe);
        messageChars[21] = (char) (messageChars[10] ^ 0x19);
        messageChars[19] = (char) (messageChars[21] ^ 0x49);
        messageChars[12] = (char) (messageChars[5] ^ 0x15);
        messageChars[20] = (char) (messageChars[25] ^ 3);
        messageChars[4] = (char) (messageChars[19] ^ 0x4f);
        messageChars[9] = (char) (messageChars[14] ^ 0x53);
        messageChars[15] = (char) (messageChars[19] ^ 0x4e);
        messageChars[2] = (char) (messageChars[0] ^ 0x2d);
        messageChars[24] = (char) (messageChars[25] ^ 8);
        String s2 = new String(messageChars).intern();

        // break hostFragments skips the support-fragment path and falls through to the platform
        // FragmentManager path after the block. The support path ends with its own return, so only
        // one fragment is ever shown per call.
        hostFragments:
        {
            try {
                // The instanceof check can throw NoClassDefFoundError when FragmentActivity cannot be
                // resolved at runtime. That case is handled the same way as an activity that is
                // not a host.
                if (!(activity instanceof FragmentActivity)) {
                    break hostFragments;
                }
            } catch (NoClassDefFoundError noClassDefFoundError) {
                break hostFragments;
            }

            // The cast succeeds because the instanceof check above has already passed.
            androidx.fragment.app.FragmentManager emptyFragment = ((FragmentActivity) activity).getSupportFragmentManager();
            CancelableDialogFragment cancelableDialogFragment = new CancelableDialogFragment();
            // A null dialog is rejected after the fragment object exists but before anything is
            // shown, so no fragment is added.
            if (alertDialog == null) {
                throw new NullPointerException(s2);
            }

            // Clears both listeners on the dialog, which removes any cancel listener that
            // createErrorDialog set through its builder. The only cancel listener left is the one
            // stored on the fragment.
            alertDialog.setOnCancelListener(null);
            alertDialog.setOnDismissListener(null);

            // The fragment keeps the prepared dialog in its field instead of building its own.
            cancelableDialogFragment.dialog = alertDialog;

            // A null callback leaves the fragment's cancelListener field at its default.
            if (dialogCallback != null) {
                cancelableDialogFragment.cancelListener = dialogCallback;
            }

            // Shows the fragment under tag s and returns, so the platform path below runs only
            // after a break.
            cancelableDialogFragment.show(emptyFragment, s);
            return;
        }

        // Platform path. It is reached when the activity is not a FragmentActivity, or when that
        // class could not be loaded.
        FragmentManager fragmentManager = activity.getFragmentManager();

        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();

        if (alertDialog == null) {
            throw new NullPointerException(s2);
        }

        // Same listener clearing as the support path, so cancellation again reaches only the
        // fragment's cancelListener.
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(null);

        alertDialogFragment.dialog = alertDialog;

        if (dialogCallback != null) {
            alertDialogFragment.cancelListener = dialogCallback;
        }

        // Shows under the same tag s on the platform manager; this is where the method ends for
        // non-FragmentActivity hosts.
        alertDialogFragment.show(fragmentManager, s);
    }

    /**
     * Builds the 35-char notification channel id, seeded at slot 34. postErrorNotification uses it
     * to look up, create or rename the channel, and also stores it as the builder's groupKey.
     * Because the result always has 35 chars, TextUtils.isEmpty on that groupKey is always false.
     */
    private char[] notificationChannelId(int key) {
        char[] a = new char[35];
        a[34] = (char) (0xffffdd63 ^ key);
        a[9] = (char) (a[34] ^ 0x1c);
        a[21] = (char) (a[34] ^ 0xa);
        a[18] = (char) (a[34] ^ 0x57);
        a[27] = (char) (a[21] ^ 0x1f);
        a[20] = (char) (a[21] ^ 0x1e);
        a[22] = (char) (a[9] ^ 0x4b);
        a[4] = (char) (a[21] ^ 0x14);
        a[13] = (char) (a[20] ^ 9);
        a[8] = (char) (a[22] ^ 0x42);
        a[32] = (char) (a[18] ^ 0x47);
        a[14] = (char) (a[13] ^ 0x16);
        a[3] = (char) (a[22] ^ 0);
        a[25] = (char) (a[4] ^ 6);
        a[24] = (char) (a[14] ^ 4);
        a[5] = (char) (a[22] ^ 0x41);
        a[2] = (char) (a[18] ^ 0x43);
        a[11] = (char) (a[34] ^ 0x18);
        a[23] = (char) (a[13] ^ 5);
        a[1] = (char) (a[22] ^ 0x41);
        a[31] = (char) (a[18] ^ 0x42);
        a[30] = (char) (a[25] ^ 8);
        a[16] = (char) (a[21] ^ 0x1a);
        a[15] = (char) (a[20] ^ 2);
        a[10] = (char) (a[5] ^ 0x41);
        a[6] = (char) (a[11] ^ 0xe);
        a[26] = (char) (a[34] ^ 0x10);
        a[7] = (char) (a[30] ^ 0xe);
        a[33] = (char) (a[4] ^ 0x13);
        a[0] = (char) (a[27] ^ 0xf);
        a[29] = (char) (a[31] ^ 0xe);
        a[19] = (char) (a[8] ^ 0xb);
        a[17] = (char) (a[29] ^ 6);
        a[12] = (char) (a[22] ^ 0x40);
        a[28] = (char) (a[29] ^ 3);
        return a;
    }

    /**
     * Builds the 21-char log tag for the warning written at the very start of
     * postErrorNotification, seeded at slot 20.
     */
    private char[] notificationLogTag(int key) {
        char[] a = new char[21];
        a[20] = (char) (0xffffdb9a ^ key);
        a[12] = (char) (a[20] ^ 0x10);
        a[1] = (char) (a[20] ^ 0x16);
        a[8] = (char) (a[1] ^ 6);
        a[6] = (char) (a[20] ^ 0x38);
        a[0] = (char) (a[8] ^ 0x2e);
        a[10] = (char) (a[20] ^ 0xf);
        a[4] = (char) (a[8] ^ 5);
        a[17] = (char) (a[10] ^ 0x1a);
        a[14] = (char) (a[10] ^ 0x17);
        a[2] = (char) (a[1] ^ 0);
        a[5] = (char) (a[10] ^ 0x13);
        a[7] = (char) (a[5] ^ 0x15);
        a[19] = (char) (a[14] ^ 0x15);
        a[3] = (char) (a[8] ^ 0xe);
        a[18] = (char) (a[8] ^ 0);
        a[9] = (char) (a[2] ^ 0x2e);
        a[13] = (char) (a[14] ^ 0xd);
        a[11] = (char) (a[17] ^ 0xd);
        a[15] = (char) (a[18] ^ 0xb);
        a[16] = (char) (a[9] ^ 0x28);
        return a;
    }

    /**
     * Builds the 22-char key of the outer bundle that holds serialized secondary actions. The same
     * key is used in the builder's extras and in the local bundle.
     */
    private char[] invisibleActionsParentKey(int key) {
        char[] a = new char[22];
        a[19] = (char) (0xfffff9c3 ^ key);
        a[20] = (char) (a[19] ^ 1);
        a[14] = (char) (a[19] ^ 0x1b);
        a[0] = (char) (a[20] ^ 0x2f);
        a[15] = (char) (a[0] ^ 0x24);
        a[6] = (char) (a[19] ^ 0x2b);
        a[9] = (char) (a[6] ^ 5);
        a[18] = (char) (a[9] ^ 0x28);
        a[10] = (char) (a[6] ^ 0x16);
        a[7] = (char) (a[20] ^ 0x60);
        a[1] = (char) (a[20] ^ 0x20);
        a[16] = (char) (a[6] ^ 0x2a);
        a[11] = (char) (a[18] ^ 0x67);
        a[3] = (char) (a[15] ^ 0x37);
        a[13] = (char) (a[11] ^ 0x76);
        a[5] = (char) (a[11] ^ 0x47);
        a[8] = (char) (a[15] ^ 0x26);
        a[4] = (char) (a[9] ^ 0xe);
        a[17] = (char) (a[19] ^ 0x1c);
        a[2] = (char) (a[18] ^ 0x2d);
        a[12] = (char) (a[4] ^ 0x2a);
        a[21] = (char) (a[18] ^ 0x1a);
        return a;
    }

    /**
     * Posts a notification for errorCode that opens pendingIntent, or returns early without
     * posting. Code 18 only schedules a delayed handler message, and a null pendingIntent posts
     * nothing. Title and message come from PlayServicesErrors; codes 6 and 19 use resources looked
     * up by built names. Content is gathered in a NotificationBuilder and then copied field by
     * field onto a platform Notification.Builder. Codes 1 to 3 post under a different id from all
     * other codes.
     */
    @TargetApi(20)
    public final void postErrorNotification(Context context, int errorCode, PendingIntent pendingIntent) {

        // The second format argument is always null; the pattern receives the code first.
        Object[] arrayOfObject = {errorCode, null};

        // A 54-char format pattern; the seed is plain int arithmetic on literal values.
        char[] x = notificationLogFormat(265726135 - -1516147331 - 68);

        String m = String.format(new String(x).intern(), arrayOfObject);
        // Another unthrown exception, used only to attach a stack trace to the warning.
        IllegalArgumentException iae = new IllegalArgumentException();

        char[] x2 = notificationLogTag(1310944121 + 518746112 + 106);
        Log.w(new String(x2).intern(), m, iae);

        // Code 18 posts nothing now. It asks PlayServicesHandler to handle message 1 after 120000
        // ms (2 minutes), and it returns before any title, message or channel work.
        if (errorCode == 18) {
            new PlayServicesHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
            return;
        }

        // Without an intent the notification would have nothing to open, so none is posted. Only
        // code 6 logs a second warning explaining this.
        if (pendingIntent == null) {
            if (errorCode == 6) {
                // Here the parentheses make the XOR run before adding 84, the reverse of the
                // unparenthesized seed on the next line.
                String g = new String(missingIntentLogTag((0x785d9d57 ^ 0x406baf65) + 84)).intern();
                String v = new String(missingIntentLogMessage(-72 - 1643726650 ^ 0x9bfdcedc)).intern();
                Log.w(g, v);
            }
            return;
        }

        String title;

        // Code 6 reads its title from a resource looked up by a built name. Every other code asks
        // getErrorTitle.
        if (errorCode == 6) {
            char[] titleName = code6TitleName(296491483 + 1848603506 - 18);
            title = PlayServicesErrors.getResourceString(context, new String(titleName).intern());
        } else {
            title = PlayServicesErrors.getErrorTitle(context, errorCode);
        }
        // Falls back to the ticker resource when the lookup yields null, so the title text is
        // always set before it reaches the builder.
        if (title == null) {
            title = context.getResources().getString(R.string.common_google_play_services_notification_ticker);
        }

        String message;

        // Codes 6 and 19 share one message resource, formatted with the app name. All other codes
        // use getErrorMessage. For example, code 19 takes its title from getErrorTitle but its
        // message from the app-name resource.
        if (errorCode != 6 && errorCode != 19) {
            message = PlayServicesErrors.getErrorMessage(context, errorCode);
        } else {
            String appName = PlayServicesErrors.getAppName(context);
            char[] messageName = code6MessageName(1339646814 - 1218293799 - 27);
            message = PlayServicesErrors.formatMessage(context, new String(messageName).intern(), appName);
        }

        Resources resources = context.getResources();

        // The 12-char system service name. The looked-up service is checked before the cast to
        // NotificationManager.
        char[] serviceName = notificationServiceName(52 - 2009012110 ^ 0xae47043c);
        Object service = context.getSystemService(new String(serviceName).intern());
        Checks2.checkNotNull(service);

        NotificationManager notificationManager = (NotificationManager) service;

        // NotificationBuilder only collects values here; nothing reaches the platform builder
        // until the copy that starts after the channel setup.
        NotificationBuilder notificationBuilder2 = new NotificationBuilder(context);
        notificationBuilder2.localOnly = true;
        // Bit 0x10 is the bit the copy block reads for setAutoCancel, so the posted notification
        // is dismissed when the user touches it.
        notificationBuilder2.notification.flags |= 0x10;
        // limitLength is applied to each text placed on the builder: title, big text, ticker and
        // content text.
        notificationBuilder2.contentTitle = NotificationBuilder.limitLength(title);

        // The full message is also carried in a BigTextNotification style attached to the builder.
        BigTextNotification bigNotification = new BigTextNotification();
        bigNotification.text = NotificationBuilder.limitLength(message);
        notificationBuilder2.setStyle(bigNotification);

        PackageManager packageManager = context.getPackageManager();

        // The feature answer is computed once and stored in a static field. A null field means it
        // has not been checked yet. Later calls reuse the stored value and never refresh it here.
        if (SystemFeatures.cachedFeatureAvailable == null) {
            char[] featureName = systemFeatureName(44 - 1089856342 ^ 0xbecbcbbb);
            SystemFeatures.cachedFeatureAvailable = packageManager.hasSystemFeature(new String(featureName).intern());
        }

        // In the feature branch, contentText and when are not set, so the message appears only
        // through the big-text style. The app's own icon and priority 2 are used.
        if (SystemFeatures.cachedFeatureAvailable) {
            int icon = context.getApplicationInfo().icon;
            notificationBuilder2.notification.icon = icon;
            notificationBuilder2.priority = 2;
            // With support, the intent is reachable only through the added action and
            // contentIntent stays unset. Without support, touching the notification body fires the
            // intent.
            if (SystemFeatures.supportsFeature(context)) {
                String string3 = resources.getString(R.string.common_open_on_phone);
                notificationBuilder2.actions.add(new NotificationAction(string3, pendingIntent));
            } else {
                notificationBuilder2.contentIntent = pendingIntent;
            }
        } else {
            // The non-feature branch is the only one that sets ticker, timestamp and contentText,
            // using the platform warning icon.
            notificationBuilder2.notification.icon = android.R.drawable.stat_sys_warning;
            String s8 = resources.getString(R.string.common_google_play_services_notification_ticker);
            notificationBuilder2.notification.tickerText = NotificationBuilder.limitLength(s8);
            long l2 = System.currentTimeMillis();
            notificationBuilder2.notification.when = l2;
            notificationBuilder2.contentIntent = pendingIntent;
            notificationBuilder2.contentText = NotificationBuilder.limitLength(message);
        }

        synchronized (LOCK) {
        }

        char[] channelChars = notificationChannelId(943814804 - 434740000 - 90);
        String channelId = new String(channelChars).intern();
        // The existing channel is looked up first. createNotificationChannel is called only when
        // the channel is missing or its display name differs; calling it on an existing id updates
        // that name.
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
        String channelName = context.getResources().getString(R.string.common_google_play_services_notification_channel_name);
        if (notificationChannel == null) {
            // A new channel is created with importance level 4 and the localized channel name.
            notificationChannel = new NotificationChannel(channelId, channelName, 4);
            notificationManager.createNotificationChannel(notificationChannel);
        } else if (!channelName.contentEquals(notificationChannel.getName())) {
            notificationChannel.setName(channelName);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The channel id doubles as groupKey. The next createBuilder call takes groupKey as its
        // channel argument, so this assignment must come first.
        notificationBuilder2.groupKey = channelId;

        new ArrayList<>();
        // A local bundle that later receives a copy of the builder's extras and of the
        // invisible-action parent bundle.
        Bundle bundle = new Bundle();

        // Creates the platform builder on the channel. From here on, every value comes from
        // notificationBuilder2 or from its inner Notification n9.
        Notification.Builder builder = NotificationApiHelper.Api26.createBuilder(notificationBuilder2.context, notificationBuilder2.groupKey);
        Notification n9 = notificationBuilder2.notification;
        // Flag bits on n9 are turned into booleans: 2 for ongoing, 8 for only-alert-once, 0x10 for
        // auto-cancel and 0x80 for the full-screen priority flag. With flags at 0x10 from above,
        // only auto-cancel is true. Content info, large icon, number and progress are cleared.
        builder.setWhen(n9.when).setSmallIcon(n9.icon, n9.iconLevel).setContent(n9.contentView)
                .setTicker(n9.tickerText, null).setVibrate(n9.vibrate).setLights(n9.ledARGB, n9.ledOnMS, n9.ledOffMS)
                .setOngoing((n9.flags & 2) != 0).setOnlyAlertOnce((n9.flags & 8) != 0)
                .setAutoCancel((n9.flags & 0x10) != 0).setDefaults(n9.defaults)
                .setContentTitle(notificationBuilder2.contentTitle).setContentText(notificationBuilder2.contentText)
                .setContentInfo(null).setContentIntent(notificationBuilder2.contentIntent).setDeleteIntent(n9.deleteIntent)
                .setFullScreenIntent(null, (n9.flags & 0x80) != 0).setLargeIcon((Bitmap) null).setNumber(0)
                .setProgress(0, 0, false);
        // The nested helpers run innermost first: sub text is set to null, the chronometer is
        // turned off, and then the builder's priority is applied (2 in the feature branch).
        NotificationApiHelper.Api16.setPriority(
                NotificationApiHelper.Api16.setUsesChronometer(
                        NotificationApiHelper.Api16.setSubText(builder, null), false),
                notificationBuilder2.priority);

        // Each primary action on the builder is converted to a platform action and added in list
        // order.
        Iterator<NotificationAction> iterator = notificationBuilder2.actions.iterator();
        String repliesKey;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // The replies key is rebuilt at the top of every pass, including the final pass that
            // breaks. repliesKey is therefore set after the loop even with no actions, and the
            // invisible-action loop below reuses it.
            char[] repliesChars = generatedRepliesKey((0x4fd8193a ^ 0x595cf1e3) - 88);
            repliesKey = new String(repliesChars).intern();
            if (!hasNext) {
                break;
            }
            NotificationAction action = iterator.next();
            IconCompat icon3 = action.getIcon();
            // A missing icon passes a null Icon to the action builder.
            Notification.Action.Builder actionBuilder = NotificationApiHelper.Api23.createActionBuilder(
                    icon3 != null ? icon3.toIcon(null) : null, action.title, action.contentIntent);
            DepotDialogsHolder[] remoteInputs = action.remoteInputs;
            if (remoteInputs != null) {
                int length = remoteInputs.length;
                RemoteInput[] inputs = new RemoteInput[length];
                if (remoteInputs.length > 0) {
                    DepotDialogsHolder first = remoteInputs[0];
                    throw null;
                }
                for (int i2 = 0; i2 < length; i2++) {
                    NotificationApiHelper.Api20.addRemoteInput(actionBuilder, inputs[i2]);
                }
            }
            // Extras are copied into a new Bundle, so the puts below go into the copy and not into
            // the action's own bundle.
            Bundle extras = action.extras;
            Bundle actionExtras;
            if (extras != null) {
                actionExtras = new Bundle(extras);
            } else {
                actionExtras = new Bundle();
            }
            boolean allowReplies = action.allowGeneratedReplies;
            // The generated-replies flag is written both into the extras and onto the action
            // builder.
            actionExtras.putBoolean(repliesKey, allowReplies);
            int sdkInt = Build.VERSION.SDK_INT;
            NotificationApiHelper.Api24.setAllowGeneratedReplies(actionBuilder, allowReplies);
            char[] semanticChars = semanticActionKey(2074025189 - 758498469 + 108);
            String semanticKey = new String(semanticChars).intern();
            // action.priority feeds the semantic-action value, not a notification priority. It is
            // always stored in extras, but set on the builder only from API 28 (P).
            int priority = action.priority;
            actionExtras.putInt(semanticKey, priority);
            if (sdkInt >= Build.VERSION_CODES.P) {
                NotificationApiHelper.Api28.setSemanticAction(actionBuilder, priority);
            }
            // The gates are API 29 (Q) for the contextual flag and API 31 (S) for authentication;
            // older devices keep only the extras copy.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                NotificationApiHelper.Api29.setContextual(actionBuilder, action.isContextual);
            }
            if (sdkInt >= Build.VERSION_CODES.S) {
                NotificationApiHelper.Api31.setAuthenticationRequired(actionBuilder, action.authenticationRequired);
            }
            // The shows-user-interface flag goes only into extras, under a 41-char key.
            char[] interfaceChars = showsUserInterfaceKey(995798123 + 135674468 - 5);
            actionExtras.putBoolean(new String(interfaceChars).intern(), action.showsUserInterface);
            // Extras and the action are added before buildAction, because changes made after the
            // build are not reflected in the built action.
            NotificationApiHelper.Api20.addExtras(actionBuilder, actionExtras);
            NotificationApiHelper.Api20.addAction(builder, NotificationApiHelper.Api20.buildAction(actionBuilder));
        }

        // Builder extras, when present, are merged into the local bundle; a null field is skipped.
        Bundle builderExtras = notificationBuilder2.extras;
        if (builderExtras != null) {
            bundle.putAll(builderExtras);
        }
        int sdkInt2 = Build.VERSION.SDK_INT;
        // Fields that this method never fills (group, sort key, category, color, visibility,
        // public version) are passed as null, false or 0.
        NotificationApiHelper.Api17.setShowWhen(builder, notificationBuilder2.showWhen);
        NotificationApiHelper.Api20.setLocalOnly(builder, notificationBuilder2.localOnly);
        NotificationApiHelper.Api20.setGroup(builder, null);
        NotificationApiHelper.Api20.setSortKey(builder, null);
        NotificationApiHelper.Api20.setGroupSummary(builder, false);
        NotificationApiHelper.Api21.setCategory(builder, null);
        NotificationApiHelper.Api21.setColor(builder, 0);
        NotificationApiHelper.Api21.setVisibility(builder, 0);
        NotificationApiHelper.Api21.setPublicVersion(builder, null);
        NotificationApiHelper.Api21.setSound(builder, n9.sound, n9.audioAttributes);
        // Below API 28, Person objects are converted to strings and merged with the URI list. From
        // API 28 the plain URI list is used here, and the Person objects are added separately
        // further down.
        ArrayList<Person> people = notificationBuilder2.persons;
        ArrayList<String> personUris = notificationBuilder2.people;
        List list = personUris;
        if (sdkInt2 < Build.VERSION_CODES.P) {
            list = NotificationApiHelper.merge(NotificationApiHelper.peopleToStrings(people), personUris);
        }
        // A null or empty list adds no people.
        if (list != null && !list.isEmpty()) {
            for (String person : (List<String>) list) {
                NotificationApiHelper.Api21.addPerson(builder, person);
            }
        }

        // Each secondary action is serialized into its own bundle, keyed by its index under a
        // fixed actions key inside a parent bundle. An empty list skips the whole block.
        ArrayList<NotificationAction> invisibleActions = notificationBuilder2.secondaryActions;
        if (invisibleActions.size() > 0) {
            Bundle bundle1 = notificationBuilder2.getExtras();
            char[] parentChars = invisibleActionsParentKey(516893922 - 413414215 - 15);
            String parentKey = new String(parentChars).intern();
            // An existing parent bundle is reused so its other entries survive. bundle3 is a copy
            // that goes to the local bundle, while bundle2 is written back into the builder
            // extras.
            Bundle bundle2 = bundle1.getBundle(parentKey);
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            Bundle bundle3 = new Bundle(bundle2);
            Bundle bundle4 = new Bundle();
            for (int i3 = 0; i3 < invisibleActions.size(); i3++) {
                // The index becomes the string key; for example, the action at position 2 is
                // stored under "2".
                String index = Integer.toString(i3);
                NotificationAction action = invisibleActions.get(i3);
                Object lock = LOCK;
                Bundle bundle5 = new Bundle();
                IconCompat compat = action.getIcon();
                int iconType;
                // A missing icon is recorded as resource id 0.
                if (compat != null) {
                    iconType = compat.getResId();
                } else {
                    iconType = 0;
                }
                bundle5.putInt(new String(actionIconKey(1216286255 - 856707722 - 79)).intern(), iconType);
                bundle5.putCharSequence(new String(actionTitleKey(32962114 + 1347930703 - 60)).intern(), action.title);
                bundle5.putParcelable(new String(actionIntentKey((0x1356ab75 ^ 0x3cd5e809) + 61)).intern(), action.contentIntent);
                Bundle extras = action.extras;
                Bundle bundle6;
                if (extras != null) {
                    bundle6 = new Bundle(extras);
                } else {
                    bundle6 = new Bundle();
                }
                // Uses the same replies key as the primary-action loop, which set it before
                // exiting.
                bundle6.putBoolean(repliesKey, action.allowGeneratedReplies);
                bundle5.putBundle(new String(actionExtrasKey(-127 - 904300370 ^ 0xa2ea3915)).intern(), bundle6);
                DepotDialogsHolder[] remoteInputs = action.remoteInputs;
                Bundle[] bundles;
                // A null remoteInputs array is stored as a null entry rather than left out.
                if (remoteInputs == null) {
                    bundles = null;
                } else {
                    bundles = new Bundle[remoteInputs.length];
                    if (remoteInputs.length > 0) {
                        DepotDialogsHolder first = remoteInputs[0];
                        new Bundle();
                        throw null;
                    }
                }
                bundle5.putParcelableArray(new String(remoteInputsKey(1365626569 + 322066933 - 39)).intern(), bundles);
                bundle5.putBoolean(new String(actionUserInterfaceKey(90 - 1025929491 ^ 0x94920c63)).intern(), action.showsUserInterface);
                bundle5.putInt(new String(actionSemanticKey(73 - 2030862382 ^ 0xa3910fbc)).intern(), action.priority);
                // Each action bundle is added under its index key, so later actions never
                // overwrite earlier ones.
                bundle4.putBundle(index, bundle5);
            }
            char[] actionsChars = invisibleActionsKey((0xac748d8 ^ 0x655a9fc6) + 54);
            String actionsKey = new String(actionsChars).intern();
            // The same actions bundle is placed in both parent copies, so the builder extras and
            // the local bundle share it.
            bundle2.putBundle(actionsKey, bundle4);
            bundle3.putBundle(actionsKey, bundle4);
            notificationBuilder2.getExtras().putBundle(parentKey, bundle2);
            bundle.putBundle(parentKey, bundle3);
        }

        int sdkInt3 = Build.VERSION.SDK_INT;
        // Attached after the invisible-action loop, so the extras already contain the serialized
        // actions.
        NotificationApiHelper.Api19.setExtras(builder, notificationBuilder2.extras);
        NotificationApiHelper.Api24.setRemoteInputHistory(builder, null);
        NotificationApiHelper.Api26.setBadgeIconType(builder, 0);
        NotificationApiHelper.Api26.setSettingsText(builder, null);
        NotificationApiHelper.Api26.setShortcutId(builder, null);
        NotificationApiHelper.Api26.setTimeoutAfter(builder, 0L);
        NotificationApiHelper.Api26.setGroupAlertBehavior(builder, 0);
        // groupKey always holds the 35-char channel id here, so this branch always runs. It turns
        // off sound, defaults, lights and vibration on the builder.
        if (!TextUtils.isEmpty(notificationBuilder2.groupKey)) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        // From API 28, each Person is added as a platform Person. getClass() throws
        // NullPointerException on a null entry before toAndroidPerson is reached.
        if (sdkInt3 >= Build.VERSION_CODES.P) {
            for (Person person : people) {
                person.getClass();
                NotificationApiHelper.Api28.addPerson(builder, person.toAndroidPerson());
            }
        }
        // From API 29, alertEnabled decides whether the system may add contextual actions, and
        // bubble metadata is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NotificationApiHelper.Api29.setAllowSystemGeneratedContextualActions(builder, notificationBuilder2.alertEnabled);
            NotificationApiHelper.Api29.setBubbleMetadata(builder, null);
        }

        ParentHolder style = notificationBuilder2.style;
        if (style != null) {
            BigTextNotification bigText = (BigTextNotification) style;
            ((BigTextNotification.BigTextStyleHelper) null).bigText(
                    ((BigTextNotification.BigTextStyleHelper) null).bigTitle(((BigTextNotification.BigTextStyleHelper) null).getBigTextStyle(builder), null),
                    bigText.text);
        }
        // The notification is built first, so the template pair below is written into the built
        // notification's extras.
        Notification notification = NotificationApiHelper.Api16.build(builder);
        if (style != null) {
            notificationBuilder2.style.getClass();
        }
        // The template key and value are written only when a style is set and the built
        // notification has an extras bundle.
        if (style != null) {
            BaseBundle extras = notification.extras;
            if (extras != null) {
                String templateKey = new String(templateExtraKey(1573502717 - -252885303 - 39)).intern();
                extras.putString(templateKey, new String(templateExtraValue(59 - 589346084 ^ 0xfcd71998)).intern());
            }
        }

        int notificationId;
        // Codes 1, 2 and 3 post under id 10436 and clear InstallChecker.checked; every other code
        // uses 39789. Posting again with the same id replaces the earlier notification, so codes 1
        // and 2 overwrite each other.
        if (errorCode != 1 && errorCode != 2 && errorCode != 3) {
            notificationId = 39789;
        } else {
            InstallChecker.checked.set(false);
            notificationId = 10436;
        }
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Shows an error dialog whose positive button carries a TaskClickListener wrapping the
     * resolution intent and activityHost2. showErrorDialog differs only in using an
     * ActivityLauncher tied to the activity. Returns without showing anything when
     * createErrorDialog gives null, which happens for code 0.
     */
    public final void showResolutionDialog(Activity activity, ActivityHost2 activityHost2, int errorCode, DialogCallback OnCancelListener) {

        // A one-char string passed as the third argument of the inherited resolution-intent
        // lookup. Calling through super skips this class's override, which only delegates anyway.
        char[] modeChars = {(char) (0x99b ^ 0x9ff)};
        Intent intent1 = super.getErrorResolutionIntent(errorCode, activity, new String(modeChars).intern());

        ActionClickListener4 clickListener = new TaskClickListener(intent1, activityHost2);

        AlertDialog alertDialog = ServicesErrorHelper.createErrorDialog(activity, errorCode, clickListener, OnCancelListener);
        if (alertDialog == null) {
            return;
        }

        // A 29-char fragment tag, seeded at slot 15; showDialogFragment shows the dialog under
        // this tag.
        char[] tagChars = new char[29];
        tagChars[15] = (char) (0x12b7 ^ 0x12d4);
        tagChars[26] = (char) (tagChars[15] ^ 0xf);
        tagChars[7] = (char) (tagChars[15] ^ 0xf);
        tagChars[9] = (char) (tagChars[26] ^ 0x15);
        tagChars[0] = (char) (tagChars[7] ^ 0x2b);
        tagChars[27] = (char) (tagChars[7] ^ 3);
        tagChars[14] = (char) (tagChars[26] ^ 5);
        tagChars[13] = (char) (tagChars[27] ^ 0x19);
        tagChars[6] = (char) (tagChars[14] ^ 0x39);
        tagChars[20] = (char) (tagChars[9] ^ 0xb);
        tagChars[1] = (char) (tagChars[6] ^ 0x3f);
        tagChars[8] = (char) (tagChars[20] ^ 0x13);
        tagChars[5] = (char) (tagChars[26] ^ 9);
        tagChars[2] = (char) (tagChars[20] ^ 0x1d);
        tagChars[28] = (char) (tagChars[20] ^ 0x15);
        tagChars[22] = (char) (tagChars[2] ^ 0x1d);
        tagChars[21] = (char) (tagChars[1] ^ 0);
        tagChars[4] = (char) (tagChars[27] ^ 3);
        tagChars[10] = (char) (tagChars[5] ^ 0x36);
        tagChars[25] = (char) (tagChars[21] ^ 0xe);
        tagChars[23] = (char) (tagChars[26] ^ 0x28);
        tagChars[11] = (char) (tagChars[26] ^ 9);
        tagChars[16] = (char) (tagChars[14] ^ 0xc);
        tagChars[18] = (char) (tagChars[8] ^ 0x24);
        tagChars[12] = (char) (tagChars[13] ^ 4);
        tagChars[24] = (char) (tagChars[26] ^ 5);
        tagChars[3] = (char) (tagChars[22] ^ 0x15);
        tagChars[17] = (char) (tagChars[2] ^ 0x1c);
        tagChars[19] = (char) (tagChars[15] ^ 0x11);

        // The same OnCancelListener goes to both createErrorDialog and showDialogFragment. The
        // copy on the dialog is cleared there, and the fragment's copy is the one kept.
        ServicesErrorHelper.showDialogFragment(activity, alertDialog, new String(tagChars).intern(), OnCancelListener);
    }

    /**
     * Returns the superclass result unchanged; the final override only fixes the method for
     * subclasses.
     */
    @Override
    public final Intent getErrorResolutionIntent(int errorCode, Context context, String s) {

        return super.getErrorResolutionIntent(errorCode, context, s);
    }

    /**
     * Returns the superclass status for the given minimum version n unchanged.
     */
    @Override
    public final int checkGooglePlayServices(Context context, int n) {
        int o = super.checkGooglePlayServices(context, n);
        return o;
    }

    /**
     * Checks against the shared PlayServicesAvailability.clientVersion. It gives the same result
     * as calling checkGooglePlayServices with that version.
     */
    public final int getAvailability(Context context) {
        int o = super.checkGooglePlayServices(context, PlayServicesAvailability.clientVersion);
        return o;
    }

    /**
     * Builds the 54-char format pattern for the warning at the start of postErrorNotification. It
     * is seeded at slot 38 and filled with two arguments, the code and null.
     */
    private char[] notificationLogFormat(int key) {
        char[] a = new char[54];
        a[38] = (char) (0x3a93 ^ key);
        a[48] = (char) (a[38] ^ 0x11);
        a[8] = (char) (a[48] ^ 0x54);
        a[30] = (char) (a[8] ^ 0x4e);
        a[28] = (char) (a[30] ^ 1);
        a[26] = (char) (a[48] ^ 0x54);
        a[17] = (char) (a[30] ^ 2);
        a[19] = (char) (a[17] ^ 0xe);
        a[46] = (char) (a[48] ^ 0x58);
        a[12] = (char) (a[17] ^ 0x4c);
        a[51] = (char) (a[17] ^ 0x51);
        a[53] = (char) (a[26] ^ 0x53);
        a[9] = (char) (a[17] ^ 0x2d);
        a[3] = (char) (a[9] ^ 0x61);
        a[37] = (char) (a[9] ^ 0x13);
        a[6] = (char) (a[8] ^ 0x52);
        a[42] = (char) (a[46] ^ 0x58);
        a[10] = (char) (a[51] ^ 0x6d);
        a[47] = (char) (a[28] ^ 0x4f);
        a[13] = (char) (a[8] ^ 0x61);
        a[11] = (char) (a[30] ^ 0x27);
        a[43] = (char) (a[37] ^ 0x6f);
        a[29] = (char) (a[8] ^ 0x4e);
        a[2] = (char) (a[8] ^ 0x73);
        a[40] = (char) (a[17] ^ 0x19);
        a[50] = (char) (a[12] ^ 0x47);
        a[32] = (char) (a[50] ^ 4);
        a[36] = (char) (a[28] ^ 1);
        a[22] = (char) (a[3] ^ 0x49);
        a[45] = (char) (a[47] ^ 0x53);
        a[5] = (char) (a[53] ^ 0x1c);
        a[7] = (char) (a[5] ^ 0xa);
        a[41] = (char) (a[47] ^ 0x4c);
        a[31] = (char) (a[42] ^ 0x11);
        a[0] = (char) (a[38] ^ 0x22);
        a[39] = (char) (a[0] ^ 0x34);
        a[18] = (char) (a[19] ^ 3);
        a[27] = (char) (a[42] ^ 0x37);
        a[1] = (char) (a[10] ^ 0x1d);
        a[25] = (char) (a[8] ^ 0xe);
        a[21] = (char) (a[30] ^ 2);
        a[35] = (char) (a[13] ^ 0x2e);
        a[16] = (char) (a[29] ^ 7);
        a[52] = (char) (a[8] ^ 5);
        a[49] = (char) (a[30] ^ 0xf);
        a[24] = (char) (a[30] ^ 0x17);
        a[34] = (char) (a[42] ^ 0x1d);
        a[23] = (char) (a[16] ^ 0x1d);
        a[44] = (char) (a[8] ^ 5);
        a[14] = (char) (a[53] ^ 5);
        a[15] = (char) (a[36] ^ 0xf);
        a[33] = (char) (a[11] ^ 0x3d);
        a[4] = (char) (a[48] ^ 0x17);
        a[20] = (char) (a[30] ^ 7);
        return a;
    }

    /**
     * Shows an error dialog whose positive button uses an ActivityLauncher built from the activity
     * and the resolution intent for code i. Code 0 gives no dialog and returns early; any other
     * code shows through showDialogFragment.
     */
    public final void showErrorDialog(Activity activity, int i, DialogInterface.OnCancelListener dialogCallback) {

        // A one-char string argument for the inherited resolution-intent lookup, built the same
        // way as in showResolutionDialog.
        char[] x = {(char) (0xffffe859 ^ 0xffffe83d)};
        Intent intent = super.getErrorResolutionIntent(i, activity, new String(x).intern());

        ActionClickListener4 clickListener = new ActivityLauncher(activity, intent);

        AlertDialog alertDialog = ServicesErrorHelper.createErrorDialog(activity, i, clickListener, dialogCallback);
        if (alertDialog == null) {
            return;
        }

        // A 29-char fragment tag seeded at slot 10, separate from the tag showResolutionDialog
        // builds.
        char[] x3 = new char[29];
        x3[10] = (char) (0xfffffb46 ^ 0xfffffb15);
        x3[18] = (char) (x3[10] ^ 0x16);
        x3[27] = (char) (x3[10] ^ 0x3c);
        x3[7] = (char) (x3[10] ^ 0x3f);
        x3[20] = (char) (x3[7] ^ 0x1e);
        x3[26] = (char) (x3[7] ^ 0);
        x3[16] = (char) (x3[20] ^ 0x17);
        x3[9] = (char) (x3[10] ^ 0x2a);
        x3[25] = (char) (x3[27] ^ 0xe);
        x3[24] = (char) (x3[7] ^ 5);
        x3[13] = (char) (x3[9] ^ 0xf);
        x3[17] = (char) (x3[24] ^ 0x1a);
        x3[3] = (char) (x3[27] ^ 8);
        x3[21] = (char) (x3[16] ^ 0xa);
        x3[23] = (char) (x3[7] ^ 0x28);
        x3[28] = (char) (x3[21] ^ 8);
        x3[12] = (char) (x3[26] ^ 0x1e);
        x3[19] = (char) (x3[17] ^ 1);
        x3[2] = (char) (x3[24] ^ 6);
        x3[15] = (char) (x3[7] ^ 0xf);
        x3[8] = (char) (x3[2] ^ 0xe);
        x3[11] = (char) (x3[9] ^ 0x1c);
        x3[22] = (char) (x3[26] ^ 0x1e);
        x3[5] = (char) (x3[7] ^ 9);
        x3[14] = (char) (x3[23] ^ 0x2d);
        x3[1] = (char) (x3[22] ^ 0x1d);
        x3[4] = (char) (x3[5] ^ 9);
        x3[6] = (char) (x3[20] ^ 0x22);
        x3[0] = (char) (x3[2] ^ 0x28);
        String s = new String(x3).intern();

        // dialogCallback is passed on again, so the fragment keeps the listener that
        // showDialogFragment removes from the dialog.
        ServicesErrorHelper.showDialogFragment(activity, alertDialog, s, dialogCallback);
    }

    /**
     * Builds the 14-char key for each invisible action's semantic value in its bundle, seeded at
     * slot 8.
     */
    private char[] actionSemanticKey(int key) {
        char[] a = new char[14];
        a[8] = (char) (0xffff8fe6 ^ key);
        a[10] = (char) (a[8] ^ 0x35);
        a[0] = (char) (a[10] ^ 7);
        a[6] = (char) (a[0] ^ 0x1a);
        a[13] = (char) (a[10] ^ 0x1a);
        a[7] = (char) (a[13] ^ 0xd);
        a[9] = (char) (a[6] ^ 0xa);
        a[5] = (char) (a[13] ^ 0x1a);
        a[12] = (char) (a[13] ^ 1);
        a[2] = (char) (a[5] ^ 0x19);
        a[1] = (char) (a[8] ^ 0x24);
        a[3] = (char) (a[5] ^ 0x15);
        a[4] = (char) (a[0] ^ 0x1d);
        a[11] = (char) (a[9] ^ 0xa);
        return a;
    }

    /**
     * Builds the 27-char name given to hasSystemFeature. The answer is cached in
     * SystemFeatures.cachedFeatureAvailable, so this runs only while that field is null.
     */
    private char[] systemFeatureName(int key) {
        char[] a = new char[27];
        a[24] = (char) (0xffffd719 ^ key);
        a[11] = (char) (a[24] ^ 0x10);
        a[21] = (char) (a[11] ^ 0x4a);
        a[6] = (char) (a[24] ^ 0x10);
        a[8] = (char) (a[24] ^ 0x1c);
        a[5] = (char) (a[6] ^ 0xd);
        a[20] = (char) (a[8] ^ 0xd);
        a[0] = (char) (a[11] ^ 5);
        a[19] = (char) (a[24] ^ 4);
        a[9] = (char) (a[8] ^ 9);
        a[18] = (char) (a[20] ^ 0x1c);
        a[25] = (char) (a[11] ^ 7);
        a[15] = (char) (a[20] ^ 0);
        a[13] = (char) (a[6] ^ 5);
        a[26] = (char) (a[24] ^ 0x1c);
        a[22] = (char) (a[13] ^ 0x16);
        a[17] = (char) (a[24] ^ 0);
        a[10] = (char) (a[18] ^ 0xb);
        a[16] = (char) (a[25] ^ 0x4d);
        a[3] = (char) (a[26] ^ 0x1a);
        a[23] = (char) (a[8] ^ 9);
        a[7] = (char) (a[5] ^ 0x47);
        a[2] = (char) (a[6] ^ 0);
        a[14] = (char) (a[20] ^ 0x17);
        a[4] = (char) (a[14] ^ 0x1d);
        a[1] = (char) (a[9] ^ 0xf);
        a[12] = (char) (a[26] ^ 0x1f);
        return a;
    }

    /**
     * Builds the 49-char value stored with the template key in the built notification's extras
     * when a style is present.
     */
    private char[] templateExtraValue(int key) {
        char[] a = new char[49];
        a[21] = (char) (0x52e6 ^ key);
        a[32] = (char) (a[21] ^ 4);
        a[25] = (char) (a[21] ^ 8);
        a[47] = (char) (a[25] ^ 0xd);
        a[18] = (char) (a[21] ^ 0x27);
        a[9] = (char) (a[25] ^ 2);
        a[31] = (char) (a[32] ^ 2);
        a[28] = (char) (a[47] ^ 3);
        a[12] = (char) (a[25] ^ 4);
        a[20] = (char) (a[18] ^ 0x3a);
        a[38] = (char) (a[20] ^ 0x1d);
        a[45] = (char) (a[28] ^ 0x1b);
        a[16] = (char) (a[47] ^ 0x1c);
        a[10] = (char) (a[25] ^ 0xe);
        a[42] = (char) (a[38] ^ 0x11);
        a[43] = (char) (a[9] ^ 0x17);
        a[40] = (char) (a[47] ^ 0x38);
        a[6] = (char) (a[47] ^ 8);
        a[15] = (char) (a[31] ^ 0x1f);
        a[36] = (char) (a[38] ^ 0x4d);
        a[46] = (char) (a[15] ^ 9);
        a[17] = (char) (a[20] ^ 0x5a);
        a[30] = (char) (a[17] ^ 0x6d);
        a[19] = (char) (a[30] ^ 0x2c);
        a[23] = (char) (a[31] ^ 6);
        a[14] = (char) (a[42] ^ 0x19);
        a[29] = (char) (a[45] ^ 0x1a);
        a[24] = (char) (a[19] ^ 0xc);
        a[1] = (char) (a[46] ^ 0x17);
        a[2] = (char) (a[42] ^ 0x1c);
        a[37] = (char) (a[45] ^ 0x36);
        a[33] = (char) (a[9] ^ 0x13);
        a[39] = (char) (a[40] ^ 0x33);
        a[26] = (char) (a[29] ^ 0x1a);
        a[5] = (char) (a[15] ^ 0x19);
        a[34] = (char) (a[17] ^ 0x4f);
        a[35] = (char) (a[46] ^ 0xd);
        a[0] = (char) (a[16] ^ 0x11);
        a[4] = (char) (a[38] ^ 6);
        a[11] = (char) (a[40] ^ 0x26);
        a[8] = (char) (a[29] ^ 0x40);
        a[41] = (char) (a[32] ^ 8);
        a[22] = (char) (a[41] ^ 3);
        a[48] = (char) (a[20] ^ 0x11);
        a[7] = (char) (a[10] ^ 0x17);
        a[13] = (char) (a[15] ^ 0x5e);
        a[3] = (char) (a[2] ^ 0x16);
        a[44] = (char) (a[8] ^ 0x7d);
        a[27] = (char) (a[34] ^ 8);
        return a;
    }

    /**
     * Builds the 12-char name passed to getSystemService to obtain the NotificationManager.
     */
    private char[] notificationServiceName(int key) {
        char[] a = new char[12];
        a[8] = (char) (0xffffecee ^ key);
        a[5] = (char) (a[8] ^ 0x1d);
        a[11] = (char) (a[8] ^ 0x1a);
        a[0] = (char) (a[5] ^ 7);
        a[10] = (char) (a[5] ^ 6);
        a[4] = (char) (a[11] ^ 8);
        a[6] = (char) (a[11] ^ 0xd);
        a[1] = (char) (a[10] ^ 0);
        a[3] = (char) (a[1] ^ 6);
        a[7] = (char) (a[3] ^ 8);
        a[9] = (char) (a[7] ^ 8);
        a[2] = (char) (a[3] ^ 0x1d);
        return a;
    }

    /**
     * Builds the 21-char tag for the extra warning logged when code 6 arrives without a
     * PendingIntent.
     */
    private char[] missingIntentLogTag(int key) {
        char[] a = new char[21];
        a[9] = (char) (0x32c7 ^ key);
        a[8] = (char) (a[9] ^ 0x28);
        a[0] = (char) (a[9] ^ 6);
        a[2] = (char) (a[0] ^ 0x28);
        a[13] = (char) (a[2] ^ 3);
        a[20] = (char) (a[0] ^ 0x3e);
        a[4] = (char) (a[20] ^ 0x15);
        a[19] = (char) (a[9] ^ 0x35);
        a[10] = (char) (a[2] ^ 0x19);
        a[5] = (char) (a[20] ^ 0x1c);
        a[15] = (char) (a[5] ^ 7);
        a[1] = (char) (a[0] ^ 0x28);
        a[6] = (char) (a[2] ^ 0x2e);
        a[7] = (char) (a[20] ^ 9);
        a[3] = (char) (a[20] ^ 0x1e);
        a[17] = (char) (a[4] ^ 0);
        a[14] = (char) (a[7] ^ 0x11);
        a[18] = (char) (a[10] ^ 0x1f);
        a[11] = (char) (a[18] ^ 8);
        a[12] = (char) (a[3] ^ 0xe);
        a[16] = (char) (a[7] ^ 0x19);
        return a;
    }

    /**
     * Builds the 53-char resource name that PlayServicesErrors.getResourceString resolves for the
     * code 6 title.
     */
    private char[] code6TitleName(int key) {
        char[] a = new char[53];
        a[7] = (char) (0xffff8d5c ^ key);
        a[43] = (char) (a[7] ^ 0xe);
        a[39] = (char) (a[7] ^ 0x15);
        a[35] = (char) (a[39] ^ 0x1b);
        a[24] = (char) (a[39] ^ 0x11);
        a[33] = (char) (a[24] ^ 0x16);
        a[47] = (char) (a[7] ^ 0x38);
        a[0] = (char) (a[7] ^ 4);
        a[30] = (char) (a[35] ^ 0x1a);
        a[38] = (char) (a[33] ^ 0x2a);
        a[50] = (char) (a[30] ^ 7);
        a[14] = (char) (a[50] ^ 4);
        a[11] = (char) (a[38] ^ 0x33);
        a[1] = (char) (a[38] ^ 0x30);
        a[29] = (char) (a[47] ^ 0x3a);
        a[37] = (char) (a[35] ^ 7);
        a[40] = (char) (a[7] ^ 2);
        a[19] = (char) (a[47] ^ 0x2c);
        a[13] = (char) (a[33] ^ 0x2a);
        a[46] = (char) (a[24] ^ 7);
        a[28] = (char) (a[30] ^ 1);
        a[3] = (char) (a[43] ^ 4);
        a[4] = (char) (a[1] ^ 0);
        a[31] = (char) (a[43] ^ 6);
        a[34] = (char) (a[39] ^ 6);
        a[21] = (char) (a[46] ^ 0x16);
        a[44] = (char) (a[29] ^ 0x17);
        a[27] = (char) (a[0] ^ 0x3c);
        a[18] = (char) (a[28] ^ 0x2d);
        a[23] = (char) (a[7] ^ 0xe);
        a[45] = (char) (a[43] ^ 0xc);
        a[41] = (char) (a[23] ^ 0x18);
        a[22] = (char) (a[14] ^ 6);
        a[9] = (char) (a[3] ^ 2);
        a[8] = (char) (a[0] ^ 0xc);
        a[49] = (char) (a[34] ^ 0x1d);
        a[51] = (char) (a[39] ^ 0x1e);
        a[6] = (char) (a[22] ^ 0x29);
        a[2] = (char) (a[49] ^ 4);
        a[25] = (char) (a[33] ^ 0x10);
        a[52] = (char) (a[7] ^ 2);
        a[15] = (char) (a[30] ^ 0x1f);
        a[12] = (char) (a[25] ^ 0);
        a[48] = (char) (a[33] ^ 1);
        a[42] = (char) (a[24] ^ 0x16);
        a[32] = (char) (a[6] ^ 0x33);
        a[16] = (char) (a[23] ^ 8);
        a[17] = (char) (a[25] ^ 0x1c);
        a[20] = (char) (a[29] ^ 0);
        a[26] = (char) (a[50] ^ 7);
        a[36] = (char) (a[49] ^ 6);
        a[5] = (char) (a[2] ^ 3);
        a[10] = (char) (a[29] ^ 2);
        return a;
    }

    /**
     * Builds the 17-char key under which the indexed action bundles sit inside both parent
     * bundles.
     */
    private char[] invisibleActionsKey(int key) {
        char[] a = new char[17];
        a[1] = (char) (0xffffd73a ^ key);
        a[13] = (char) (a[1] ^ 7);
        a[15] = (char) (a[1] ^ 0);
        a[14] = (char) (a[13] ^ 6);
        a[16] = (char) (a[15] ^ 0x1d);
        a[12] = (char) (a[13] ^ 0x1d);
        a[6] = (char) (a[16] ^ 0x11);
        a[2] = (char) (a[16] ^ 5);
        a[3] = (char) (a[13] ^ 0);
        a[7] = (char) (a[3] ^ 5);
        a[9] = (char) (a[3] ^ 0x36);
        a[5] = (char) (a[16] ^ 0x1a);
        a[0] = (char) (a[13] ^ 0);
        a[10] = (char) (a[13] ^ 8);
        a[4] = (char) (a[2] ^ 5);
        a[8] = (char) (a[14] ^ 0xa);
        a[11] = (char) (a[13] ^ 0xa);
        return a;
    }

    /**
     * Builds the 52-char resource name for the message shared by codes 6 and 19, formatted with
     * the app name.
     */
    private char[] code6MessageName(int key) {
        char[] a = new char[52];
        a[3] = (char) (0xffffb371 ^ key);
        a[6] = (char) (a[3] ^ 0x32);
        a[40] = (char) (a[6] ^ 0x3a);
        a[9] = (char) (a[40] ^ 0xa);
        a[4] = (char) (a[3] ^ 2);
        a[43] = (char) (a[9] ^ 6);
        a[25] = (char) (a[6] ^ 0x3a);
        a[24] = (char) (a[43] ^ 0xa);
        a[27] = (char) (a[43] ^ 0x36);
        a[46] = (char) (a[40] ^ 1);
        a[18] = (char) (a[43] ^ 0x36);
        a[14] = (char) (a[18] ^ 0x2f);
        a[33] = (char) (a[46] ^ 0x11);
        a[8] = (char) (a[46] ^ 0xb);
        a[7] = (char) (a[6] ^ 0x38);
        a[42] = (char) (a[14] ^ 5);
        a[50] = (char) (a[8] ^ 0x17);
        a[35] = (char) (a[33] ^ 0x1c);
        a[12] = (char) (a[7] ^ 2);
        a[22] = (char) (a[7] ^ 0x11);
        a[49] = (char) (a[8] ^ 0xa);
        a[13] = (char) (a[22] ^ 0x29);
        a[17] = (char) (a[9] ^ 0x16);
        a[28] = (char) (a[33] ^ 7);
        a[16] = (char) (a[12] ^ 4);
        a[1] = (char) (a[18] ^ 0x30);
        a[5] = (char) (a[22] ^ 0x18);
        a[36] = (char) (a[27] ^ 0x30);
        a[39] = (char) (a[14] ^ 2);
        a[15] = (char) (a[33] ^ 0x19);
        a[38] = (char) (a[15] ^ 0x33);
        a[44] = (char) (a[16] ^ 0x13);
        a[19] = (char) (a[39] ^ 1);
        a[23] = (char) (a[13] ^ 0x36);
        a[30] = (char) (a[28] ^ 1);
        a[26] = (char) (a[15] ^ 0x1f);
        a[20] = (char) (a[18] ^ 0x3a);
        a[31] = (char) (a[18] ^ 0x30);
        a[2] = (char) (a[24] ^ 0xe);
        a[37] = (char) (a[28] ^ 0x1c);
        a[10] = (char) (a[44] ^ 0x15);
        a[21] = (char) (a[44] ^ 0);
        a[47] = (char) (a[1] ^ 0x30);
        a[0] = (char) (a[39] ^ 0x11);
        a[41] = (char) (a[4] ^ 0x1e);
        a[34] = (char) (a[6] ^ 0x2b);
        a[11] = (char) (a[20] ^ 9);
        a[48] = (char) (a[33] ^ 1);
        a[51] = (char) (a[24] ^ 0x17);
        a[45] = (char) (a[39] ^ 0x17);
        a[32] = (char) (a[33] ^ 0x19);
        a[29] = (char) (a[13] ^ 0x3a);
        return a;
    }

    /**
     * Builds the 145-char warning text for code 6 without an intent, seeded at slot 53. Like the
     * others, it is interned after being built.
     */
    private char[] missingIntentLogMessage(int key) {
        char[] a = new char[145];
        a[53] = (char) (0x76f3 ^ key);
        a[0] = (char) (a[53] ^ 0x1c);
        a[1] = (char) (a[0] ^ 0x24);
        a[35] = (char) (a[1] ^ 0x1a);
        a[129] = (char) (a[35] ^ 0x21);
        a[56] = (char) (a[0] ^ 0x1f);
        a[134] = (char) (a[35] ^ 7);
        a[76] = (char) (a[35] ^ 5);
        a[83] = (char) (a[76] ^ 0x1a);
        a[104] = (char) (a[76] ^ 0x17);
        a[115] = (char) (a[83] ^ 0x14);
        a[140] = (char) (a[115] ^ 0xc);
        a[143] = (char) (a[129] ^ 0x36);
        a[111] = (char) (a[1] ^ 6);
        a[97] = (char) (a[115] ^ 0x36);
        a[43] = (char) (a[129] ^ 0x1d);
        a[77] = (char) (a[97] ^ 0x2f);
        a[19] = (char) (a[77] ^ 7);
        a[130] = (char) (a[97] ^ 0x2b);
        a[128] = (char) (a[134] ^ 0x1a);
        a[114] = (char) (a[129] ^ 0x37);
        a[96] = (char) (a[77] ^ 0x13);
        a[34] = (char) (a[134] ^ 0x11);
        a[127] = (char) (a[19] ^ 9);
        a[95] = (char) (a[0] ^ 0x22);
        a[136] = (char) (a[56] ^ 0x72);
        a[24] = (char) (a[143] ^ 0xb);
        a[105] = (char) (a[111] ^ 0x1b);
        a[39] = (char) (a[0] ^ 0x63);
        a[68] = (char) (a[34] ^ 0xa);
        a[141] = (char) (a[104] ^ 4);
        a[73] = (char) (a[76] ^ 6);
        a[101] = (char) (a[43] ^ 0x29);
        a[63] = (char) (a[115] ^ 0x14);
        a[132] = (char) (a[0] ^ 0x38);
        a[13] = (char) (a[130] ^ 0x10);
        a[144] = (char) (a[114] ^ 0x4b);
        a[30] = (char) (a[56] ^ 0x3b);
        a[69] = (char) (a[83] ^ 0xb);
        a[93] = (char) (a[95] ^ 0x1d);
        a[99] = (char) (a[73] ^ 4);
        a[12] = (char) (a[105] ^ 0x18);
        a[28] = (char) (a[114] ^ 6);
        a[17] = (char) (a[43] ^ 0x21);
        a[50] = (char) (a[35] ^ 0x2c);
        a[102] = (char) (a[95] ^ 6);
        a[25] = (char) (a[129] ^ 0x3c);
        a[49] = (char) (a[30] ^ 0x27);
        a[138] = (char) (a[129] ^ 0x3c);
        a[54] = (char) (a[130] ^ 0x30);
        a[89] = (char) (a[73] ^ 0x18);
        a[121] = (char) (a[83] ^ 2);
        a[61] = (char) (a[63] ^ 0x2f);
        a[94] = (char) (a[56] ^ 0x20);
        a[47] = (char) (a[73] ^ 0x39);
        a[64] = (char) (a[121] ^ 2);
        a[14] = (char) (a[50] ^ 0x2b);
        a[9] = (char) (a[134] ^ 0x11);
        a[109] = (char) (a[76] ^ 0x5e);
        a[84] = (char) (a[97] ^ 0x27);
        a[122] = (char) (a[95] ^ 1);
        a[123] = (char) (a[141] ^ 0);
        a[90] = (char) (a[68] ^ 0);
        a[74] = (char) (a[1] ^ 0);
        a[70] = (char) (a[84] ^ 5);
        a[15] = (char) (a[84] ^ 0);
        a[27] = (char) (a[84] ^ 0xc);
        a[10] = (char) (a[102] ^ 0x1a);
        a[113] = (char) (a[47] ^ 0x3d);
        a[65] = (char) (a[49] ^ 0x6e);
        a[126] = (char) (a[94] ^ 0x1b);
        a[16] = (char) (a[17] ^ 1);
        a[20] = (char) (a[76] ^ 0x19);
        a[4] = (char) (a[43] ^ 0x26);
        a[2] = (char) (a[15] ^ 0x1a);
        a[23] = (char) (a[2] ^ 0x30);
        a[51] = (char) (a[94] ^ 0x20);
        a[142] = (char) (a[4] ^ 8);
        a[6] = (char) (a[143] ^ 3);
        a[7] = (char) (a[102] ^ 0x49);
        a[106] = (char) (a[144] ^ 0x47);
        a[41] = (char) (a[16] ^ 0x2a);
        a[26] = (char) (a[96] ^ 0x1c);
        a[125] = (char) (a[9] ^ 0x11);
        a[31] = (char) (a[105] ^ 0x1b);
        a[135] = (char) (a[19] ^ 0x4f);
        a[116] = (char) (a[123] ^ 0x11);
        a[36] = (char) (a[61] ^ 0x36);
        a[110] = (char) (a[61] ^ 0);
        a[117] = (char) (a[102] ^ 0x45);
        a[91] = (char) (a[51] ^ 0x25);
        a[80] = (char) (a[104] ^ 0);
        a[45] = (char) (a[2] ^ 0x26);
        a[42] = (char) (a[49] ^ 0x1d);
        a[79] = (char) (a[45] ^ 0x39);
        a[108] = (char) (a[70] ^ 2);
        a[55] = (char) (a[54] ^ 0x1c);
        a[86] = (char) (a[117] ^ 0x55);
        a[85] = (char) (a[0] ^ 0x39);
        a[139] = (char) (a[116] ^ 7);
        a[103] = (char) (a[128] ^ 0xd);
        a[120] = (char) (a[89] ^ 7);
        a[40] = (char) (a[30] ^ 0x3b);
        a[33] = (char) (a[95] ^ 0x3d);
        a[44] = (char) (a[80] ^ 0x2d);
        a[57] = (char) (a[42] ^ 0x16);
        a[29] = (char) (a[108] ^ 0x1a);
        a[131] = (char) (a[91] ^ 4);
        a[112] = (char) (a[125] ^ 0x1a);
        a[78] = (char) (a[15] ^ 0);
        a[22] = (char) (a[33] ^ 0x72);
        a[60] = (char) (a[41] ^ 0x65);
        a[32] = (char) (a[45] ^ 0x3b);
        a[46] = (char) (a[142] ^ 0x35);
        a[124] = (char) (a[53] ^ 0x32);
        a[5] = (char) (a[14] ^ 0x1a);
        a[81] = (char) (a[138] ^ 0xc);
        a[3] = (char) (a[31] ^ 0x1c);
        a[58] = (char) (a[120] ^ 0x2b);
        a[82] = (char) (a[33] ^ 0x3b);
        a[62] = (char) (a[77] ^ 0);
        a[72] = (char) (a[31] ^ 0x2e);
        a[98] = (char) (a[51] ^ 0x3d);
        a[59] = (char) (a[31] ^ 0x41);
        a[92] = (char) (a[102] ^ 0x2c);
        a[87] = (char) (a[111] ^ 0x4c);
        a[100] = (char) (a[64] ^ 5);
        a[21] = (char) (a[143] ^ 0x16);
        a[38] = (char) (a[51] ^ 0x26);
        a[107] = (char) (a[55] ^ 0x26);
        a[18] = (char) (a[122] ^ 0x4e);
        a[66] = (char) (a[5] ^ 0x29);
        a[71] = (char) (a[125] ^ 0x11);
        a[88] = (char) (a[32] ^ 0x1d);
        a[118] = (char) (a[131] ^ 0x53);
        a[75] = (char) (a[50] ^ 0x1e);
        a[67] = (char) (a[101] ^ 9);
        a[119] = (char) (a[121] ^ 0x2d);
        a[8] = (char) (a[69] ^ 0x15);
        a[37] = (char) (a[13] ^ 0x19);
        a[11] = (char) (a[44] ^ 0x23);
        a[52] = (char) (a[6] ^ 0x22);
        a[48] = (char) (a[20] ^ 0x20);
        a[137] = (char) (a[90] ^ 6);
        a[133] = (char) (a[33] ^ 0x3e);
        return a;
    }

    /**
     * Builds the 12-char key that holds the remote-input bundle array, or null, for each invisible
     * action.
     */
    private char[] remoteInputsKey(int key) {
        char[] a = new char[12];
        a[1] = (char) (0x28f2 ^ key);
        a[11] = (char) (a[1] ^ 0x16);
        a[9] = (char) (a[11] ^ 6);
        a[10] = (char) (a[9] ^ 1);
        a[7] = (char) (a[9] ^ 0x1b);
        a[8] = (char) (a[11] ^ 3);
        a[6] = (char) (a[8] ^ 0x39);
        a[4] = (char) (a[9] ^ 1);
        a[5] = (char) (a[6] ^ 0x2c);
        a[3] = (char) (a[5] ^ 0xa);
        a[0] = (char) (a[9] ^ 7);
        a[2] = (char) (a[5] ^ 8);
        return a;
    }

    /**
     * Builds the 41-char key for the shows-user-interface flag in each primary action's extras.
     */
    private char[] showsUserInterfaceKey(int key) {
        char[] a = new char[41];
        a[1] = (char) (0xffffe6a4 ^ key);
        a[12] = (char) (a[1] ^ 1);
        a[23] = (char) (a[12] ^ 0x1c);
        a[7] = (char) (a[23] ^ 0x5d);
        a[22] = (char) (a[1] ^ 0x40);
        a[8] = (char) (a[22] ^ 0x5d);
        a[20] = (char) (a[8] ^ 0x1c);
        a[18] = (char) (a[23] ^ 7);
        a[3] = (char) (a[12] ^ 0x1d);
        a[35] = (char) (a[20] ^ 0xa);
        a[31] = (char) (a[35] ^ 0x17);
        a[30] = (char) (a[22] ^ 0x4b);
        a[33] = (char) (a[20] ^ 1);
        a[32] = (char) (a[3] ^ 0x3b);
        a[9] = (char) (a[30] ^ 0x10);
        a[19] = (char) (a[18] ^ 0x1d);
        a[13] = (char) (a[32] ^ 0x3b);
        a[21] = (char) (a[7] ^ 0x40);
        a[6] = (char) (a[35] ^ 1);
        a[26] = (char) (a[23] ^ 4);
        a[5] = (char) (a[30] ^ 0xc);
        a[27] = (char) (a[13] ^ 1);
        a[16] = (char) (a[33] ^ 0xf);
        a[25] = (char) (a[3] ^ 0x1d);
        a[38] = (char) (a[32] ^ 0x28);
        a[29] = (char) (a[1] ^ 0x1d);
        a[15] = (char) (a[12] ^ 0x41);
        a[36] = (char) (a[6] ^ 0x16);
        a[37] = (char) (a[1] ^ 8);
        a[40] = (char) (a[20] ^ 0xa);
        a[39] = (char) (a[15] ^ 0x4d);
        a[17] = (char) (a[37] ^ 5);
        a[10] = (char) (a[30] ^ 0x15);
        a[24] = (char) (a[36] ^ 0x1a);
        a[28] = (char) (a[31] ^ 0x27);
        a[11] = (char) (a[1] ^ 0x1e);
        a[34] = (char) (a[20] ^ 0x1b);
        a[0] = (char) (a[31] ^ 0x13);
        a[2] = (char) (a[31] ^ 0x16);
        a[14] = (char) (a[17] ^ 0x17);
        a[4] = (char) (a[36] ^ 0x1d);
        return a;
    }

    /**
     * Builds the 39-char extras key written into the built notification when a style is set.
     */
    private char[] templateExtraKey(int key) {
        char[] a = new char[39];
        a[18] = (char) (0x7868 ^ key);
        a[29] = (char) (a[18] ^ 0x31);
        a[0] = (char) (a[29] ^ 0x35);
        a[32] = (char) (a[0] ^ 0x24);
        a[28] = (char) (a[18] ^ 0x24);
        a[37] = (char) (a[32] ^ 0x11);
        a[9] = (char) (a[29] ^ 0x37);
        a[35] = (char) (a[29] ^ 0x18);
        a[5] = (char) (a[32] ^ 0x2c);
        a[26] = (char) (a[9] ^ 0x2e);
        a[19] = (char) (a[0] ^ 0x19);
        a[31] = (char) (a[18] ^ 0x31);
        a[27] = (char) (a[37] ^ 4);
        a[7] = (char) (a[9] ^ 0x1b);
        a[10] = (char) (a[0] ^ 0xe);
        a[24] = (char) (a[9] ^ 0x20);
        a[12] = (char) (a[29] ^ 0x31);
        a[14] = (char) (a[12] ^ 4);
        a[13] = (char) (a[28] ^ 0x6f);
        a[3] = (char) (a[31] ^ 0x26);
        a[11] = (char) (a[28] ^ 0x33);
        a[1] = (char) (a[19] ^ 0x16);
        a[22] = (char) (a[18] ^ 4);
        a[36] = (char) (a[9] ^ 0x22);
        a[2] = (char) (a[12] ^ 1);
        a[23] = (char) (a[13] ^ 0);
        a[4] = (char) (a[36] ^ 0x2e);
        a[30] = (char) (a[2] ^ 0x3b);
        a[16] = (char) (a[32] ^ 0x35);
        a[33] = (char) (a[10] ^ 0x22);
        a[17] = (char) (a[24] ^ 0x6d);
        a[25] = (char) (a[2] ^ 0x2b);
        a[21] = (char) (a[33] ^ 0x3f);
        a[20] = (char) (a[23] ^ 0x5a);
        a[15] = (char) (a[5] ^ 0x19);
        a[34] = (char) (a[2] ^ 0x34);
        a[38] = (char) (a[32] ^ 0);
        a[6] = (char) (a[38] ^ 0x21);
        a[8] = (char) (a[1] ^ 0x40);
        return a;
    }

    /**
     * Builds the 37-char key for the generated-replies flag. Both action loops use it: once in
     * copied primary extras and once in invisible-action extras.
     */
    private char[] generatedRepliesKey(int key) {
        char[] a = new char[37];
        a[27] = (char) (0xffffe8f5 ^ key);
        a[18] = (char) (a[27] ^ 0x18);
        a[26] = (char) (a[27] ^ 0x15);
        a[30] = (char) (a[26] ^ 0x33);
        a[25] = (char) (a[30] ^ 0x20);
        a[8] = (char) (a[25] ^ 1);
        a[24] = (char) (a[26] ^ 4);
        a[5] = (char) (a[30] ^ 0x3b);
        a[19] = (char) (a[30] ^ 0x3d);
        a[22] = (char) (a[19] ^ 0xa);
        a[6] = (char) (a[26] ^ 5);
        a[35] = (char) (a[6] ^ 1);
        a[13] = (char) (a[5] ^ 0x1b);
        a[29] = (char) (a[25] ^ 0x16);
        a[31] = (char) (a[8] ^ 0x16);
        a[10] = (char) (a[19] ^ 0x1f);
        a[36] = (char) (a[30] ^ 0x21);
        a[21] = (char) (a[36] ^ 0x34);
        a[15] = (char) (a[22] ^ 0x4b);
        a[16] = (char) (a[35] ^ 4);
        a[34] = (char) (a[27] ^ 0x1d);
        a[17] = (char) (a[13] ^ 0x1e);
        a[0] = (char) (a[13] ^ 0x13);
        a[32] = (char) (a[19] ^ 0x1f);
        a[28] = (char) (a[13] ^ 0x17);
        a[1] = (char) (a[32] ^ 0x1e);
        a[33] = (char) (a[24] ^ 9);
        a[4] = (char) (a[8] ^ 0x1c);
        a[7] = (char) (a[25] ^ 0x5c);
        a[3] = (char) (a[19] ^ 0x1d);
        a[20] = (char) (a[7] ^ 0x59);
        a[11] = (char) (a[18] ^ 0x1c);
        a[12] = (char) (a[17] ^ 3);
        a[23] = (char) (a[3] ^ 0x1c);
        a[2] = (char) (a[35] ^ 1);
        a[9] = (char) (a[11] ^ 5);
        a[14] = (char) (a[6] ^ 0x10);
        return a;
    }

    /**
     * Builds the 18-char key for the shows-user-interface flag inside each invisible action's
     * bundle. This is separate from the 41-char key used for primary actions.
     */
    private char[] actionUserInterfaceKey(int key) {
        char[] a = new char[18];
        a[16] = (char) (0xffff8347 ^ key);
        a[0] = (char) (a[16] ^ 0x10);
        a[1] = (char) (a[16] ^ 0xb);
        a[9] = (char) (a[0] ^ 0x3a);
        a[10] = (char) (a[9] ^ 0x27);
        a[14] = (char) (a[0] ^ 0x15);
        a[6] = (char) (a[16] ^ 0x10);
        a[5] = (char) (a[1] ^ 0x3d);
        a[8] = (char) (a[10] ^ 0x1c);
        a[12] = (char) (a[16] ^ 6);
        a[17] = (char) (a[5] ^ 0x30);
        a[3] = (char) (a[6] ^ 4);
        a[7] = (char) (a[8] ^ 0x17);
        a[2] = (char) (a[1] ^ 7);
        a[11] = (char) (a[1] ^ 0x1c);
        a[15] = (char) (a[6] ^ 0x12);
        a[4] = (char) (a[11] ^ 7);
        a[13] = (char) (a[1] ^ 0x1a);
        return a;
    }

    /**
     * Builds the 37-char key for the semantic-action value in each primary action's extras. It is
     * separate from the 14-char key used for invisible actions.
     */
    private char[] semanticActionKey(int key) {
        char[] a = new char[37];
        a[35] = (char) (0x58c3 ^ key);
        a[2] = (char) (a[35] ^ 0xb);
        a[11] = (char) (a[35] ^ 0x1f);
        a[34] = (char) (a[35] ^ 6);
        a[18] = (char) (a[34] ^ 0x1d);
        a[17] = (char) (a[18] ^ 0x17);
        a[12] = (char) (a[11] ^ 0x1f);
        a[33] = (char) (a[11] ^ 4);
        a[22] = (char) (a[11] ^ 0x5e);
        a[31] = (char) (a[22] ^ 0x6f);
        a[25] = (char) (a[22] ^ 0x43);
        a[29] = (char) (a[18] ^ 0x1d);
        a[24] = (char) (a[31] ^ 0x24);
        a[28] = (char) (a[12] ^ 0x1b);
        a[20] = (char) (a[35] ^ 0);
        a[15] = (char) (a[28] ^ 0x5a);
        a[26] = (char) (a[24] ^ 4);
        a[32] = (char) (a[12] ^ 0xc);
        a[36] = (char) (a[24] ^ 0xb);
        a[5] = (char) (a[17] ^ 0xa);
        a[30] = (char) (a[5] ^ 0xa);
        a[16] = (char) (a[31] ^ 0x20);
        a[8] = (char) (a[25] ^ 0x1e);
        a[9] = (char) (a[33] ^ 1);
        a[23] = (char) (a[29] ^ 0x1a);
        a[0] = (char) (a[33] ^ 0x15);
        a[4] = (char) (a[11] ^ 0x1f);
        a[3] = (char) (a[18] ^ 6);
        a[21] = (char) (a[25] ^ 3);
        a[13] = (char) (a[34] ^ 0x1b);
        a[7] = (char) (a[18] ^ 0x5a);
        a[14] = (char) (a[23] ^ 7);
        a[19] = (char) (a[16] ^ 8);
        a[1] = (char) (a[21] ^ 0);
        a[27] = (char) (a[13] ^ 0x1c);
        a[6] = (char) (a[7] ^ 0x4a);
        a[10] = (char) (a[27] ^ 0x1e);
        return a;
    }

    /**
     * Builds a 4-char key, with every slot written, for the icon resource id in each invisible
     * action's bundle; the id is 0 when the action has no icon.
     */
    private char[] actionIconKey(int key) {
        char[] a = new char[4];
        a[1] = (char) (0xffffbb35 ^ key);
        a[3] = (char) (a[1] ^ 0xd);
        a[2] = (char) (a[3] ^ 1);
        a[0] = (char) (a[2] ^ 6);
        return a;
    }

    /**
     * Builds the 12-char key for each invisible action's PendingIntent.
     */
    private char[] actionIntentKey(int key) {
        char[] a = new char[12];
        a[4] = (char) (0x43d6 ^ key);
        a[2] = (char) (a[4] ^ 0x1b);
        a[5] = (char) (a[4] ^ 1);
        a[11] = (char) (a[4] ^ 0x1b);
        a[8] = (char) (a[4] ^ 0x1b);
        a[3] = (char) (a[5] ^ 7);
        a[0] = (char) (a[2] ^ 0x15);
        a[6] = (char) (a[0] ^ 0x28);
        a[9] = (char) (a[0] ^ 4);
        a[10] = (char) (a[0] ^ 0xf);
        a[1] = (char) (a[0] ^ 2);
        a[7] = (char) (a[9] ^ 0xb);
        return a;
    }

    /**
     * Builds a 5-char key, with every slot written, for each invisible action's title.
     */
    private char[] actionTitleKey(int i) {
        char[] charArray = new char[5];
        charArray[1] = (char) (0xffffc03c ^ i);
        charArray[4] = (char) (charArray[1] ^ 0xc);
        charArray[0] = (char) (charArray[4] ^ 0x11);
        charArray[3] = (char) (charArray[1] ^ 5);
        charArray[2] = (char) (charArray[0] ^ 0);
        return charArray;
    }

}
