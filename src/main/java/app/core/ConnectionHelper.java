/*
 * Static connectivity and dialog helpers for an Android app. isNetworkAvailable feeds both
 * executeWithErrorHandling, which runs a plain action, and executeWithErrorHandlingSuspend, which
 * is continuation-based. Each runs the caller's action only when a network is reported, and turns
 * an offline state or a SocketTimeoutException into an error dialog through showErrorDialog.
 * showErrorDialog wraps the texts in a SessionRecord and shows an ErrorDialogFragment. The private
 * char-array builders produce the service name, null-check labels, dialog tag, package name and
 * exception text, each derived from the integer its caller passes.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.jaldavik.mobile.android.invest.R;

import java.net.SocketTimeoutException;

/**
 * Every member is static, so no instance is needed.
 */
public final class ConnectionHelper {
    /**
     * Returns true only when a context is given, the system service resolves to a
     * ConnectivityManager, and the active network's capabilities include one of three transports;
     * any missing link along that chain yields false.
     */
    public static final boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // Assembles the 12-character service name handed to getSystemService: element 11 is set
        // first from two constants and every other element is XORed from one set earlier, so the
        // assignment order matters.
        char[] serviceNameChars = new char[12];
        serviceNameChars[11] = (char) (0x1b5f ^ 0x1b26);
        serviceNameChars[6] = (char) (serviceNameChars[11] ^ 0xd);
        serviceNameChars[8] = (char) (serviceNameChars[6] ^ 2);
        serviceNameChars[4] = (char) (serviceNameChars[6] ^ 0x11);
        serviceNameChars[2] = (char) (serviceNameChars[11] ^ 0x17);
        serviceNameChars[3] = (char) (serviceNameChars[11] ^ 0x17);
        serviceNameChars[5] = (char) (serviceNameChars[2] ^ 0xd);
        serviceNameChars[9] = (char) (serviceNameChars[6] ^ 0x1d);
        serviceNameChars[0] = (char) (serviceNameChars[6] ^ 0x17);
        serviceNameChars[7] = (char) (serviceNameChars[4] ^ 0xc);
        serviceNameChars[10] = (char) (serviceNameChars[2] ^ 0x1a);
        serviceNameChars[1] = (char) (serviceNameChars[3] ^ 1);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(new String(serviceNameChars).intern());
        if (connectivityManager == null) {
            return false;
        }
        // When nothing is connected getActiveNetwork can give null, the capabilities then come
        // back null and the method falls through to false.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities != null) {
            // Transport ids 1, 0 and 3 are NetworkCapabilities transport constants; a network
            // reporting none of these three counts as unavailable.
            return networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3);
        }
        return false;
    }

    /**
     * Reports whether the package built by packageNameChars is installed: getApplicationInfo
     * returns normally when it is found and throws NameNotFoundException otherwise, while any
     * other exception is not caught and reaches the caller.
     */
    public static final boolean isAppInstalled(Context context) {
        try {
            // The constant expression is the seed from which packageNameChars derives all 41
            // characters, so altering it changes the name looked up.
            String actionPath = new String(packageNameChars((0x7238b914 ^ 0x37f12ec9) - 8)).intern();
            // From API 33 the lookup goes through the ApplicationInfoFlags overload; older releases use the
            // int-flag overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.getPackageManager().getApplicationInfo(actionPath, PackageManager.ApplicationInfoFlags.of(0));
            } else {
                context.getPackageManager().getApplicationInfo(actionPath, 0);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows title and message in a dialog whose confirm button runs onConfirm; cancel only closes it.
     */
    public static final void showInfoDialog(Context context, String title, String message, ResultTask<?> onConfirm) {
        // The positive listener calls onConfirm only when pressed, so a null onConfirm fails at
        // that click rather than when the dialog is shown.
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Throws on a null context or null text argument; depotKey is not checked. Without an
     * FragmentActivity context with a host fragment nothing is shown and the call returns quietly.
     */
    public static final void showErrorDialog(Context context, String str, String str2, String str3, String str4, DepotKey depotKey) {
        DialogFragment baseDialogFragment;
        // Each label passed to requireNonNullParam comes from its own char builder, and all five
        // checks run before any record is built.
        Checks.requireNonNullParam(context, new String(contextCheckChars((0x46a4f076 ^ 0x6f9d20bc) + 11)).intern());
        Checks.requireNonNullParam(str, new String(strCheckChars(-123 - 138658841 ^ 0xb2da658f)).intern());
        Checks.requireNonNullParam(str2, new String(str2CheckChars(1643845637 - 1014637794 - 21)).intern());
        Checks.requireNonNullParam(str3, new String(str3CheckChars(15 - 4181282 ^ 0xf47ba17d)).intern());
        Checks.requireNonNullParam(str4, new String(str4CheckChars(306676637 + 1369668627 - 55)).intern());
        // Builds the single record the dialog displays from the three texts, the current time
        // formatted by AppUtils2.formatMillis, AccountType.ERROR, the detail text str4 and
        // depotKey; the four nulls and 1920 fill the remaining constructor parameters.
        SessionRecord param = new SessionRecord(str, str2, str3, AppUtils2.formatMillis(System.currentTimeMillis()), AccountType.ERROR, str4, depotKey, null, null, null, null, 1920);
        androidx.fragment.app.FragmentManager fragment = null;
        // Only a FragmentActivity supplies the support FragmentManager the DialogFragment needs;
        // any other context leaves it null and ends the call.
        if (context instanceof FragmentActivity) {
            fragment = ((FragmentActivity) context).getSupportFragmentManager();
        }
        if (fragment == null) {
            return;
        }
        // Reads the static field; the value itself is not used.
        int dialogId = ErrorDialogFragment.REQUEST_NONE;
        // The factory receives the record as a one-element list, and a null result from it also
        // ends the call without showing anything.
        if ((baseDialogFragment = ErrorDialogFragment.Factory.create(AppUtils2.toSingletonList(param), null)) == null) {
            return;
        }
        // The 16-character tag from dialogTagChars identifies the shown fragment in the
        // FragmentManager.
        baseDialogFragment.show(fragment, new String(dialogTagChars(-59 - 93035556 ^ 0xfab650bd)).intern());
    }

    /**
     * Returns SuspendState.SUSPENDED when the action suspends, null after showing an error dialog,
     * or the action's result. It either starts the action (label 0) or finishes a resumed call
     * (label 1).
     */
    public static final Object executeWithErrorHandlingSuspend(Context context, DepotKey depotKey, String str, Transformer suspendAction, Continuation2 continuation2) {
        InternetConnectionContinuation internetConnectionContinuation;
        // A passed-in InternetConnectionContinuation is reused only when its label carries the
        // sign bit; otherwise a fresh one wrapping continuation2 is made further down.
        if (continuation2 instanceof InternetConnectionContinuation) {
            internetConnectionContinuation = (InternetConnectionContinuation) continuation2;
            int label = internetConnectionContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                // Adding Integer.MIN_VALUE clears the flag bit through int overflow: 0x80000001 +
                // 0x80000000 wraps to 1, leaving the plain state number.
                internetConnectionContinuation.label = label + Integer.MIN_VALUE;
                Object obj = internetConnectionContinuation.result;
                SuspendState suspendState = SuspendState.SUSPENDED;
                int i = internetConnectionContinuation.label;
                // Both strings are rebuilt on every call: fallbackMessage replaces a null str in
                // the dialog, and resultName labels the null checks on the loaded resources.
                String fallbackMessage = new String(suspendFallbackMessageChars(1098959170 - 624213517 - 90)).intern();
                String resultName = new String(suspendResultCheckChars(-50 - 1843256353 ^ 0xe1c51776)).intern();
                try {
                    // State 0 is the first entry: the stored result is handed to
                    // FintsCodec.throwCause before the network is checked.
                    if (i == 0) {
                        FintsCodec.throwCause(obj);
                        if (isNetworkAvailable(context)) {
                            // The arguments are saved on the continuation and the label set to 1
                            // before invoking the action, so that a resumed call can restore them
                            // in state 1.
                            internetConnectionContinuation.context = context;
                            internetConnectionContinuation.depotKey = depotKey;
                            internetConnectionContinuation.message = str;
                            internetConnectionContinuation.label = 1;
                            obj = suspendAction.invoke(internetConnectionContinuation);
                            // A SUSPENDED return is passed straight up so the caller suspends too;
                            // any other value is the finished result.
                            return obj == suspendState ? suspendState : obj;
                        }
                        // Without an FragmentActivity no dialog can be shown, so the offline case just
                        // returns null.
                        if (!(context instanceof FragmentActivity)) {
                            return null;
                        }
                        String string = context.getString(R.string.error);
                        Checks.checkNotNullNamed(string, resultName);
                        String string2 = context.getString(R.string.error_connection_problem);
                        Checks.checkNotNullNamed(string2, resultName);
                        String string3 = context.getString(R.string.depot_setup_exception_no_connection);
                        Checks.checkNotNullNamed(string3, resultName);
                        // The offline case uses the no-connection text, not the retry text shown
                        // after a timeout; a null str is swapped for fallbackMessage because
                        // showErrorDialog rejects null text.
                        showErrorDialog(context, string, string2, str == null ? fallbackMessage : str, string3, depotKey);
                        return null;
                    }
                    // Any label other than 0 or 1 is a state this method never sets, so it fails
                    // with IllegalStateException.
                    if (i != 1) {
                        throw new IllegalStateException(new String(invalidStateChars(827713512 + 139987506 - 47)).intern());
                    }
                    // State 1 restores the values saved before suspension, passes the result
                    // through FintsCodec.throwCause and then returns it.
                    str = internetConnectionContinuation.message;
                    depotKey = internetConnectionContinuation.depotKey;
                    context = internetConnectionContinuation.context;
                    FintsCodec.throwCause(obj);
                    return obj;
                } catch (Exception e) {
                    // Only SocketTimeoutException becomes a dialog; every other exception,
                    // including the IllegalStateException above, is rethrown unchanged.
                    if (!(e instanceof SocketTimeoutException)) {
                        throw e;
                    }
                    String string = context.getString(R.string.error);
                    Checks.checkNotNullNamed(string, resultName);
                    String string2 = context.getString(R.string.error_connection_problem);
                    Checks.checkNotNullNamed(string2, resultName);
                    // A timeout uses the retry variant of the message. There is no
                    // FragmentActivity check here, so for other contexts showErrorDialog returns
                    // quietly after its null checks.
                    String string3 = context.getString(R.string.depot_setup_exception_no_connection_retry);
                    Checks.checkNotNullNamed(string3, resultName);
                    showErrorDialog(context, string, string2, str == null ? fallbackMessage : str, string3, depotKey);
                    return null;
                }
            }
        }
        // Fresh-continuation path whose steps mirror the resumed-call branch above, so a change to
        // one branch has to be made in both.
        internetConnectionContinuation = new InternetConnectionContinuation<>(continuation2);
        Object obj2 = internetConnectionContinuation.result;
        SuspendState suspendState2 = SuspendState.SUSPENDED;
        int i2 = internetConnectionContinuation.label;
        String fallbackMessage = new String(suspendFallbackMessageChars(1098959170 - 624213517 - 90)).intern();
        String resultName = new String(suspendResultCheckChars(-50 - 1843256353 ^ 0xe1c51776)).intern();
        try {
            if (i2 == 0) {
                FintsCodec.throwCause(obj2);
                if (isNetworkAvailable(context)) {
                    internetConnectionContinuation.context = context;
                    internetConnectionContinuation.depotKey = depotKey;
                    internetConnectionContinuation.message = str;
                    internetConnectionContinuation.label = 1;
                    Object j = suspendAction.invoke(internetConnectionContinuation);
                    return j == suspendState2 ? suspendState2 : j;
                }
                if (!(context instanceof FragmentActivity)) {
                    return null;
                }
                String string = context.getString(R.string.error);
                Checks.checkNotNullNamed(string, resultName);
                String string2 = context.getString(R.string.error_connection_problem);
                Checks.checkNotNullNamed(string2, resultName);
                String string3 = context.getString(R.string.depot_setup_exception_no_connection);
                Checks.checkNotNullNamed(string3, resultName);
                showErrorDialog(context, string, string2, str == null ? fallbackMessage : str, string3, depotKey);
                return null;
            }
            if (i2 != 1) {
                throw new IllegalStateException(new String(invalidStateChars(827713512 + 139987506 - 47)).intern());
            }
            str = internetConnectionContinuation.message;
            depotKey = internetConnectionContinuation.depotKey;
            context = internetConnectionContinuation.context;
            FintsCodec.throwCause(obj2);
            return obj2;
        } catch (Exception e2) {
            if (!(e2 instanceof SocketTimeoutException)) {
                throw e2;
            }
            String string3 = context.getString(R.string.error);
            Checks.checkNotNullNamed(string3, resultName);
            String string4 = context.getString(R.string.error_connection_problem);
            Checks.checkNotNullNamed(string4, resultName);
            String string5 = context.getString(R.string.depot_setup_exception_no_connection_retry);
            Checks.checkNotNullNamed(string5, resultName);
            showErrorDialog(context, string3, string4, str == null ? fallbackMessage : str, string5, depotKey);
            return null;
        }
    }

    /**
     * Runs function0 only when isNetworkAvailable is true and returns its value; offline or on a
     * SocketTimeoutException it shows an error dialog and returns null. A null context counts as
     * offline, so the action is skipped and null comes back with no dialog.
     */
    public static final <T> T executeWithErrorHandling(Context context, DepotKey depotKey, String str, ResultTask<? extends T> function0) {
        String string;
        // The fallback text and null-check label come from their own builders, separate from those
        // the suspend variant uses.
        String fallbackMessage = new String(fallbackMessageChars(78 - 101080745 ^ 0xbee821c9)).intern();
        String resultName = new String(resultCheckChars(677726537 - -439251426 - 118)).intern();
        if (isNetworkAvailable(context)) {
            try {
                return function0.invoke();
            } catch (Exception e) {
                // Exceptions other than a timeout from function0 are rethrown as they are.
                if (!(e instanceof SocketTimeoutException)) {
                    throw e;
                }
                String string2 = context.getString(R.string.error);
                Checks.checkNotNullNamed(string2, resultName);
                String string3 = context.getString(R.string.error_connection_problem);
                Checks.checkNotNullNamed(string3, resultName);
                // A null str is replaced so that showErrorDialog, which rejects null text, does
                // not throw.
                if (str == null) {
                    str = fallbackMessage;
                }
                string = context.getString(R.string.depot_setup_exception_no_connection_retry);
                Checks.checkNotNullNamed(string, resultName);
                showErrorDialog(context, string2, string3, str, string, depotKey);
                return null;
            }
        }
        // Offline with a context that is not an FragmentActivity: null is returned and no dialog is
        // shown.
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        String string5 = context.getString(R.string.error);
        Checks.checkNotNullNamed(string5, resultName);
        String string6 = context.getString(R.string.error_connection_problem);
        Checks.checkNotNullNamed(string6, resultName);
        if (str == null) {
            str = fallbackMessage;
        }
        string = context.getString(R.string.depot_setup_exception_no_connection);
        Checks.checkNotNullNamed(string, resultName);
        showErrorDialog(context, string5, string6, str, string, depotKey);
        return null;
    }

    /**
     * Builds the dialog tag: element 10 comes from the seed and each other element is XORed from
     * one set before it, so reordering the statements changes the result.
     */
    private static char[] dialogTagChars(int i) {
        char[] cs = new char[16];
        cs[10] = (char) (0x3358 ^ i);
        cs[15] = (char) (cs[10] ^ 0x23);
        cs[6] = (char) (cs[10] ^ 0x21);
        cs[1] = (char) (cs[6] ^ 0x10);
        cs[14] = (char) (cs[6] ^ 0xa);
        cs[9] = (char) (cs[6] ^ 2);
        cs[3] = (char) (cs[9] ^ 4);
        cs[2] = (char) (cs[3] ^ 0x17);
        cs[4] = (char) (cs[14] ^ 0);
        cs[7] = (char) (cs[6] ^ 0x29);
        cs[8] = (char) (cs[7] ^ 0x23);
        cs[13] = (char) (cs[15] ^ 0xb);
        cs[12] = (char) (cs[13] ^ 0xd);
        cs[5] = (char) (cs[12] ^ 0xc);
        cs[11] = (char) (cs[15] ^ 0xe);
        cs[0] = (char) (cs[5] ^ 0x22);
        return cs;
    }

    /**
     * Builds the 12-character null-check label for str4, seeded into element 8.
     */
    private static char[] str4CheckChars(int i) {
        char[] cs = new char[12];
        // The cast to char keeps only the low 16 bits of 0xffffff0a ^ i, so the high bits of both
        // operands drop out of the result.
        cs[8] = (char) (0xffffff0a ^ i);
        cs[6] = (char) (cs[8] ^ 0x16);
        cs[10] = (char) (cs[6] ^ 2);
        cs[11] = (char) (cs[10] ^ 2);
        cs[3] = (char) (cs[10] ^ 8);
        cs[2] = (char) (cs[3] ^ 0x1d);
        cs[9] = (char) (cs[6] ^ 4);
        cs[1] = (char) (cs[10] ^ 0x15);
        cs[5] = (char) (cs[10] ^ 0x2a);
        cs[4] = (char) (cs[10] ^ 0x15);
        cs[0] = (char) (cs[11] ^ 0);
        cs[7] = (char) (cs[3] ^ 0x1c);
        return cs;
    }

    /**
     * Builds the 47-character message of the IllegalStateException for an unknown continuation
     * label, seeded into element 44.
     */
    private static char[] invalidStateChars(int i) {
        char[] cs = new char[47];
        cs[44] = (char) (0xfffff182 ^ i);
        cs[12] = (char) (cs[44] ^ 0x1c);
        cs[19] = (char) (cs[44] ^ 0xf);
        cs[23] = (char) (cs[12] ^ 0x55);
        cs[36] = (char) (cs[19] ^ 0xe);
        cs[39] = (char) (cs[23] ^ 0x4f);
        cs[31] = (char) (cs[36] ^ 0x4f);
        cs[10] = (char) (cs[36] ^ 0xd);
        cs[17] = (char) (cs[36] ^ 0xa);
        cs[5] = (char) (cs[10] ^ 0x11);
        cs[9] = (char) (cs[44] ^ 0x1b);
        cs[15] = (char) (cs[44] ^ 0x4e);
        cs[0] = (char) (cs[39] ^ 0xc);
        cs[41] = (char) (cs[36] ^ 7);
        cs[4] = (char) (cs[5] ^ 0x54);
        cs[25] = (char) (cs[23] ^ 0x49);
        cs[24] = (char) (cs[17] ^ 0x45);
        cs[35] = (char) (cs[36] ^ 0x1c);
        cs[37] = (char) (cs[44] ^ 0x49);
        cs[18] = (char) (cs[41] ^ 0xa);
        cs[3] = (char) (cs[24] ^ 0x4b);
        cs[1] = (char) (cs[35] ^ 0x15);
        cs[26] = (char) (cs[9] ^ 0x1c);
        cs[20] = (char) (cs[36] ^ 7);
        cs[14] = (char) (cs[12] ^ 0x10);
        cs[40] = (char) (cs[10] ^ 0x17);
        cs[2] = (char) (cs[9] ^ 0x1e);
        cs[6] = (char) (cs[0] ^ 0xc);
        cs[43] = (char) (cs[37] ^ 0x54);
        cs[21] = (char) (cs[24] ^ 0x55);
        cs[32] = (char) (cs[14] ^ 0x45);
        cs[8] = (char) (cs[31] ^ 0);
        cs[27] = (char) (cs[36] ^ 0x1e);
        cs[11] = (char) (cs[43] ^ 7);
        cs[45] = (char) (cs[1] ^ 0xf);
        cs[28] = (char) (cs[24] ^ 0x48);
        cs[22] = (char) (cs[3] ^ 9);
        cs[16] = (char) (cs[22] ^ 0x45);
        cs[7] = (char) (cs[2] ^ 0x4c);
        cs[30] = (char) (cs[9] ^ 0x17);
        cs[29] = (char) (cs[1] ^ 0xa);
        cs[33] = (char) (cs[18] ^ 0x12);
        cs[46] = (char) (cs[27] ^ 0x13);
        cs[13] = (char) (cs[17] ^ 0xf);
        cs[34] = (char) (cs[19] ^ 0xf);
        cs[38] = (char) (cs[41] ^ 0xc);
        cs[42] = (char) (cs[25] ^ 0x1c);
        return cs;
    }

    /**
     * Ignores its argument and returns a zero-length array.
     */
    private static char[] suspendFallbackMessageChars(int i) {
        return new char[0];
    }

    /**
     * Ignores its argument and returns a zero-length array.
     */
    private static char[] fallbackMessageChars(int i) {
        return new char[0];
    }

    /**
     * Builds the 5-character label for the str null check, seeded into element 4.
     */
    private static char[] strCheckChars(int i) {
        char[] cs = new char[5];
        cs[4] = (char) (0x5e86 ^ i);
        cs[1] = (char) (cs[4] ^ 0xc);
        cs[2] = (char) (cs[1] ^ 0x1d);
        cs[0] = (char) (cs[2] ^ 0);
        cs[3] = (char) (cs[4] ^ 9);
        return cs;
    }

    /**
     * Builds the 6-character label for the str3 null check, seeded into element 0.
     */
    private static char[] str3CheckChars(int i) {
        char[] cs = new char[6];
        cs[0] = (char) (0xffff93f1 ^ i);
        cs[5] = (char) (cs[0] ^ 0xf);
        cs[2] = (char) (cs[0] ^ 0x15);
        cs[1] = (char) (cs[0] ^ 2);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[4] = (char) (cs[0] ^ 0xe);
        return cs;
    }

    /**
     * Builds the 14-character label the suspend variant passes to checkNotNullNamed, seeded into
     * element 1.
     */
    private static char[] suspendResultCheckChars(int i) {
        char[] cs = new char[14];
        cs[1] = (char) (0x34be ^ i);
        cs[11] = (char) (cs[1] ^ 0x4b);
        cs[6] = (char) (cs[1] ^ 0xc);
        cs[13] = (char) (cs[11] ^ 7);
        cs[3] = (char) (cs[1] ^ 0x36);
        cs[4] = (char) (cs[6] ^ 0x1d);
        cs[5] = (char) (cs[1] ^ 0x17);
        cs[10] = (char) (cs[1] ^ 0x4b);
        cs[12] = (char) (cs[11] ^ 0);
        cs[9] = (char) (cs[5] ^ 0x5a);
        cs[8] = (char) (cs[11] ^ 0x49);
        cs[0] = (char) (cs[1] ^ 2);
        cs[2] = (char) (cs[1] ^ 0x11);
        cs[7] = (char) (cs[6] ^ 7);
        return cs;
    }

    /**
     * Builds the 6-character label for the context null check, seeded into element 4.
     */
    private static char[] contextCheckChars(int i) {
        char[] cs = new char[6];
        cs[4] = (char) (0xffffd0a6 ^ i);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[0] = (char) (cs[4] ^ 0x4f);
        cs[2] = (char) (cs[3] ^ 1);
        cs[1] = (char) (cs[2] ^ 0x1c);
        cs[5] = (char) (cs[2] ^ 0x56);
        return cs;
    }

    /**
     * Builds the 14-character label the synchronous variant passes to checkNotNullNamed, seeded
     * into element 11.
     */
    private static char[] resultCheckChars(int i) {
        char[] cs = new char[14];
        cs[11] = (char) (0xffffba9b ^ i);
        cs[9] = (char) (cs[11] ^ 6);
        cs[13] = (char) (cs[9] ^ 1);
        cs[8] = (char) (cs[13] ^ 0x4e);
        cs[0] = (char) (cs[13] ^ 0x4e);
        cs[6] = (char) (cs[9] ^ 0x41);
        cs[10] = (char) (cs[11] ^ 0);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[1] = (char) (cs[0] ^ 2);
        cs[12] = (char) (cs[0] ^ 0x49);
        cs[4] = (char) (cs[10] ^ 0x5a);
        cs[5] = (char) (cs[13] ^ 0x5b);
        cs[3] = (char) (cs[9] ^ 0x7b);
        cs[7] = (char) (cs[1] ^ 0xb);
        return cs;
    }

    /**
     * Builds the 8-character label for the str2 null check, seeded into element 0.
     */
    private static char[] str2CheckChars(int i) {
        char[] cs = new char[8];
        cs[0] = (char) (0xfffff37d ^ i);
        cs[2] = (char) (cs[0] ^ 0x11);
        cs[3] = (char) (cs[2] ^ 0x16);
        cs[6] = (char) (cs[0] ^ 0x1f);
        cs[7] = (char) (cs[0] ^ 0x16);
        cs[5] = (char) (cs[3] ^ 0);
        cs[1] = (char) (cs[5] ^ 1);
        cs[4] = (char) (cs[1] ^ 0x1c);
        return cs;
    }

    /**
     * Builds the 41-character package name isAppInstalled looks up, seeded into element 8.
     */
    private static char[] packageNameChars(int i) {
        char[] cs = new char[41];
        cs[8] = (char) (0xffff97b3 ^ i);
        cs[23] = (char) (cs[8] ^ 0x14);
        cs[35] = (char) (cs[8] ^ 0x15);
        cs[13] = (char) (cs[23] ^ 8);
        cs[2] = (char) (cs[23] ^ 0x1f);
        cs[36] = (char) (cs[8] ^ 0x12);
        cs[12] = (char) (cs[2] ^ 3);
        cs[20] = (char) (cs[2] ^ 0xc);
        cs[17] = (char) (cs[2] ^ 2);
        cs[19] = (char) (cs[36] ^ 0x5a);
        cs[37] = (char) (cs[23] ^ 0x13);
        cs[25] = (char) (cs[12] ^ 7);
        cs[16] = (char) (cs[13] ^ 0x17);
        cs[4] = (char) (cs[16] ^ 0x1e);
        cs[1] = (char) (cs[17] ^ 0);
        cs[29] = (char) (cs[4] ^ 0x15);
        cs[18] = (char) (cs[16] ^ 0xf);
        cs[27] = (char) (cs[35] ^ 0x5d);
        cs[5] = (char) (cs[13] ^ 0xe);
        cs[11] = (char) (cs[17] ^ 0xe);
        cs[31] = (char) (cs[13] ^ 0x14);
        cs[7] = (char) (cs[27] ^ 0x5c);
        cs[39] = (char) (cs[27] ^ 0x5b);
        cs[3] = (char) (cs[37] ^ 0x4f);
        cs[0] = (char) (cs[5] ^ 0x17);
        cs[28] = (char) (cs[11] ^ 0x12);
        cs[40] = (char) (cs[17] ^ 0x1c);
        cs[34] = (char) (cs[8] ^ 0x1c);
        cs[30] = (char) (cs[36] ^ 0x1d);
        cs[32] = (char) (cs[37] ^ 0);
        cs[38] = (char) (cs[13] ^ 0xe);
        cs[15] = (char) (cs[11] ^ 0x12);
        cs[6] = (char) (cs[17] ^ 0xe);
        cs[14] = (char) (cs[30] ^ 0x47);
        cs[26] = (char) (cs[11] ^ 5);
        cs[24] = (char) (cs[6] ^ 0xe);
        cs[21] = (char) (cs[5] ^ 0x1a);
        cs[22] = (char) (cs[6] ^ 5);
        cs[9] = (char) (cs[19] ^ 0x47);
        cs[10] = (char) (cs[27] ^ 0x40);
        cs[33] = (char) (cs[1] ^ 1);
        return cs;
    }
}
