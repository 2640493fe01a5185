/*
 * Runs a subclass-supplied action when a dialog button is clicked, then closes the dialog. The
 * final onClick wraps performAction in try/catch/finally. Only ActivityNotFoundException is
 * caught. It is logged under a fixed tag, with one of two messages picked by testing
 * Build.FINGERPRINT for a marker substring. The tag, both messages and the marker are rebuilt from
 * XOR-chained char arrays on every such failure. The finally block dismisses the dialog on every
 * exit path, so subclasses only implement performAction and never call dismiss themselves.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

/**
 * A wrapper to automatically dismiss dialogs. Runs the action and always
 * dismisses the dialog afterwards; a missing activity is logged instead of thrown.
 */
public abstract class ActionClickListener4 implements DialogInterface.OnClickListener {
    /**
     * Subclasses put the button's work here; it is the only hook, because onClick is final. An
     * ActivityNotFoundException thrown from it is caught and logged. Any other exception still
     * escapes to whoever called onClick, but only after the finally block has dismissed the
     * dialog.
     */
    public abstract void performAction();

    /**
     * Declared final so a subclass cannot replace the click path and lose the try/finally that
     * guarantees dismissal and the logging of a missing activity.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The try covers only performAction, and the catch handles a single exception type. The
        // finally block runs whether the action returned, was caught below, or threw something
        // else.
        try {
            // Called once per click. Android raises ActivityNotFoundException when an Intent
            // matches no activity, and that is the one failure this method absorbs instead of
            // crashing.
            performAction();
        } catch (ActivityNotFoundException e) {
            // The default message is built in a 34-slot array. Its length fixes the string length,
            // since new String copies all 34 slots, including any that no line writes.
            char[] defaultChars = new char[34];
            defaultChars[32] = (char) (0xffffcc1e ^ 0xffffcc6a);
            defaultChars[2] = (char) (defaultChars[32] ^ 0x1d);
            defaultChars[33] = (char) (defaultChars[2] ^ 0x47);
            defaultChars[23] = (char) (defaultChars[33] ^ 0x47);
            defaultChars[24] = (char) (defaultChars[2] ^ 6);
            defaultChars[16] = (char) (defaultChars[33] ^ 0x5c);
            defaultChars[11] = (char) (defaultChars[24] ^ 0x1b);
            defaultChars[20] = (char) (defaultChars[2] ^ 5);
            defaultChars[26] = (char) (defaultChars[20] ^ 0x4c);
            defaultChars[0] = (char) (defaultChars[32] ^ 0x32);
            defaultChars[14] = (char) (defaultChars[2] ^ 0x1d);
            defaultChars[17] = (char) (defaultChars[11] ^ 0x11);
            // XOR with 0 copies a slot, so slot 22 holds the same character as slot 11, and the
            // next line copies it again into slot 29.
            defaultChars[22] = (char) (defaultChars[11] ^ 0);
            defaultChars[29] = (char) (defaultChars[22] ^ 0);
            defaultChars[21] = (char) (defaultChars[23] ^ 0x1c);
            defaultChars[4] = (char) (defaultChars[33] ^ 0x4b);
            defaultChars[3] = (char) (defaultChars[29] ^ 0x18);
            defaultChars[9] = (char) (defaultChars[11] ^ 0x54);
            defaultChars[15] = (char) (defaultChars[21] ^ 0x55);
            defaultChars[10] = (char) (defaultChars[14] ^ 7);
            defaultChars[19] = (char) (defaultChars[23] ^ 6);
            defaultChars[30] = (char) (defaultChars[16] ^ 0x17);
            defaultChars[1] = (char) (defaultChars[16] ^ 0x13);
            defaultChars[25] = (char) (defaultChars[19] ^ 1);
            defaultChars[18] = (char) (defaultChars[19] ^ 0x1c);
            defaultChars[27] = (char) (defaultChars[11] ^ 0x1d);
            defaultChars[13] = (char) (defaultChars[2] ^ 0x1b);
            defaultChars[6] = (char) (defaultChars[1] ^ 0x41);
            defaultChars[31] = (char) (defaultChars[11] ^ 0x1a);
            defaultChars[5] = (char) (defaultChars[11] ^ 0x10);
            defaultChars[28] = (char) (defaultChars[0] ^ 0x28);
            defaultChars[7] = (char) (defaultChars[20] ^ 0x18);
            defaultChars[8] = (char) (defaultChars[21] ^ 0x1a);
            defaultChars[12] = (char) (defaultChars[10] ^ 0x12);
            // intern returns the pooled instance for this content, so each failure hands Log the
            // same String object. The freshly built copy is simply left for garbage collection.
            String defaultMessage = new String(defaultChars).intern();
            // The alternative message uses the same scheme in a 160-slot array. Both messages are
            // assembled on every caught failure, before the fingerprint test picks one of them.
            char[] matchChars = new char[160];
            // Seed for this array sits in slot 24. Slots 144, 89 and 53 copy earlier slots through
            // XOR with 0. Each later write reads a slot assigned above it, so this whole block has
            // to keep its current order.
            matchChars[24] = (char) (0x1876 ^ 0x1819);
            matchChars[33] = (char) (matchChars[24] ^ 0x41);
            matchChars[144] = (char) (matchChars[24] ^ 0);
            matchChars[72] = (char) (matchChars[144] ^ 0x3f);
            matchChars[23] = (char) (matchChars[72] ^ 0x39);
            matchChars[5] = (char) (matchChars[24] ^ 0xb);
            matchChars[31] = (char) (matchChars[144] ^ 1);
            matchChars[47] = (char) (matchChars[5] ^ 0x11);
            matchChars[54] = (char) (matchChars[5] ^ 0x44);
            matchChars[132] = (char) (matchChars[47] ^ 6);
            matchChars[119] = (char) (matchChars[132] ^ 7);
            matchChars[70] = (char) (matchChars[23] ^ 0xc);
            matchChars[45] = (char) (matchChars[24] ^ 0xc);
            matchChars[159] = (char) (matchChars[24] ^ 0x41);
            matchChars[39] = (char) (matchChars[24] ^ 0x4f);
            matchChars[89] = (char) (matchChars[31] ^ 0);
            matchChars[113] = (char) (matchChars[119] ^ 0x1b);
            matchChars[81] = (char) (matchChars[113] ^ 6);
            matchChars[102] = (char) (matchChars[47] ^ 6);
            matchChars[88] = (char) (matchChars[81] ^ 7);
            matchChars[146] = (char) (matchChars[102] ^ 0x1f);
            matchChars[27] = (char) (matchChars[47] ^ 0x1c);
            matchChars[126] = (char) (matchChars[31] ^ 2);
            matchChars[110] = (char) (matchChars[144] ^ 3);
            matchChars[105] = (char) (matchChars[24] ^ 1);
            matchChars[83] = (char) (matchChars[159] ^ 0x4b);
            matchChars[21] = (char) (matchChars[70] ^ 0x10);
            matchChars[116] = (char) (matchChars[39] ^ 0);
            matchChars[111] = (char) (matchChars[47] ^ 0x14);
            matchChars[22] = (char) (matchChars[23] ^ 0x1d);
            matchChars[104] = (char) (matchChars[72] ^ 0x3f);
            matchChars[41] = (char) (matchChars[144] ^ 0xe);
            matchChars[143] = (char) (matchChars[47] ^ 0x1a);
            matchChars[64] = (char) (matchChars[45] ^ 0x43);
            matchChars[150] = (char) (matchChars[45] ^ 0xf);
            matchChars[141] = (char) (matchChars[159] ^ 0xe);
            matchChars[157] = (char) (matchChars[47] ^ 7);
            matchChars[16] = (char) (matchChars[45] ^ 0x11);
            matchChars[56] = (char) (matchChars[141] ^ 0x45);
            matchChars[122] = (char) (matchChars[88] ^ 0x29);
            matchChars[154] = (char) (matchChars[119] ^ 0x27);
            matchChars[155] = (char) (matchChars[16] ^ 6);
            matchChars[49] = (char) (matchChars[21] ^ 0x55);
            matchChars[109] = (char) (matchChars[72] ^ 0x25);
            matchChars[3] = (char) (matchChars[49] ^ 0x4c);
            matchChars[114] = (char) (matchChars[104] ^ 0x1d);
            matchChars[40] = (char) (matchChars[21] ^ 0x18);
            matchChars[137] = (char) (matchChars[22] ^ 0x54);
            matchChars[84] = (char) (matchChars[70] ^ 0x16);
            matchChars[32] = (char) (matchChars[23] ^ 0x1d);
            matchChars[30] = (char) (matchChars[111] ^ 4);
            matchChars[148] = (char) (matchChars[159] ^ 0xe);
            matchChars[1] = (char) (matchChars[89] ^ 0xf);
            matchChars[53] = (char) (matchChars[31] ^ 0);
            matchChars[123] = (char) (matchChars[3] ^ 3);
            matchChars[117] = (char) (matchChars[45] ^ 0x14);
            matchChars[71] = (char) (matchChars[30] ^ 0x45);
            matchChars[97] = (char) (matchChars[119] ^ 0x1d);
            matchChars[13] = (char) (matchChars[41] ^ 0x13);
            matchChars[73] = (char) (matchChars[16] ^ 0x1e);
            matchChars[108] = (char) (matchChars[144] ^ 2);
            matchChars[107] = (char) (matchChars[45] ^ 6);
            matchChars[35] = (char) (matchChars[117] ^ 0x23);
            matchChars[86] = (char) (matchChars[88] ^ 0xd);
            matchChars[127] = (char) (matchChars[21] ^ 0x10);
            matchChars[120] = (char) (matchChars[110] ^ 4);
            matchChars[68] = (char) (matchChars[107] ^ 2);
            matchChars[9] = (char) (matchChars[23] ^ 0x49);
            matchChars[62] = (char) (matchChars[23] ^ 7);
            matchChars[112] = (char) (matchChars[1] ^ 0x15);
            matchChars[133] = (char) (matchChars[154] ^ 0x73);
            matchChars[66] = (char) (matchChars[30] ^ 0xa);
            matchChars[138] = (char) (matchChars[148] ^ 0x4e);
            matchChars[10] = (char) (matchChars[49] ^ 0x53);
            matchChars[48] = (char) (matchChars[72] ^ 0x22);
            matchChars[149] = (char) (matchChars[66] ^ 0x3f);
            matchChars[121] = (char) (matchChars[138] ^ 0x4e);
            matchChars[103] = (char) (matchChars[97] ^ 0x49);
            matchChars[2] = (char) (matchChars[113] ^ 6);
            matchChars[38] = (char) (matchChars[24] ^ 0x1c);
            matchChars[85] = (char) (matchChars[133] ^ 0);
            matchChars[19] = (char) (matchChars[49] ^ 0x4f);
            matchChars[43] = (char) (matchChars[148] ^ 0);
            matchChars[59] = (char) (matchChars[73] ^ 0);
            matchChars[57] = (char) (matchChars[45] ^ 0x10);
            matchChars[77] = (char) (matchChars[32] ^ 7);
            matchChars[152] = (char) (matchChars[122] ^ 0x3e);
            matchChars[0] = (char) (matchChars[39] ^ 0x66);
            matchChars[52] = (char) (matchChars[144] ^ 0xa);
            matchChars[136] = (char) (matchChars[123] ^ 0x1b);
            matchChars[63] = (char) (matchChars[152] ^ 0x1e);
            matchChars[106] = (char) (matchChars[19] ^ 0x4f);
            matchChars[156] = (char) (matchChars[155] ^ 0x1b);
            matchChars[130] = (char) (matchChars[133] ^ 0x70);
            matchChars[55] = (char) (matchChars[64] ^ 0x52);
            matchChars[151] = (char) (matchChars[33] ^ 0x4f);
            matchChars[99] = (char) (matchChars[22] ^ 7);
            matchChars[50] = (char) (matchChars[57] ^ 4);
            matchChars[67] = (char) (matchChars[5] ^ 0xb);
            matchChars[15] = (char) (matchChars[72] ^ 0x70);
            matchChars[60] = (char) (matchChars[27] ^ 0x1f);
            matchChars[78] = (char) (matchChars[10] ^ 0x16);
            matchChars[80] = (char) (matchChars[89] ^ 0x18);
            matchChars[37] = (char) (matchChars[9] ^ 0x49);
            matchChars[101] = (char) (matchChars[109] ^ 0x10);
            matchChars[140] = (char) (matchChars[62] ^ 0x1a);
            matchChars[90] = (char) (matchChars[47] ^ 0x10);
            matchChars[96] = (char) (matchChars[84] ^ 0x53);
            matchChars[115] = (char) (matchChars[23] ^ 0x1a);
            matchChars[75] = (char) (matchChars[127] ^ 0x1c);
            matchChars[7] = (char) (matchChars[151] ^ 0x15);
            matchChars[118] = (char) (matchChars[104] ^ 6);
            matchChars[44] = (char) (matchChars[97] ^ 6);
            matchChars[61] = (char) (matchChars[63] ^ 0xe);
            matchChars[42] = (char) (matchChars[59] ^ 0x15);
            matchChars[18] = (char) (matchChars[89] ^ 0x1d);
            matchChars[82] = (char) (matchChars[13] ^ 0x11);
            matchChars[98] = (char) (matchChars[136] ^ 7);
            matchChars[79] = (char) (matchChars[70] ^ 0x17);
            matchChars[95] = (char) (matchChars[118] ^ 7);
            matchChars[46] = (char) (matchChars[157] ^ 0x11);
            matchChars[129] = (char) (matchChars[16] ^ 0x33);
            matchChars[14] = (char) (matchChars[84] ^ 7);
            matchChars[134] = (char) (matchChars[144] ^ 0xd);
            matchChars[25] = (char) (matchChars[110] ^ 2);
            matchChars[8] = (char) (matchChars[97] ^ 6);
            matchChars[12] = (char) (matchChars[80] ^ 0x17);
            matchChars[34] = (char) (matchChars[10] ^ 0x53);
            matchChars[26] = (char) (matchChars[23] ^ 0x49);
            matchChars[147] = (char) (matchChars[116] ^ 0x45);
            matchChars[29] = (char) (matchChars[57] ^ 7);
            matchChars[17] = (char) (matchChars[148] ^ 0x45);
            matchChars[139] = (char) (matchChars[48] ^ 0x1d);
            matchChars[158] = (char) (matchChars[126] ^ 9);
            matchChars[93] = (char) (matchChars[148] ^ 0x49);
            matchChars[125] = (char) (matchChars[23] ^ 0xe);
            matchChars[76] = (char) (matchChars[12] ^ 0x41);
            matchChars[11] = (char) (matchChars[115] ^ 7);
            matchChars[131] = (char) (matchChars[27] ^ 0x20);
            matchChars[91] = (char) (matchChars[119] ^ 0x17);
            matchChars[128] = (char) (matchChars[85] ^ 0);
            matchChars[4] = (char) (matchChars[159] ^ 0x4b);
            matchChars[36] = (char) (matchChars[157] ^ 0x1a);
            matchChars[51] = (char) (matchChars[96] ^ 0x48);
            matchChars[6] = (char) (matchChars[11] ^ 0x54);
            matchChars[92] = (char) (matchChars[131] ^ 0x3d);
            matchChars[142] = (char) (matchChars[22] ^ 0x33);
            matchChars[135] = (char) (matchChars[38] ^ 6);
            matchChars[100] = (char) (matchChars[121] ^ 0x55);
            matchChars[65] = (char) (matchChars[61] ^ 0x2e);
            matchChars[74] = (char) (matchChars[72] ^ 0x31);
            matchChars[87] = (char) (matchChars[4] ^ 0xa);
            matchChars[20] = (char) (matchChars[36] ^ 4);
            matchChars[145] = (char) (matchChars[137] ^ 0x47);
            matchChars[94] = (char) (matchChars[126] ^ 3);
            matchChars[28] = (char) (matchChars[144] ^ 1);
            matchChars[69] = (char) (matchChars[149] ^ 0x3c);
            matchChars[124] = (char) (matchChars[18] ^ 0x1c);
            matchChars[153] = (char) (matchChars[93] ^ 0x49);
            matchChars[58] = (char) (matchChars[29] ^ 0x1b);
            // Interned like the default message, so the two candidates are pooled strings and only
            // the selected one is passed to Log.
            String matchMessage = new String(matchChars).intern();
            // Build.FINGERPRINT is a static string describing the build the device runs. It is
            // read only to pick a message and has no effect on whether the dialog is dismissed.
            String fingerprint = Build.FINGERPRINT;
            // Seven-character marker built the same way, seeded in slot 2. Slots 1 and 3 are both
            // slot 2 XOR 0xb, so they hold the same character.
            char[] markerChars = new char[7];
            markerChars[2] = (char) (0xffffc421 ^ 0xffffc44f);
            markerChars[1] = (char) (markerChars[2] ^ 0xb);
            markerChars[4] = (char) (markerChars[2] ^ 0x1c);
            markerChars[5] = (char) (markerChars[4] ^ 0x1b);
            markerChars[3] = (char) (markerChars[2] ^ 0xb);
            markerChars[6] = (char) (markerChars[1] ^ 6);
            // Slot 0 is written last because it derives from slot 5, which depends on slot 4,
            // which depends on the seed. The marker is complete only after this line.
            // String.contains then does a case-sensitive substring test against the fingerprint.
            markerChars[0] = (char) (markerChars[5] ^ 0xe);
            // The message depends on whether the build fingerprint contains the marker
            String message = true == fingerprint.contains(new String(markerChars).intern()) ? matchMessage : defaultMessage;
            // The log tag, fourteen characters, seeded at slot 11. Slot 7 copies slot 11 through
            // XOR with 0, and slots 0, 12 and 13 all derive from slot 8.
            char[] tagChars = new char[14];
            tagChars[11] = (char) (0x71c9 ^ 0x71ac);
            tagChars[5] = (char) (tagChars[11] ^ 2);
            tagChars[1] = (char) (tagChars[11] ^ 0xc);
            tagChars[3] = (char) (tagChars[1] ^ 5);
            tagChars[2] = (char) (tagChars[3] ^ 0xd);
            tagChars[9] = (char) (tagChars[2] ^ 8);
            tagChars[8] = (char) (tagChars[11] ^ 1);
            tagChars[10] = (char) (tagChars[11] ^ 0x17);
            tagChars[7] = (char) (tagChars[11] ^ 0);
            tagChars[0] = (char) (tagChars[8] ^ 0x20);
            tagChars[12] = (char) (tagChars[8] ^ 7);
            tagChars[6] = (char) (tagChars[7] ^ 0x37);
            tagChars[4] = (char) (tagChars[7] ^ 0xa);
            tagChars[13] = (char) (tagChars[8] ^ 0x10);
            // Log.e writes at error level and attaches the caught exception, so its stack trace
            // appears in the log. Nothing is rethrown, so the click completes normally and the app
            // keeps running after a missing activity.
            Log.e(new String(tagChars).intern(), message, e);
        } finally {
            // Reached after a normal return, after the catch has logged, and also while a
            // different exception is propagating, so the dialog closes in all three cases.
            dialog.dismiss();
        }
    }
}
