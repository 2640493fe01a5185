/*
 * Shows a blocking alert dialog when the activity is created and, on a button press, may launch an
 * external activity before finishing. Every visible string (title, button labels, message body,
 * URI parts, intent action, target package, log tag and log format) is assembled at run time from
 * a char array filled by XOR chains, then interned. onCreate picks one of two message bodies from
 * the boolean returned by SignatureChecker.verifySignature; only the first variant adds a positive
 * button. onClick, the listener for both buttons, starts the intent only for the positive button,
 * logs a failed start when the tag is loggable, and always finishes the activity.
 */
package com.google.android.play.core.missingsplits;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.core.ConcatUtils;
import app.core.SignatureChecker;
import app.core.TaggedLogger;

/**
 * The activity registers itself as the listener for every dialog button, so one onClick instance
 * serves both buttons and tells them apart only by the integer button id it receives.
 */
public class PlayCoreMissingSplitsActivity extends Activity implements DialogInterface.OnClickListener {
    /**
     * Builds and shows the dialog in a single pass, with no state kept in fields; everything the
     * buttons need later is fetched again inside onClick.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because Android requires Activity.onCreate to reach its
        // super implementation, or the framework throws when the method returns.
        super.onCreate(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The title is filled slot by slot: the first statement seeds one element from two
        // constants, and each later statement XORs an element that was already assigned with a
        // small constant. Moving a statement above the one whose element it reads would read a
        // zero char and change the text.
        char[] titleChars = new char[19];
        // The chain's root comes only from constants, so the title is the same on every run.
        titleChars[9] = (char) (0x6c14 ^ 0x6c7d);
        titleChars[11] = (char) (titleChars[9] ^ 7);
        titleChars[14] = (char) (titleChars[11] ^ 0xf);
        titleChars[1] = (char) (titleChars[9] ^ 7);
        titleChars[4] = (char) (titleChars[9] ^ 8);
        titleChars[0] = (char) (titleChars[14] ^ 0x28);
        titleChars[10] = (char) (titleChars[11] ^ 1);
        titleChars[17] = (char) (titleChars[10] ^ 0xa);
        titleChars[3] = (char) (titleChars[1] ^ 0x1a);
        titleChars[2] = (char) (titleChars[4] ^ 0x12);
        titleChars[12] = (char) (titleChars[14] ^ 0x41);
        titleChars[18] = (char) (titleChars[17] ^ 1);
        titleChars[15] = (char) (titleChars[14] ^ 8);
        titleChars[5] = (char) (titleChars[17] ^ 9);
        titleChars[8] = (char) (titleChars[17] ^ 0x11);
        titleChars[16] = (char) (titleChars[12] ^ 0x4c);
        titleChars[13] = (char) (titleChars[4] ^ 7);
        titleChars[6] = (char) (titleChars[10] ^ 3);
        titleChars[7] = (char) (titleChars[5] ^ 0xd);
        // Turning off cancelation means Back and taps outside the dialog do not dismiss it, so the
        // activity ends only through a button click reaching onClick.
        AlertDialog.Builder titledBuilder = builder.setTitle(new String(titleChars).intern()).setCancelable(false);
        // The neutral label uses the same scheme; its seed XORs two ints whose upper 16 bits
        // match, so those bits cancel before the cast to char.
        char[] neutralChars = new char[5];
        neutralChars[0] = (char) (0xffffa9f4 ^ 0xffffa9b7);
        neutralChars[3] = (char) (neutralChars[0] ^ 0x30);
        neutralChars[1] = (char) (neutralChars[0] ^ 0x2f);
        neutralChars[4] = (char) (neutralChars[1] ^ 9);
        neutralChars[2] = (char) (neutralChars[3] ^ 0x1c);
        // AlertDialog.Builder setters return the same builder, so builder, titledBuilder, message
        // and later withMessage are all one object, and settings made through any of them
        // accumulate.
        AlertDialog.Builder message = titledBuilder.setNeutralButton(new String(neutralChars).intern(), this);
        // The boolean from this call is the only thing that selects which message body is shown
        // and whether a positive button exists.
        boolean verifySignature = SignatureChecker.verifySignature(this);
        // The eight-character prefix is built before the branch because both message variants
        // start with it, followed by the application label.
        char[] prefixChars = new char[8];
        prefixChars[7] = (char) (0x6a9a ^ 0x6aba);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x74);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x50);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x3c);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x18);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x31);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x50);
        prefixChars[4] = (char) (prefixChars[2] ^ 4);
        String prefix = new String(prefixChars).intern();
        if (verifySignature) {
            // loadLabel returns a CharSequence, and toString turns it into the String that is
            // appended after the prefix and whose length sizes the builder.
            String appLabel = getApplicationInfo().loadLabel(getPackageManager()).toString();
            int labelLength = String.valueOf(appLabel).length();
            // The capacity is the label length plus 8 for the prefix plus 83 for the body, so the
            // builder does not grow; a label "Notes" gives 5 + 91 = 96 characters.
            StringBuilder messageBuilder = new StringBuilder(labelLength + 91).append(prefix).append(appLabel);
            // The 83-character body is built like the title, rooted at index 75. Several slots XOR
            // with 0 and so copy another slot's character exactly.
            char[] messageChars = new char[83];
            messageChars[75] = (char) (0xffffe743 ^ 0xffffe73a);
            messageChars[28] = (char) (messageChars[75] ^ 0x17);
            messageChars[52] = (char) (messageChars[75] ^ 0x15);
            messageChars[74] = (char) (messageChars[52] ^ 0xd);
            messageChars[71] = (char) (messageChars[75] ^ 0x59);
            messageChars[33] = (char) (messageChars[75] ^ 0x17);
            messageChars[72] = (char) (messageChars[75] ^ 0x29);
            messageChars[44] = (char) (messageChars[52] ^ 0x1e);
            messageChars[60] = (char) (messageChars[28] ^ 0x4e);
            messageChars[5] = (char) (messageChars[28] ^ 7);
            messageChars[48] = (char) (messageChars[52] ^ 0x1f);
            messageChars[80] = (char) (messageChars[72] ^ 0x22);
            messageChars[3] = (char) (messageChars[74] ^ 0x41);
            messageChars[16] = (char) (messageChars[52] ^ 5);
            messageChars[13] = (char) (messageChars[75] ^ 0x1c);
            messageChars[24] = (char) (messageChars[16] ^ 0x19);
            messageChars[77] = (char) (messageChars[33] ^ 0x3d);
            messageChars[12] = (char) (messageChars[77] ^ 0x21);
            messageChars[66] = (char) (messageChars[13] ^ 0xa);
            messageChars[70] = (char) (messageChars[66] ^ 0xa);
            messageChars[42] = (char) (messageChars[72] ^ 0x35);
            messageChars[61] = (char) (messageChars[16] ^ 0x1d);
            messageChars[40] = (char) (messageChars[42] ^ 0x45);
            messageChars[23] = (char) (messageChars[44] ^ 0x1f);
            messageChars[58] = (char) (messageChars[48] ^ 0x1c);
            messageChars[36] = (char) (messageChars[48] ^ 0x1e);
            messageChars[27] = (char) (messageChars[5] ^ 0xc);
            messageChars[45] = (char) (messageChars[28] ^ 0xb);
            messageChars[31] = (char) (messageChars[72] ^ 0x70);
            messageChars[49] = (char) (messageChars[72] ^ 0x24);
            messageChars[65] = (char) (messageChars[42] ^ 0x22);
            messageChars[34] = (char) (messageChars[12] ^ 0x16);
            messageChars[37] = (char) (messageChars[24] ^ 5);
            messageChars[32] = (char) (messageChars[33] ^ 0xf);
            messageChars[30] = (char) (messageChars[77] ^ 0x20);
            messageChars[62] = (char) (messageChars[37] ^ 0x1d);
            messageChars[79] = (char) (messageChars[5] ^ 6);
            messageChars[4] = (char) (messageChars[62] ^ 5);
            messageChars[10] = (char) (messageChars[16] ^ 0xe);
            messageChars[35] = (char) (messageChars[77] ^ 0x73);
            messageChars[63] = (char) (messageChars[66] ^ 0xa);
            messageChars[15] = (char) (messageChars[70] ^ 0x10);
            messageChars[64] = (char) (messageChars[61] ^ 0x54);
            messageChars[1] = (char) (messageChars[28] ^ 7);
            messageChars[76] = (char) (messageChars[35] ^ 0);
            messageChars[18] = (char) (messageChars[52] ^ 9);
            messageChars[38] = (char) (messageChars[15] ^ 6);
            messageChars[43] = (char) (messageChars[28] ^ 0x4e);
            messageChars[67] = (char) (messageChars[75] ^ 0x16);
            messageChars[57] = (char) (messageChars[16] ^ 0x1b);
            messageChars[53] = (char) (messageChars[16] ^ 0xc);
            messageChars[47] = (char) (messageChars[76] ^ 0x4e);
            messageChars[0] = (char) (messageChars[67] ^ 0x4f);
            messageChars[59] = (char) (messageChars[30] ^ 0x1e);
            messageChars[41] = (char) (messageChars[65] ^ 0x25);
            messageChars[8] = (char) (messageChars[48] ^ 0x1a);
            messageChars[9] = (char) (messageChars[33] ^ 0);
            messageChars[17] = (char) (messageChars[49] ^ 6);
            messageChars[6] = (char) (messageChars[44] ^ 1);
            messageChars[50] = (char) (messageChars[62] ^ 9);
            messageChars[22] = (char) (messageChars[31] ^ 0x4f);
            messageChars[19] = (char) (messageChars[0] ^ 0x44);
            messageChars[14] = (char) (messageChars[0] ^ 0x51);
            messageChars[51] = (char) (messageChars[34] ^ 8);
            messageChars[82] = (char) (messageChars[42] ^ 0x4b);
            messageChars[21] = (char) (messageChars[6] ^ 0x10);
            messageChars[29] = (char) (messageChars[38] ^ 7);
            messageChars[11] = (char) (messageChars[77] ^ 0x73);
            messageChars[20] = (char) (messageChars[58] ^ 0x4f);
            messageChars[55] = (char) (messageChars[32] ^ 0x41);
            messageChars[2] = (char) (messageChars[10] ^ 0x14);
            messageChars[68] = (char) (messageChars[16] ^ 0xe);
            messageChars[39] = (char) (messageChars[33] ^ 0x1a);
            messageChars[56] = (char) (messageChars[19] ^ 2);
            messageChars[46] = (char) (messageChars[41] ^ 0xb);
            messageChars[69] = (char) (messageChars[32] ^ 0xd);
            messageChars[54] = (char) (messageChars[67] ^ 0xb);
            messageChars[73] = (char) (messageChars[28] ^ 2);
            messageChars[81] = (char) (messageChars[6] ^ 0x16);
            messageChars[25] = (char) (messageChars[76] ^ 0x4f);
            messageChars[26] = (char) (messageChars[82] ^ 0x40);
            messageChars[7] = (char) (messageChars[70] ^ 0x16);
            messageChars[78] = (char) (messageChars[14] ^ 5);
            // The final message is prefix, then label, then body, set on the shared builder.
            AlertDialog.Builder withMessage = message.setMessage(messageBuilder.append(new String(messageChars).intern()).toString());
            // The positive button is added only in this branch, and its click is the one case in
            // which onClick starts an activity.
            char[] positiveChars = new char[9];
            positiveChars[6] = (char) (0x6d7d ^ 0x6d1c);
            positiveChars[0] = (char) (positiveChars[6] ^ 0x33);
            positiveChars[3] = (char) (positiveChars[6] ^ 0xf);
            positiveChars[4] = (char) (positiveChars[0] ^ 0x21);
            positiveChars[5] = (char) (positiveChars[4] ^ 7);
            positiveChars[7] = (char) (positiveChars[5] ^ 0x18);
            positiveChars[1] = (char) (positiveChars[3] ^ 0xb);
            positiveChars[8] = (char) (positiveChars[3] ^ 2);
            positiveChars[2] = (char) (positiveChars[1] ^ 0xc);
            // Registering this activity as the listener routes the positive click to onClick with
            // the positive button id.
            withMessage.setPositiveButton(new String(positiveChars).intern(), this);
        } else {
            // In this branch the dialog keeps only the neutral button, so any click reaches
            // onClick with an id that skips the launch code and just finishes.
            String appLabel = getApplicationInfo().loadLabel(getPackageManager()).toString();
            int labelLength = String.valueOf(appLabel).length();
            // Capacity is the label length plus 87, that is 8 for the prefix plus 79 for this
            // shorter body; an empty label gives exactly 87.
            StringBuilder messageBuilder = new StringBuilder(labelLength + 87).append(prefix).append(appLabel);
            // This 79-character body has its own chain rooted at index 74 and shares no elements
            // with the other branch's array.
            char[] messageChars = new char[79];
            messageChars[74] = (char) (0x2e63 ^ 0x2e17);
            messageChars[8] = (char) (messageChars[74] ^ 0x1d);
            messageChars[29] = (char) (messageChars[8] ^ 0x1d);
            messageChars[19] = (char) (messageChars[8] ^ 0xd);
            messageChars[18] = (char) (messageChars[19] ^ 1);
            messageChars[40] = (char) (messageChars[18] ^ 0x45);
            messageChars[30] = (char) (messageChars[40] ^ 0x53);
            messageChars[10] = (char) (messageChars[29] ^ 0x13);
            messageChars[42] = (char) (messageChars[18] ^ 0);
            messageChars[31] = (char) (messageChars[18] ^ 0x45);
            messageChars[46] = (char) (messageChars[42] ^ 0xc);
            messageChars[17] = (char) (messageChars[31] ^ 0x52);
            messageChars[3] = (char) (messageChars[46] ^ 0x49);
            messageChars[67] = (char) (messageChars[29] ^ 0x1d);
            messageChars[43] = (char) (messageChars[40] ^ 0);
            messageChars[22] = (char) (messageChars[30] ^ 0x1c);
            messageChars[21] = (char) (messageChars[22] ^ 0xc);
            messageChars[50] = (char) (messageChars[19] ^ 5);
            messageChars[45] = (char) (messageChars[17] ^ 0x17);
            messageChars[56] = (char) (messageChars[45] ^ 3);
            messageChars[0] = (char) (messageChars[50] ^ 0x41);
            messageChars[75] = (char) (messageChars[43] ^ 0x4f);
            messageChars[13] = (char) (messageChars[67] ^ 0xc);
            messageChars[60] = (char) (messageChars[30] ^ 0x53);
            messageChars[49] = (char) (messageChars[67] ^ 0x1d);
            messageChars[48] = (char) (messageChars[60] ^ 0x53);
            messageChars[54] = (char) (messageChars[8] ^ 0xd);
            messageChars[52] = (char) (messageChars[17] ^ 0x1e);
            messageChars[33] = (char) (messageChars[67] ^ 7);
            messageChars[64] = (char) (messageChars[3] ^ 0x4f);
            messageChars[68] = (char) (messageChars[43] ^ 0x43);
            messageChars[5] = (char) (messageChars[42] ^ 0xc);
            messageChars[9] = (char) (messageChars[74] ^ 0x1a);
            messageChars[32] = (char) (messageChars[30] ^ 0x12);
            messageChars[63] = (char) (messageChars[42] ^ 0x45);
            messageChars[59] = (char) (messageChars[48] ^ 0x1e);
            messageChars[58] = (char) (messageChars[5] ^ 6);
            messageChars[4] = (char) (messageChars[52] ^ 1);
            messageChars[62] = (char) (messageChars[43] ^ 0x4e);
            messageChars[77] = (char) (messageChars[17] ^ 0x17);
            messageChars[2] = (char) (messageChars[29] ^ 7);
            messageChars[71] = (char) (messageChars[68] ^ 0xf);
            messageChars[7] = (char) (messageChars[22] ^ 0x1c);
            messageChars[65] = (char) (messageChars[64] ^ 9);
            messageChars[53] = (char) (messageChars[58] ^ 0xa);
            messageChars[61] = (char) (messageChars[0] ^ 0x41);
            messageChars[14] = (char) (messageChars[71] ^ 0x1d);
            messageChars[24] = (char) (messageChars[52] ^ 0x1c);
            messageChars[76] = (char) (messageChars[49] ^ 6);
            messageChars[72] = (char) (messageChars[40] ^ 0);
            messageChars[69] = (char) (messageChars[42] ^ 0xc);
            messageChars[11] = (char) (messageChars[50] ^ 0x41);
            messageChars[66] = (char) (messageChars[7] ^ 0x15);
            messageChars[20] = (char) (messageChars[30] ^ 0x53);
            messageChars[28] = (char) (messageChars[60] ^ 0x4e);
            messageChars[38] = (char) (messageChars[20] ^ 0x53);
            messageChars[47] = (char) (messageChars[7] ^ 0x1d);
            messageChars[57] = (char) (messageChars[18] ^ 0x17);
            messageChars[39] = (char) (messageChars[32] ^ 0x15);
            messageChars[15] = (char) (messageChars[46] ^ 0x1c);
            messageChars[6] = (char) (messageChars[17] ^ 1);
            messageChars[35] = (char) (messageChars[40] ^ 0);
            messageChars[26] = (char) (messageChars[66] ^ 8);
            messageChars[70] = (char) (messageChars[14] ^ 0x10);
            messageChars[23] = (char) (messageChars[15] ^ 0x18);
            messageChars[27] = (char) (messageChars[64] ^ 0xa);
            messageChars[73] = (char) (messageChars[61] ^ 0x12);
            messageChars[25] = (char) (messageChars[6] ^ 0x1c);
            messageChars[34] = (char) (messageChars[13] ^ 1);
            messageChars[41] = (char) (messageChars[17] ^ 0x10);
            messageChars[55] = (char) (messageChars[9] ^ 0x4e);
            messageChars[78] = (char) (messageChars[22] ^ 0x41);
            messageChars[36] = (char) (messageChars[60] ^ 0x4d);
            messageChars[51] = (char) (messageChars[63] ^ 0x4c);
            messageChars[12] = (char) (messageChars[2] ^ 1);
            messageChars[1] = (char) (messageChars[33] ^ 7);
            messageChars[37] = (char) (messageChars[35] ^ 0x55);
            messageChars[44] = (char) (messageChars[24] ^ 2);
            messageChars[16] = (char) (messageChars[66] ^ 0xf);
            // The return value is ignored because setMessage alters the shared builder in place.
            message.setMessage(messageBuilder.append(new String(messageChars).intern()).toString());
        }
        // create() builds the dialog from everything set so far and show() displays it; later
        // settings on the builder would not affect this dialog.
        message.create().show();
    }

    /**
     * Handles clicks from both dialog buttons. For the positive id it builds and starts a view
     * intent, logging any ActivityNotFoundException; in every case it finishes the activity at the
     * end.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE
        if (i == -1) {
            // The app's own package name becomes the middle part of the URI and the only argument
            // of the log format.
            String packageName = getPackageName();
            // The capacity is the package name length plus 20 for the URI prefix and 46 for the
            // suffix; a 15-character name gives 81.
            int capacity = String.valueOf(packageName).length() + 66;
            StringBuilder uriBuilder = new StringBuilder(capacity);
            // The 20-character URI prefix is built inline with the same XOR scheme, rooted at
            // index 17.
            char[] uriPrefixChars = new char[20];
            uriPrefixChars[17] = (char) (0x5bf3 ^ 0x5b9a);
            uriPrefixChars[5] = (char) (uriPrefixChars[17] ^ 0x1d);
            uriPrefixChars[2] = (char) (uriPrefixChars[5] ^ 6);
            uriPrefixChars[0] = (char) (uriPrefixChars[17] ^ 4);
            uriPrefixChars[3] = (char) (uriPrefixChars[0] ^ 6);
            uriPrefixChars[6] = (char) (uriPrefixChars[0] ^ 0x57);
            uriPrefixChars[11] = (char) (uriPrefixChars[3] ^ 0x1f);
            uriPrefixChars[4] = (char) (uriPrefixChars[2] ^ 0x17);
            uriPrefixChars[18] = (char) (uriPrefixChars[4] ^ 1);
            uriPrefixChars[10] = (char) (uriPrefixChars[5] ^ 0x11);
            uriPrefixChars[14] = (char) (uriPrefixChars[5] ^ 0x18);
            uriPrefixChars[7] = (char) (uriPrefixChars[0] ^ 0x42);
            uriPrefixChars[8] = (char) (uriPrefixChars[14] ^ 0x43);
            uriPrefixChars[19] = (char) (uriPrefixChars[5] ^ 0x49);
            uriPrefixChars[13] = (char) (uriPrefixChars[5] ^ 0x1d);
            uriPrefixChars[9] = (char) (uriPrefixChars[14] ^ 8);
            uriPrefixChars[12] = (char) (uriPrefixChars[5] ^ 0x15);
            uriPrefixChars[16] = (char) (uriPrefixChars[10] ^ 0x5a);
            uriPrefixChars[15] = (char) (uriPrefixChars[11] ^ 7);
            uriPrefixChars[1] = (char) (uriPrefixChars[9] ^ 5);
            String uriPrefix = new String(uriPrefixChars).intern();
            // Subtraction binds tighter than ^, so the seed is the difference XORed with the hex
            // constant. Inside the helper only the low 16 bits of the resulting int survive the
            // cast to char.
            char[] suffixChars = uriSuffixChars(-51 - 256829466 ^ 0x80491678);
            // The pre-sized builder and the three parts go to ConcatUtils.appendAll, and the
            // string it returns is what Uri.parse receives.
            String uri = ConcatUtils.appendAll(uriBuilder, uriPrefix, packageName, new String(suffixChars).intern());
            // The seed is the XOR of the two constants minus 51, and it feeds the helper that
            // returns the 26 characters of the intent action.
            char[] actionChars = intentActionChars((0x6d832e83 ^ 0x3db4a5f5) - 51);
            String action = new String(actionChars).intern();
            // The action is set through the constructor and the parsed URI as data; Uri.parse does
            // not validate the text, so a malformed string fails only when the activity is
            // resolved.
            Intent baseIntent = new Intent(action).setData(Uri.parse(uri));
            // Both subtractions run left to right; the result seeds the 19-character package name.
            char[] packageChars = targetPackageChars(1452282351 - 267056694 - 58);
            // setPackage limits resolution to activities in that one package, so if that package
            // is absent or has no matching activity, startActivity throws instead of opening a
            // chooser.
            Intent intent = baseIntent.setPackage(new String(packageChars).intern());
            try {
                // Only ActivityNotFoundException is caught; any other exception from startActivity
                // propagates, and finish below is then not reached.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The failure path builds a log line prefix from a label, the uid, a second label,
                // the pid, a two-character separator and the class name.
                String name = getClass().getName();
                int uid = android.os.Process.myUid();
                int pid = android.os.Process.myPid();
                // The initial capacity is only a hint; StringBuilder grows if the uid and pid
                // digits push the text past 39 characters.
                StringBuilder stringBuilder = new StringBuilder(39);
                char[] uidLabelChars = new char[6];
                uidLabelChars[3] = (char) (0x56c3 ^ 0x56f9);
                uidLabelChars[2] = (char) (uidLabelChars[3] ^ 0x7e);
                uidLabelChars[1] = (char) (uidLabelChars[3] ^ 0x73);
                uidLabelChars[5] = (char) (uidLabelChars[3] ^ 0x61);
                uidLabelChars[4] = (char) (uidLabelChars[5] ^ 0x7b);
                uidLabelChars[0] = (char) (uidLabelChars[3] ^ 0x6f);
                // Appending the int uid writes its decimal digits, so a negative uid would include
                // the minus sign.
                StringBuilder withUid = stringBuilder.append(new String(uidLabelChars).intern()).append(uid);
                char[] pidLabelChars = new char[9];
                pidLabelChars[2] = (char) (0x13fb ^ 0x13db);
                pidLabelChars[5] = (char) (pidLabelChars[2] ^ 0x64);
                pidLabelChars[4] = (char) (pidLabelChars[2] ^ 0x69);
                pidLabelChars[1] = (char) (pidLabelChars[2] ^ 0);
                pidLabelChars[6] = (char) (pidLabelChars[2] ^ 0x1a);
                pidLabelChars[7] = (char) (pidLabelChars[2] ^ 0);
                pidLabelChars[3] = (char) (pidLabelChars[6] ^ 0x6a);
                pidLabelChars[0] = (char) (pidLabelChars[1] ^ 0x7d);
                pidLabelChars[8] = (char) (pidLabelChars[0] ^ 6);
                // The pid is appended the same way, after a nine-character label built from its
                // own seed.
                StringBuilder withPid = withUid.append(new String(pidLabelChars).intern()).append(pid);
                char[] separatorChars = new char[2];
                separatorChars[1] = (char) (0x3f98 ^ 0x3fb8);
                separatorChars[0] = (char) (separatorChars[1] ^ 0x7d);
                // String.valueOf on the toString result returns that same String, so header is
                // just the completed builder text.
                String header = String.valueOf(withPid.append(new String(separatorChars).intern()).toString());
                // A non-empty class name is concatenated onto the header; otherwise a copy of the
                // header is used alone, so logPrefix is never null.
                String logPrefix = name.length() != 0 ? header.concat(name) : new String(header);
                // The package name is the only format argument, boxed into a one-element array for
                // TaggedLogger.format.
                Object[] formatArgs = {packageName};
                // The eight-character tag is built before the check because Log.isLoggable needs
                // it; Android rejects tags longer than 23 characters, and this one is well under
                // that limit.
                char[] tagChars = new char[8];
                tagChars[6] = (char) (0xffffdc53 ^ 0xffffdc21);
                tagChars[1] = (char) (tagChars[6] ^ 0x1e);
                tagChars[0] = (char) (tagChars[1] ^ 0x3c);
                tagChars[5] = (char) (tagChars[0] ^ 0x3f);
                tagChars[2] = (char) (tagChars[0] ^ 0x31);
                tagChars[4] = (char) (tagChars[1] ^ 0x2f);
                tagChars[7] = (char) (tagChars[4] ^ 0x26);
                tagChars[3] = (char) (tagChars[4] ^ 0x3a);
                String tag = new String(tagChars).intern();
                // The 45-character format string is built only when the tag is loggable at ERROR,
                // so when logging is off the catch block does no further work.
                if (Log.isLoggable(tag, Log.ERROR)) {
                    char[] formatChars = new char[45];
                    formatChars[18] = (char) (0x57a2 ^ 0x57d1);
                    formatChars[25] = (char) (formatChars[18] ^ 0x1f);
                    formatChars[28] = (char) (formatChars[25] ^ 0x1f);
                    formatChars[27] = (char) (formatChars[28] ^ 7);
                    formatChars[0] = (char) (formatChars[25] ^ 0x2f);
                    formatChars[13] = (char) (formatChars[27] ^ 0);
                    formatChars[38] = (char) (formatChars[0] ^ 0x63);
                    formatChars[19] = (char) (formatChars[0] ^ 0x2a);
                    formatChars[8] = (char) (formatChars[13] ^ 0x54);
                    formatChars[29] = (char) (formatChars[13] ^ 0x54);
                    formatChars[17] = (char) (formatChars[27] ^ 7);
                    formatChars[31] = (char) (formatChars[18] ^ 0x10);
                    formatChars[11] = (char) (formatChars[0] ^ 0x22);
                    formatChars[30] = (char) (formatChars[19] ^ 8);
                    formatChars[40] = (char) (formatChars[28] ^ 0x1c);
                    formatChars[37] = (char) (formatChars[0] ^ 0x3a);
                    formatChars[41] = (char) (formatChars[28] ^ 1);
                    formatChars[5] = (char) (formatChars[30] ^ 0xf);
                    formatChars[7] = (char) (formatChars[37] ^ 0xd);
                    formatChars[22] = (char) (formatChars[29] ^ 0);
                    formatChars[4] = (char) (formatChars[27] ^ 0x10);
                    formatChars[34] = (char) (formatChars[22] ^ 0x56);
                    formatChars[24] = (char) (formatChars[11] ^ 0x11);
                    formatChars[44] = (char) (formatChars[29] ^ 0x53);
                    formatChars[14] = (char) (formatChars[22] ^ 0);
                    formatChars[1] = (char) (formatChars[28] ^ 0x1c);
                    formatChars[32] = (char) (formatChars[37] ^ 0xd);
                    formatChars[15] = (char) (formatChars[1] ^ 2);
                    formatChars[23] = (char) (formatChars[25] ^ 0x1f);
                    formatChars[6] = (char) (formatChars[14] ^ 7);
                    formatChars[9] = (char) (formatChars[0] ^ 0x30);
                    formatChars[39] = (char) (formatChars[11] ^ 7);
                    formatChars[26] = (char) (formatChars[39] ^ 0xf);
                    formatChars[10] = (char) (formatChars[22] ^ 0x54);
                    formatChars[35] = (char) (formatChars[37] ^ 0x10);
                    formatChars[16] = (char) (formatChars[35] ^ 0);
                    formatChars[42] = (char) (formatChars[18] ^ 0x53);
                    formatChars[21] = (char) (formatChars[17] ^ 0x14);
                    formatChars[12] = (char) (formatChars[21] ^ 0x15);
                    formatChars[36] = (char) (formatChars[28] ^ 7);
                    formatChars[43] = (char) (formatChars[22] ^ 5);
                    formatChars[3] = (char) (formatChars[7] ^ 0x18);
                    formatChars[33] = (char) (formatChars[12] ^ 0x1b);
                    formatChars[2] = (char) (formatChars[27] ^ 1);
                    formatChars[20] = (char) (formatChars[40] ^ 1);
                    // The exception is passed as the throwable argument, so its stack trace is
                    // logged together with the formatted message.
                    Log.e(tag, TaggedLogger.format(logPrefix, new String(formatChars).intern(), formatArgs), e);
                }
            }
        }
        // Reached after either button once the positive path finishes or its
        // ActivityNotFoundException is logged, so the activity closes and does not stay behind its
        // dismissed dialog.
        finish();
    }

    // Builds the package name passed to Intent.setPackage.
    private char[] targetPackageChars(int seed) {
        // A fresh 19-element array is returned on every call, so callers may pass it straight to
        // new String without sharing it.
        char[] chars = new char[19];
        // The int XOR is narrowed to char, keeping only the low 16 bits; changing the seed by a
        // multiple of 65536 would yield the same root and the same string.
        chars[16] = (char) (0x1b16 ^ seed);
        // Every later slot derives from an already-set slot, so the whole result depends only on
        // the low 16 bits of the seed; slots XORed with 0, such as 5 and 14, copy slot 17.
        chars[13] = (char) (chars[16] ^ 0xc);
        chars[0] = (char) (chars[16] ^ 0xa);
        chars[18] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[13] ^ 0x4b);
        chars[17] = (char) (chars[18] ^ 9);
        chars[7] = (char) (chars[0] ^ 0x11);
        chars[5] = (char) (chars[17] ^ 0);
        chars[8] = (char) (chars[17] ^ 1);
        chars[2] = (char) (chars[8] ^ 2);
        chars[6] = (char) (chars[16] ^ 0xd);
        chars[10] = (char) (chars[2] ^ 9);
        chars[14] = (char) (chars[5] ^ 0);
        chars[12] = (char) (chars[0] ^ 0x15);
        chars[11] = (char) (chars[5] ^ 0x40);
        chars[15] = (char) (chars[17] ^ 0xa);
        chars[4] = (char) (chars[17] ^ 0xf);
        chars[9] = (char) (chars[17] ^ 7);
        chars[1] = (char) (chars[12] ^ 0x19);
        return chars;
    }

    // Builds the action string of the intent started from onClick.
    private char[] intentActionChars(int seed) {
        // Builds a new 26-element array rooted at index 5, so a wrong seed changes every character
        // instead of failing with an error.
        char[] chars = new char[26];
        // The constant has all upper 16 bits set, but the cast to char drops them, leaving only
        // the low halves of the constant and the seed to matter.
        chars[5] = (char) (0xffff8b2a ^ seed);
        chars[16] = (char) (chars[5] ^ 0xa);
        chars[23] = (char) (chars[16] ^ 0x2a);
        chars[8] = (char) (chars[23] ^ 0x20);
        chars[22] = (char) (chars[16] ^ 0x35);
        chars[25] = (char) (chars[23] ^ 0x1e);
        chars[20] = (char) (chars[23] ^ 0x27);
        chars[17] = (char) (chars[5] ^ 0x1d);
        chars[21] = (char) (chars[23] ^ 0x67);
        // Slots 12, 9 and 15 XOR with 0, so each repeats the character it is copied from.
        chars[12] = (char) (chars[20] ^ 0);
        chars[18] = (char) (chars[12] ^ 7);
        chars[0] = (char) (chars[12] ^ 0xf);
        chars[4] = (char) (chars[21] ^ 0x41);
        chars[2] = (char) (chars[25] ^ 0x33);
        chars[7] = (char) (chars[0] ^ 0x4f);
        chars[24] = (char) (chars[25] ^ 0x12);
        chars[9] = (char) (chars[20] ^ 0);
        chars[6] = (char) (chars[16] ^ 7);
        chars[15] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[17] ^ 0x1a);
        chars[13] = (char) (chars[6] ^ 0x10);
        chars[19] = (char) (chars[23] ^ 0x26);
        chars[10] = (char) (chars[1] ^ 0x1a);
        chars[3] = (char) (chars[9] ^ 0x1c);
        chars[14] = (char) (chars[0] ^ 0x4f);
        chars[11] = (char) (chars[12] ^ 0xb);
        return chars;
    }

    // Builds the text appended after the package name in the intent's URI.
    private char[] uriSuffixChars(int seed) {
        // Builds a new 46-element suffix array rooted at index 43; its length matches the 46
        // counted in onClick's capacity.
        char[] chars = new char[46];
        // As in the other helpers, the (char) cast keeps only the low 16 bits of the constant XOR
        // seed; all other slots follow from this root by the XORs below.
        chars[43] = (char) (0x1a2 ^ seed);
        chars[20] = (char) (chars[43] ^ 0x4c);
        chars[14] = (char) (chars[20] ^ 0x56);
        chars[12] = (char) (chars[20] ^ 0x48);
        chars[28] = (char) (chars[12] ^ 0xe);
        chars[7] = (char) (chars[28] ^ 6);
        chars[11] = (char) (chars[28] ^ 0x17);
        chars[19] = (char) (chars[11] ^ 0x11);
        chars[16] = (char) (chars[11] ^ 1);
        // XOR with 0 makes slot 2 an exact copy of slot 7, so a change to either chain step alters
        // both positions.
        chars[2] = (char) (chars[7] ^ 0);
        chars[8] = (char) (chars[19] ^ 0x17);
        chars[34] = (char) (chars[2] ^ 0xc);
        chars[1] = (char) (chars[7] ^ 0x17);
        chars[27] = (char) (chars[11] ^ 0x5a);
        chars[36] = (char) (chars[8] ^ 1);
        chars[41] = (char) (chars[19] ^ 0x15);
        chars[9] = (char) (chars[28] ^ 0x5e);
        chars[23] = (char) (chars[16] ^ 5);
        chars[33] = (char) (chars[19] ^ 8);
        chars[4] = (char) (chars[23] ^ 0x15);
        chars[18] = (char) (chars[36] ^ 0x10);
        chars[6] = (char) (chars[16] ^ 7);
        chars[10] = (char) (chars[14] ^ 6);
        chars[24] = (char) (chars[10] ^ 0x19);
        chars[13] = (char) (chars[36] ^ 0x2c);
        chars[25] = (char) (chars[14] ^ 0x12);
        chars[5] = (char) (chars[34] ^ 0x1b);
        chars[35] = (char) (chars[25] ^ 0x12);
        chars[30] = (char) (chars[9] ^ 0x4f);
        chars[40] = (char) (chars[7] ^ 0x16);
        chars[0] = (char) (chars[13] ^ 0x79);
        chars[45] = (char) (chars[12] ^ 0x1e);
        chars[17] = (char) (chars[13] ^ 0x2d);
        chars[29] = (char) (chars[7] ^ 0xa);
        chars[38] = (char) (chars[12] ^ 3);
        chars[22] = (char) (chars[16] ^ 0x31);
        chars[26] = (char) (chars[28] ^ 0x1a);
        chars[15] = (char) (chars[22] ^ 0x2b);
        chars[39] = (char) (chars[4] ^ 2);
        chars[32] = (char) (chars[45] ^ 0x5d);
        chars[21] = (char) (chars[2] ^ 0x56);
        chars[31] = (char) (chars[32] ^ 0x4b);
        chars[42] = (char) (chars[6] ^ 0x1e);
        chars[3] = (char) (chars[40] ^ 0x15);
        chars[44] = (char) (chars[15] ^ 0x1b);
        chars[37] = (char) (chars[21] ^ 0x5a);
        return chars;
    }
}
