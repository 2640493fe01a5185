/*
 * Resolves a connection error passed in through the launching intent and hands the outcome back to
 * the caller. It does this either by starting a supplied PendingIntent for a result or by showing
 * an error dialog for a supplied integer code. onCreate reads the intent extras, starts at most
 * one of those paths and sets resolutionState to 1; onActivityResult or onCancel later resets it
 * to 0, sets the activity result and finishes. resolutionState is written in onSaveInstanceState
 * and read back in onCreate, so a recreated activity that was already waiting does not start the
 * resolution a second time. On the result path ApiConnectionManager learns of success through a
 * handler message or of cancellation through reportError, unless a boolean extra switches that
 * off. Every extra key, bundle key, log tag and fixed log text is assembled at run time by XOR-ing
 * character constants rather than written as a literal.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.annotation.KeepName;

import app.core.ApiConnectionManager;
import app.core.Checks2;
import app.core.ConcatUtils;
import app.core.ServicesErrorHelper;
import app.core.StatusResult2;

/**
 * The annotation asks the code shrinker to keep this class name, because activities are declared
 * in the manifest and started by class name. Implementing DialogInterface.OnCancelListener lets
 * the same instance be handed to the error dialog as its cancel callback.
 */
@KeepName
public class GoogleApiActivity extends Activity implements DialogInterface.OnCancelListener {
    /**
     * Assigned in the static initializer rather than at its declaration, so it is not a
     * compile-time constant and reads from other classes go through the field instead of being
     * inlined.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Only 0 and 1 are written in this class: 0 means nothing is pending, and 1 means a
     * PendingIntent was started or an error dialog was shown and the activity is waiting for its
     * outcome. The value survives recreation through the saved-instance bundle.
     */
    public int resolutionState = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Handles the outcome of request code 1, which is the PendingIntent started in onCreate, and
     * of request code 2. For both codes it clears resolutionState and forwards the result code and
     * data unchanged as this activity's own result. Any other request code goes straight to
     * finish(), so every call ends the activity after one delivered result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first so that any fragment-level dispatch in the base class still
        // sees the result.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) { // result of the resolution started in onCreate
            Intent arguments = getIntent();
            // Builds, one character at a time, the key of a boolean extra on the launching intent.
            // Because getBooleanExtra defaults to true, the manager is notified unless the
            // launcher explicitly passed false.
            char[] Str = new char[14];
            Str[13] = (char) (0x792 ^ 0x7e0);
            Str[10] = (char) (Str[13] ^ 0x13);
            Str[12] = (char) (Str[13] ^ 0x17);
            Str[6] = (char) (Str[12] ^ 0x3a);
            Str[11] = (char) (Str[6] ^ 0x38);
            Str[9] = (char) (Str[11] ^ 9);
            Str[5] = (char) (Str[9] ^ 0x17);
            Str[7] = (char) (Str[12] ^ 0x08);
            Str[2] = (char) (Str[6] ^ 0x2b);
            Str[4] = (char) (Str[13] ^ 0x14);
            Str[1] = (char) (Str[11] ^ 0x08);
            Str[0] = (char) (Str[13] ^ 0x1c);
            Str[8] = (char) (Str[0] ^ 0xf);
            Str[3] = (char) (Str[12] ^ 0xc);
            boolean notifyManager = arguments.getBooleanExtra(new String(Str).intern(), true);
            // Clears the pending flag now that the started resolution has reported back.
            resolutionState = 0;
            // setResult has to run before finish() below for the caller to receive resultCode and
            // data. data may be null and is forwarded as is.
            setResult(resultCode, data);
            if (notifyManager) {
                // The manager instance is only fetched when notification is wanted, so launchers
                // that pass false never touch it.
                ApiConnectionManager instance = ApiConnectionManager.getInstance(this);
                // RESULT_OK leads to a handler message and RESULT_CANCELED leads to reportError.
                // Any other result code, such as a custom one returned by the resolution screen,
                // notifies nothing but has still been forwarded by setResult above and still
                // reaches finish() below.
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        // A cancelled resolution is reported as status code 13 with a null second
                        // argument.
                        StatusResult2 status = new StatusResult2(13, null);
                        Intent intent = getIntent();
                        // Builds the key of an int extra whose value goes to reportError beside
                        // the status. A launching intent without that extra makes getIntExtra
                        // return -1.
                        char[] Str4 = new char[17];
                        Str4[6] = (char) (0xfffff3ee ^ 0xfffff389);
                        Str4[8] = (char) (Str4[6] ^ 0x4);
                        Str4[4] = (char) (Str4[6] ^ 0xe);
                        Str4[5] = (char) (Str4[8] ^ 0xd);
                        Str4[1] = (char) (Str4[6] ^ 0x6);
                        Str4[3] = (char) (Str4[6] ^ 0xb);
                        Str4[0] = (char) (Str4[8] ^ 0x5);
                        Str4[11] = (char) (Str4[4] ^ 0xc);
                        Str4[7] = (char) (Str4[11] ^ 0x3a);
                        Str4[13] = (char) (Str4[0] ^ 0x12);
                        Str4[12] = (char) (Str4[13] ^ 0x1a);
                        Str4[16] = (char) (Str4[11] ^ 0x1);
                        Str4[2] = (char) (Str4[7] ^ 0x36);
                        Str4[9] = (char) (Str4[11] ^ 0x9);
                        Str4[14] = (char) (Str4[11] ^ 0x3a);
                        Str4[10] = (char) (Str4[14] ^ 0x36);
                        Str4[15] = (char) (Str4[16] ^ 0xd);
                        instance.reportError(status, intent.getIntExtra(new String(Str4).intern(), -1));
                    }
                } else {
                    // Success is posted as a message with what = 3 on the manager's handler, so
                    // the manager reacts later on that handler's thread, not inside this callback.
                    Handler handler = instance.handler;
                    handler.sendMessage(handler.obtainMessage(3));
                }
            }
        } else if (requestCode == 2) {
            // Request code 2 only clears the flag and forwards the result; the manager is not
            // notified on this path.
            resolutionState = 0;
            setResult(resultCode, data);
        }
        // Every branch above, including an unrecognised request code, ends here, so the activity
        // never waits for a second result.
        finish();
    }

    /**
     * Runs when the dialog shown by the error-code path in onCreate is cancelled, for example by
     * the back key. It reports RESULT_CANCELED with no data and finishes without notifying the
     * manager, unlike a cancelled PendingIntent in onActivityResult.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        resolutionState = 0;
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Chooses and starts the resolution described by the intent extras, unless a restored state
     * shows one is already pending. Paths that start something set resolutionState to 1 and return
     * early so the activity stays alive. Every other path logs an error and falls through to
     * finish() without setting a result.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated. getInt returns 0 for a missing
        // key, so an absent entry restores the idle state.
        if (bundle != null) {
            // Builds the saved-state key character by character; it has to yield exactly the
            // string written in onSaveInstanceState or the restore always reads 0.
            char[] Str = new char[10];
            Str[0] = (char) (0xffffcc63 ^ 0xffffcc11);
            Str[4] = (char) (Str[0] ^ 0x1e);
            Str[6] = (char) (Str[4] ^ 0x18);
            Str[3] = (char) (Str[4] ^ 0x3);
            Str[2] = (char) (Str[4] ^ 0x1f);
            Str[8] = (char) (Str[2] ^ 0x1c);
            Str[9] = (char) (Str[4] ^ 0x2);
            Str[7] = (char) (Str[4] ^ 0x5);
            Str[1] = (char) (Str[2] ^ 0x16);
            Str[5] = (char) (Str[8] ^ 0x1a);
            resolutionState = bundle.getInt(new String(Str).intern());
        }
        // When a resolution was already pending before recreation, nothing is restarted and
        // finish() is not called; the activity simply waits for onActivityResult or onCancel.
        // Example: the state was saved as 1 while the resolution screen was on top, the bundle
        // gives back 1, and this whole block is skipped.
        if (resolutionState != 1) {
            // getExtras returns null when the activity was started with no extras at all, which is
            // handled just below.
            BaseBundle extras = getIntent().getExtras();
            // Builds the log tag that every Log.e call in this method uses.
            char[] Str2 = new char[17];
            Str2[9] = (char) (0x3d56 ^ 0x3d17);
            Str2[0] = (char) (Str2[9] ^ 0x6);
            Str2[15] = (char) (Str2[0] ^ 0x33);
            Str2[3] = (char) (Str2[0] ^ 0x20);
            Str2[5] = (char) (Str2[0] ^ 0x22);
            Str2[13] = (char) (Str2[0] ^ 0x31);
            Str2[7] = (char) (Str2[15] ^ 0x4);
            Str2[2] = (char) (Str2[3] ^ 0x8);
            Str2[4] = (char) (Str2[2] ^ 0x3);
            Str2[11] = (char) (Str2[7] ^ 0x4);
            Str2[14] = (char) (Str2[7] ^ 0x19);
            Str2[16] = (char) (Str2[11] ^ 0xd);
            Str2[10] = (char) (Str2[7] ^ 0x13);
            Str2[12] = (char) (Str2[13] ^ 0x1f);
            Str2[8] = (char) (Str2[10] ^ 0xa);
            Str2[1] = (char) (Str2[16] ^ 0x16);
            Str2[6] = (char) (Str2[5] ^ 0x24);
            String Str5 = new String(Str2).intern();
            // Without extras there is nothing to resolve. The method logs and then reaches
            // finish() with no result set, so the caller sees the platform default
            // RESULT_CANCELED.
            if (extras == null) {
                char[] Str31 = new char[31];
                Str31[18] = (char) (0xffffd2c9 ^ 0xffffd2a0);
                Str31[25] = (char) (Str31[18] ^ 0xc);
                Str31[29] = (char) (Str31[18] ^ 0x8);
                Str31[30] = (char) (Str31[18] ^ 0x1a);
                Str31[11] = (char) (Str31[30] ^ 0x12);
                Str31[21] = (char) (Str31[11] ^ 0xe);
                Str31[9] = (char) (Str31[21] ^ 0x1c);
                Str31[8] = (char) (Str31[21] ^ 0x4f);
                Str31[20] = (char) (Str31[25] ^ 0xd);
                Str31[17] = (char) (Str31[20] ^ 0x1f);
                Str31[12] = (char) (Str31[20] ^ 0x1a);
                Str31[2] = (char) (Str31[29] ^ 0x15);
                Str31[19] = (char) (Str31[9] ^ 0x7);
                Str31[7] = (char) (Str31[20] ^ 0x11);
                Str31[28] = (char) (Str31[21] ^ 0x1d);
                Str31[23] = (char) (Str31[8] ^ 0x54);
                Str31[5] = (char) (Str31[19] ^ 0x1d);
                Str31[6] = (char) (Str31[9] ^ 0x7);
                Str31[15] = (char) (Str31[7] ^ 0x1d);
                Str31[26] = (char) (Str31[20] ^ 0x10);
                Str31[27] = (char) (Str31[26] ^ 0xc);
                Str31[14] = (char) (Str31[15] ^ 0x1);
                Str31[10] = (char) (Str31[23] ^ 0x0);
                Str31[24] = (char) (Str31[27] ^ 0x54);
                Str31[4] = (char) (Str31[12] ^ 0x4);
                Str31[0] = (char) (Str31[24] ^ 0x61);
                Str31[13] = (char) (Str31[10] ^ 0x0);
                Str31[3] = (char) (Str31[25] ^ 0xc);
                Str31[22] = (char) (Str31[10] ^ 0x1);
                Str31[1] = (char) (Str31[12] ^ 0x11);
                Str31[16] = (char) (Str31[28] ^ 0x52);
                Log.e(Str5, new String(Str31).intern());
            } else {
                // Builds the extra key under which the PendingIntent is expected.
                char[] Str32 = new char[14];
                Str32[4] = (char) (0x34e3 ^ 0x348a);
                Str32[1] = (char) (Str32[4] ^ 0xc);
                Str32[11] = (char) (Str32[4] ^ 0xc);
                Str32[0] = (char) (Str32[1] ^ 0x15);
                Str32[10] = (char) (Str32[11] ^ 0x11);
                Str32[12] = (char) (Str32[11] ^ 0xb);
                Str32[9] = (char) (Str32[0] ^ 0x1e);
                Str32[2] = (char) (Str32[9] ^ 0x0);
                Str32[13] = (char) (Str32[1] ^ 0x11);
                Str32[5] = (char) (Str32[1] ^ 0xb);
                Str32[7] = (char) (Str32[9] ^ 0x31);
                Str32[3] = (char) (Str32[4] ^ 0xd);
                Str32[6] = (char) (Str32[13] ^ 0x13);
                Str32[8] = (char) (Str32[6] ^ 0xe);
                // The generic get plus a cast means a value of another type under this key throws
                // ClassCastException here; a missing key gives null.
                PendingIntent pendingIntent = (PendingIntent) extras.get(new String(Str32).intern());
                // Builds the extra key for the error code.
                char[] Str33 = new char[10];
                Str33[0] = (char) (0xffffde0c ^ 0xffffde69);
                Str33[9] = (char) (Str33[0] ^ 0x0);
                Str33[6] = (char) (Str33[9] ^ 0x6);
                Str33[4] = (char) (Str33[6] ^ 0x11);
                Str33[3] = (char) (Str33[4] ^ 0x1d);
                Str33[1] = (char) (Str33[9] ^ 0x17);
                Str33[2] = (char) (Str33[9] ^ 0x17);
                Str33[7] = (char) (Str33[6] ^ 0xc);
                Str33[5] = (char) (Str33[0] ^ 0x3a);
                Str33[8] = (char) (Str33[0] ^ 0x1);
                // Reading the code as a boxed Integer lets a missing extra show up as null instead
                // of a silent default.
                Integer errorCode = (Integer) extras.get(new String(Str33).intern());
                // With neither extra present there is nothing to start; the method logs, finishes
                // and sets no result.
                if (pendingIntent == null && errorCode == null) {
                    char[] Str34 = new char[35];
                    Str34[20] = (char) (0xffff98ab ^ 0xffff98c3);
                    Str34[13] = (char) (Str34[20] ^ 0x1c);
                    Str34[26] = (char) (Str34[20] ^ 0xd);
                    Str34[34] = (char) (Str34[26] ^ 0xb);
                    Str34[11] = (char) (Str34[26] ^ 0x4);
                    Str34[6] = (char) (Str34[11] ^ 0x15);
                    Str34[4] = (char) (Str34[34] ^ 0x18);
                    Str34[30] = (char) (Str34[6] ^ 0x1);
                    Str34[24] = (char) (Str34[20] ^ 0x48);
                    Str34[5] = (char) (Str34[34] ^ 0x7);
                    Str34[23] = (char) (Str34[4] ^ 0x2);
                    Str34[19] = (char) (Str34[34] ^ 0x1a);
                    Str34[12] = (char) (Str34[20] ^ 0x1a);
                    Str34[33] = (char) (Str34[4] ^ 0x19);
                    Str34[0] = (char) (Str34[5] ^ 0x28);
                    Str34[21] = (char) (Str34[20] ^ 0x7);
                    Str34[31] = (char) (Str34[24] ^ 0x54);
                    Str34[29] = (char) (Str34[33] ^ 0x3);
                    Str34[25] = (char) (Str34[4] ^ 0x4);
                    Str34[16] = (char) (Str34[33] ^ 0x4f);
                    Str34[15] = (char) (Str34[20] ^ 0xc);
                    Str34[8] = (char) (Str34[25] ^ 0x52);
                    Str34[9] = (char) (Str34[20] ^ 0x1b);
                    Str34[32] = (char) (Str34[30] ^ 0x1c);
                    Str34[17] = (char) (Str34[21] ^ 0x18);
                    Str34[14] = (char) (Str34[29] ^ 0x9);
                    Str34[7] = (char) (Str34[34] ^ 0x17);
                    Str34[22] = (char) (Str34[9] ^ 0x6);
                    Str34[1] = (char) (Str34[6] ^ 0x17);
                    Str34[18] = (char) (Str34[5] ^ 0x0);
                    Str34[3] = (char) (Str34[24] ^ 0x49);
                    Str34[2] = (char) (Str34[21] ^ 0x1b);
                    Str34[28] = (char) (Str34[0] ^ 0x2e);
                    Str34[10] = (char) (Str34[2] ^ 0x0);
                    Str34[27] = (char) (Str34[31] ^ 0x7);
                    Log.e(Str5, new String(Str34).intern());
                } else {
                    String Str35;
                    // The PendingIntent takes precedence, and the dialog is used only when none
                    // was supplied. Example: if both extras are present the intent is started and
                    // the code is ignored; if only a code of 7 is present a dialog for 7 is shown.
                    if (pendingIntent == null) {
                        // errorCode cannot be null here, because the check above already excluded
                        // the case where both values are null.
                        Checks2.checkNotNull(errorCode);
                        int errorCode3 = errorCode.intValue();
                        // The activity is passed twice, and its second role matches the
                        // DialogInterface.OnCancelListener it implements, which is how onCancel
                        // can be reached.
                        ServicesErrorHelper.INSTANCE.showErrorDialog(this, errorCode3, this);
                        // Returning skips finish(), so the activity stays behind the dialog until
                        // it is cancelled.
                        resolutionState = 1;
                        return;
                    }
                    try {
                        // Request code 1 routes the outcome to the first branch of
                        // onActivityResult. The null fill-in intent and the zero flag mask, flag
                        // values and extra flags send the PendingIntent unchanged.
                        startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
                        // Returning here keeps the activity alive until the started intent
                        // delivers its result.
                        resolutionState = 1;
                        return;
                    } catch (ActivityNotFoundException e) {
                        // Builds the key of a boolean extra that defaults to true when absent.
                        // False means log only; true means report the failure to the manager.
                        char[] Str4 = new char[14];
                        Str4[0] = (char) (0xfffff822 ^ 0xfffff84c);
                        Str4[11] = (char) (Str4[0] ^ 0x9);
                        Str4[10] = (char) (Str4[0] ^ 0xf);
                        Str4[12] = (char) (Str4[11] ^ 0x2);
                        Str4[5] = (char) (Str4[0] ^ 0x17);
                        Str4[7] = (char) (Str4[5] ^ 0x14);
                        Str4[2] = (char) (Str4[7] ^ 0x19);
                        Str4[6] = (char) (Str4[11] ^ 0x38);
                        Str4[1] = (char) (Str4[2] ^ 0x1b);
                        Str4[3] = (char) (Str4[2] ^ 0x1d);
                        Str4[8] = (char) (Str4[2] ^ 0x15);
                        Str4[9] = (char) (Str4[6] ^ 0x31);
                        Str4[4] = (char) (Str4[2] ^ 0x12);
                        Str4[13] = (char) (Str4[2] ^ 0x6);
                        boolean bool = extras.getBoolean(new String(Str4).intern(), true);
                        // In the logging branch the manager is not told anything about the
                        // failure.
                        if (!bool) {
                            // The PendingIntent's own text becomes part of the log message.
                            String Str15 = pendingIntent.toString();
                            // The extra capacity of 36 equals the 35-character prefix plus the
                            // 1-character suffix built below, so the buffer never grows. Example:
                            // a 40-character toString gives a capacity of 76.
                            StringBuilder sb = new StringBuilder(Str15.length() + 36);

                            // Builds the fixed text that goes in front of the PendingIntent's
                            // text.
                            char[] str = new char[35];
                            str[0] = (char) (0x4620 ^ 0x4661);
                            str[31] = (char) (str[0] ^ 0x28);
                            str[7] = (char) (str[0] ^ 0x38);
                            str[27] = (char) (str[7] ^ 0xc);
                            str[4] = (char) (str[27] ^ 0x3);
                            str[28] = (char) (str[0] ^ 0x2f);
                            str[11] = (char) (str[28] ^ 0x1a);
                            str[23] = (char) (str[0] ^ 0x24);
                            str[6] = (char) (str[7] ^ 0xd);
                            str[12] = (char) (str[31] ^ 0x49);
                            str[17] = (char) (str[7] ^ 0x1d);
                            str[19] = (char) (str[4] ^ 0x1);
                            str[9] = (char) (str[6] ^ 0x1a);
                            str[16] = (char) (str[9] ^ 0x0);
                            str[5] = (char) (str[31] ^ 0x0);
                            str[8] = (char) (str[6] ^ 0x54);
                            str[1] = (char) (str[31] ^ 0xa);
                            str[14] = (char) (str[23] ^ 0xa);
                            str[2] = (char) (str[27] ^ 0x1);
                            str[13] = (char) (str[2] ^ 0x12);
                            str[10] = (char) (str[11] ^ 0x1b);
                            str[26] = (char) (str[7] ^ 0x18);
                            str[25] = (char) (str[17] ^ 0x8);
                            str[3] = (char) (str[16] ^ 0x7);
                            str[29] = (char) (str[17] ^ 0x7);
                            str[33] = (char) (str[9] ^ 0x9);
                            str[20] = (char) (str[12] ^ 0x48);
                            str[21] = (char) (str[2] ^ 0x1d);
                            str[32] = (char) (str[9] ^ 0x0);
                            str[22] = (char) (str[0] ^ 0x2d);
                            str[30] = (char) (str[33] ^ 0xf);
                            str[24] = (char) (str[25] ^ 0x4c);
                            str[15] = (char) (str[5] ^ 0x1c);
                            str[34] = (char) (str[12] ^ 0x0);
                            str[18] = (char) (str[33] ^ 0x47);

                            // Builds the one-character text that goes after it.
                            char[] str221 = new char[1];
                            str221[0] = (char) (0x7c42 ^ 0x7c6c);

                            String prefix = new String(str).intern();
                            String suffix = new String(str221).intern();
                            // Joins prefix, PendingIntent text and suffix, in that order, into the
                            // base of the log message.
                            String whatIsString = ConcatUtils.appendAll(sb, prefix, Str15, suffix);
                            // The device build fingerprint decides whether a longer explanation is
                            // added to the message.
                            String FINGERPRINT = Build.FINGERPRINT;

                            // Builds the marker text that is searched for inside the fingerprint.
                            char[] str222 = new char[7];
                            str222[6] = (char) (0x599d ^ 0x59fe);
                            str222[2] = (char) (str222[6] ^ 0xd);
                            str222[3] = (char) (str222[6] ^ 0x6);
                            str222[4] = (char) (str222[3] ^ 0x17);
                            str222[5] = (char) (str222[4] ^ 0x1b);
                            str222[1] = (char) (str222[2] ^ 0xb);
                            str222[0] = (char) (str222[2] ^ 0x9);

                            String fingerprintMarker = new String(str222).intern();

                            // contains is case-sensitive and matches anywhere in the fingerprint.
                            if (FINGERPRINT.contains(fingerprintMarker)) {
                                // Builds a 126-character addition that is appended only for builds
                                // whose fingerprint contains the marker.
                                char[] str22 = new char[126];
                                str22[0] = (char) (0x6ba1 ^ 0x6b81);
                                str22[65] = (char) (str22[0] ^ 0x53);
                                str22[31] = (char) (str22[0] ^ 0x67);
                                str22[118] = (char) (str22[65] ^ 0xa);
                                str22[120] = (char) (str22[65] ^ 0x20);
                                str22[35] = (char) (str22[65] ^ 0x1f);
                                str22[43] = (char) (str22[120] ^ 0x20);
                                str22[78] = (char) (str22[35] ^ 0x18);
                                str22[68] = (char) (str22[43] ^ 0x0);
                                str22[55] = (char) (str22[68] ^ 0x1d);
                                str22[124] = (char) (str22[65] ^ 0x16);
                                str22[82] = (char) (str22[120] ^ 0x73);
                                str22[115] = (char) (str22[31] ^ 0x17);
                                str22[93] = (char) (str22[115] ^ 0x35);
                                str22[110] = (char) (str22[55] ^ 0x1);
                                str22[102] = (char) (str22[43] ^ 0x7);
                                str22[67] = (char) (str22[115] ^ 0x35);
                                str22[86] = (char) (str22[0] ^ 0x48);
                                str22[64] = (char) (str22[67] ^ 0x16);
                                str22[91] = (char) (str22[86] ^ 0xf);
                                str22[39] = (char) (str22[78] ^ 0x18);
                                str22[2] = (char) (str22[102] ^ 0x1c);
                                str22[100] = (char) (str22[78] ^ 0x16);
                                str22[81] = (char) (str22[43] ^ 0x0);
                                str22[122] = (char) (str22[93] ^ 0xa);
                                str22[63] = (char) (str22[120] ^ 0x3a);
                                str22[109] = (char) (str22[122] ^ 0x0);
                                str22[53] = (char) (str22[63] ^ 0x6);
                                str22[3] = (char) (str22[102] ^ 0x1d);
                                str22[28] = (char) (str22[81] ^ 0x1d);
                                str22[84] = (char) (str22[65] ^ 0x1a);
                                str22[125] = (char) (str22[39] ^ 0x42);
                                str22[11] = (char) (str22[86] ^ 0xb);
                                str22[99] = (char) (str22[86] ^ 0x48);
                                str22[48] = (char) (str22[11] ^ 0x0);
                                str22[117] = (char) (str22[99] ^ 0x41);
                                str22[50] = (char) (str22[82] ^ 0x53);
                                str22[92] = (char) (str22[65] ^ 0x1f);
                                str22[74] = (char) (str22[43] ^ 0x1e);
                                str22[114] = (char) (str22[48] ^ 0x43);
                                str22[88] = (char) (str22[48] ^ 0x24);
                                str22[60] = (char) (str22[99] ^ 0x4f);
                                str22[20] = (char) (str22[115] ^ 0x70);
                                str22[113] = (char) (str22[115] ^ 0x35);
                                str22[77] = (char) (str22[120] ^ 0x32);
                                str22[103] = (char) (str22[50] ^ 0x53);
                                str22[17] = (char) (str22[103] ^ 0x48);
                                str22[75] = (char) (str22[17] ^ 0x1d);
                                str22[71] = (char) (str22[115] ^ 0x3e);
                                str22[8] = (char) (str22[109] ^ 0x16);
                                str22[13] = (char) (str22[71] ^ 0x1b);
                                str22[57] = (char) (str22[65] ^ 0x10);
                                str22[52] = (char) (str22[78] ^ 0x17);
                                str22[89] = (char) (str22[100] ^ 0xd);
                                str22[42] = (char) (str22[122] ^ 0x4f);
                                str22[98] = (char) (str22[81] ^ 0x0);
                                str22[7] = (char) (str22[28] ^ 0xf);
                                str22[101] = (char) (str22[2] ^ 0x1d);
                                str22[47] = (char) (str22[102] ^ 0x1d);
                                str22[38] = (char) (str22[89] ^ 0x3f);
                                str22[73] = (char) (str22[48] ^ 0x6);
                                str22[12] = (char) (str22[109] ^ 0xc);
                                str22[44] = (char) (str22[12] ^ 0x6);
                                str22[108] = (char) (str22[82] ^ 0x67);
                                str22[121] = (char) (str22[92] ^ 0x18);
                                str22[70] = (char) (str22[13] ^ 0x1a);
                                str22[123] = (char) (str22[2] ^ 0x1a);
                                str22[24] = (char) (str22[31] ^ 0x28);
                                str22[25] = (char) (str22[113] ^ 0x9);
                                str22[80] = (char) (str22[43] ^ 0x1);
                                str22[1] = (char) (str22[92] ^ 0x38);
                                str22[94] = (char) (str22[8] ^ 0x59);
                                str22[106] = (char) (str22[1] ^ 0x20);
                                str22[26] = (char) (str22[65] ^ 0x5);
                                str22[79] = (char) (str22[38] ^ 0x3f);
                                str22[30] = (char) (str22[103] ^ 0x0);
                                str22[58] = (char) (str22[65] ^ 0x7);
                                str22[69] = (char) (str22[13] ^ 0x55);
                                str22[85] = (char) (str22[82] ^ 0x54);
                                str22[62] = (char) (str22[43] ^ 0x53);
                                str22[33] = (char) (str22[118] ^ 0x16);
                                str22[59] = (char) (str22[38] ^ 0x39);
                                str22[49] = (char) (str22[31] ^ 0x22);
                                str22[87] = (char) (str22[100] ^ 0x42);
                                str22[56] = (char) (str22[68] ^ 0x16);
                                str22[83] = (char) (str22[120] ^ 0x24);
                                str22[19] = (char) (str22[79] ^ 0x1);
                                str22[40] = (char) (str22[13] ^ 0x14);
                                str22[29] = (char) (str22[124] ^ 0x2);
                                str22[66] = (char) (str22[19] ^ 0x1b);
                                str22[14] = (char) (str22[101] ^ 0x7);
                                str22[9] = (char) (str22[42] ^ 0x0);
                                str22[41] = (char) (str22[20] ^ 0x59);
                                str22[6] = (char) (str22[38] ^ 0x3d);
                                str22[32] = (char) (str22[82] ^ 0x4f);
                                str22[15] = (char) (str22[12] ^ 0x43);
                                str22[105] = (char) (str22[56] ^ 0xa);
                                str22[112] = (char) (str22[114] ^ 0x4c);
                                str22[46] = (char) (str22[24] ^ 0x19);
                                str22[107] = (char) (str22[84] ^ 0x49);
                                str22[37] = (char) (str22[106] ^ 0x54);
                                str22[95] = (char) (str22[37] ^ 0x61);
                                str22[16] = (char) (str22[9] ^ 0x57);
                                str22[21] = (char) (str22[114] ^ 0x52);
                                str22[23] = (char) (str22[118] ^ 0xa);
                                str22[76] = (char) (str22[70] ^ 0x3);
                                str22[104] = (char) (str22[76] ^ 0x2);
                                str22[54] = (char) (str22[106] ^ 0x1a);
                                str22[4] = (char) (str22[110] ^ 0x1c);
                                str22[116] = (char) (str22[25] ^ 0x0);
                                str22[10] = (char) (str22[80] ^ 0x1d);
                                str22[22] = (char) (str22[88] ^ 0x22);
                                str22[61] = (char) (str22[54] ^ 0x0);
                                str22[51] = (char) (str22[109] ^ 0x4f);
                                str22[96] = (char) (str22[117] ^ 0x31);
                                str22[27] = (char) (str22[35] ^ 0x5);
                                str22[18] = (char) (str22[91] ^ 0x2);
                                str22[5] = (char) (str22[43] ^ 0x53);
                                str22[111] = (char) (str22[43] ^ 0x14);
                                str22[119] = (char) (str22[99] ^ 0x0);
                                str22[36] = (char) (str22[23] ^ 0x16);
                                str22[34] = (char) (str22[117] ^ 0x6);
                                str22[97] = (char) (str22[8] ^ 0x30);
                                str22[90] = (char) (str22[10] ^ 0x0);
                                str22[45] = (char) (str22[34] ^ 0x15);
                                str22[72] = (char) (str22[11] ^ 0x43);

                                String str1 = new String(str22).intern();
                                // concat returns a new string, leaving the base message unchanged
                                // for the else branch's equivalent use.
                                Str35 = whatIsString.concat(str1);
                            } else {
                                // On other builds the base message is logged without the addition.
                                Str35 = whatIsString;
                            }


                            // Passing the exception makes Log.e write its stack trace beside the
                            // message.
                            Log.e(Str5, Str35, e);
                        } else {
                            // The default branch reports the failure to the manager as status code
                            // 22 and does not log.
                            ApiConnectionManager instance2 = ApiConnectionManager.getInstance(this);
                            StatusResult2 status2 = new StatusResult2(22, null);
                            Intent intent2 = getIntent();
                            // Builds the same kind of int extra key as in onActivityResult; a
                            // missing extra again gives -1.
                            char[] Str4222 = new char[17];
                            Str4222[6] = (char) (0x2f80 ^ 0x2fe7);
                            Str4222[2] = (char) (Str4222[6] ^ 0xe);
                            Str4222[14] = (char) (Str4222[6] ^ 0x38);
                            Str4222[15] = (char) (Str4222[14] ^ 0x36);
                            Str4222[4] = (char) (Str4222[2] ^ 0x0);
                            Str4222[1] = (char) (Str4222[15] ^ 0x8);
                            Str4222[8] = (char) (Str4222[15] ^ 0xa);
                            Str4222[13] = (char) (Str4222[2] ^ 0x1d);
                            Str4222[11] = (char) (Str4222[2] ^ 0xc);
                            Str4222[9] = (char) (Str4222[2] ^ 0x5);
                            Str4222[3] = (char) (Str4222[15] ^ 0x5);
                            Str4222[12] = (char) (Str4222[8] ^ 0xd);
                            Str4222[10] = (char) (Str4222[15] ^ 0x0);
                            Str4222[0] = (char) (Str4222[10] ^ 0xf);
                            Str4222[16] = (char) (Str4222[6] ^ 0x3);
                            Str4222[7] = (char) (Str4222[6] ^ 0x38);
                            Str4222[5] = (char) (Str4222[0] ^ 0x8);
                            instance2.reportError(status2, intent2.getIntExtra(new String(Str4222).intern(), -1));
                        }
                        // Runs after either branch. Unlike the successful paths there is no return
                        // here, so control continues to finish() below with resolutionState at 1
                        // and no result set.
                        resolutionState = 1;
                    } catch (IntentSender.SendIntentException e) {
                        // Builds the fixed log message for a PendingIntent that cannot be sent.
                        char[] Str36 = new char[30];
                        Str36[14] = (char) (0xffffb1d1 ^ 0xffffb1b2);
                        Str36[21] = (char) (Str36[14] ^ 0xa);
                        Str36[7] = (char) (Str36[21] ^ 0x1d);
                        Str36[23] = (char) (Str36[21] ^ 0xe);
                        Str36[9] = (char) (Str36[21] ^ 0x49);
                        Str36[1] = (char) (Str36[9] ^ 0x41);
                        Str36[10] = (char) (Str36[23] ^ 0xb);
                        Str36[26] = (char) (Str36[1] ^ 0x15);
                        Str36[8] = (char) (Str36[26] ^ 0x1b);
                        Str36[2] = (char) (Str36[23] ^ 0xe);
                        Str36[29] = (char) (Str36[26] ^ 0x0);
                        Str36[16] = (char) (Str36[2] ^ 0x49);
                        Str36[24] = (char) (Str36[23] ^ 0x2e);
                        Str36[12] = (char) (Str36[24] ^ 0x3c);
                        Str36[18] = (char) (Str36[29] ^ 0x11);
                        Str36[11] = (char) (Str36[18] ^ 0x4);
                        Str36[17] = (char) (Str36[29] ^ 0x4);
                        Str36[27] = (char) (Str36[24] ^ 0x2c);
                        Str36[13] = (char) (Str36[24] ^ 0x27);
                        Str36[6] = (char) (Str36[24] ^ 0x69);
                        Str36[22] = (char) (Str36[24] ^ 0x27);
                        Str36[4] = (char) (Str36[27] ^ 0x0);
                        Str36[25] = (char) (Str36[12] ^ 0x1b);
                        Str36[28] = (char) (Str36[14] ^ 0xd);
                        Str36[15] = (char) (Str36[14] ^ 0xb);
                        Str36[0] = (char) (Str36[22] ^ 0x28);
                        Str36[19] = (char) (Str36[21] ^ 0x7);
                        Str36[5] = (char) (Str36[4] ^ 0x1);
                        Str36[3] = (char) (Str36[19] ^ 0x2);
                        Str36[20] = (char) (Str36[13] ^ 0xa);
                        Log.e(Str5, new String(Str36).intern(), e);
                    }
                }
            }
            // Reached after missing extras, missing values, ActivityNotFoundException or
            // SendIntentException. None of these set a result, so the caller receives
            // RESULT_CANCELED with no data.
            finish();
        }
    }

    /**
     * Stores resolutionState so that onCreate can tell after recreation whether a resolution is
     * already running. If the key assembled here and the one in onCreate ever differ, a recreated
     * activity reads 0 and starts the same resolution again.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Builds, character by character, the bundle key for the flag.
        char[] Str = new char[10];
        Str[2] = (char) (0xffff8a33 ^ 0xffff8a40);
        Str[1] = (char) (Str[2] ^ 0x16);
        Str[8] = (char) (Str[1] ^ 0xa);
        Str[3] = (char) (Str[8] ^ 0x0);
        Str[9] = (char) (Str[1] ^ 0xb);
        Str[5] = (char) (Str[1] ^ 0x10);
        Str[0] = (char) (Str[1] ^ 0x17);
        Str[6] = (char) (Str[2] ^ 0x7);
        Str[4] = (char) (Str[5] ^ 0x19);
        Str[7] = (char) (Str[0] ^ 0x1b);
        // The int is written on every save, including 0, so a restored bundle always reflects the
        // latest state.
        outState.putInt(new String(Str).intern(), resolutionState);
        // The base class then saves its own window and view state into the same bundle.
        super.onSaveInstanceState(outState);
    }
}
