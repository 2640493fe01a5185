/*
 * Runs one of two deferred actions chosen by an integer kind, with the two operands stored as
 * untyped objects whose meaning depends on that kind. The creator must pair kind 0 with a String
 * message and an AppException2, and any other kind with an ActionHost and an AppCompatActivity. A
 * mismatched pair shows up only when run executes, as a ClassCastException at the casts. The
 * fields are final and never reassigned, so repeated runs use the same operands.
 */
package app.core;

import android.util.Log;

public final class TaggedRunnable implements Runnable {
    /**
     * 0 selects log-and-rethrow; every other value, negatives included, selects the dialog path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    // Kind 0 logs the exception with the message and rethrows it; any other kind hands the activity to the host.
    @Override
    public final void run() {
        // The fields are copied into locals once; because all three are final, the copies always
        // match the fields.
        int type = this.kind;
        Object b = this.second;
        Object a = this.first;

        switch (type) {
            case 0:
                // A null message is not checked; StringBuilder.append then writes the four letters
                // null after the prefix.
                String message = (String) a;
                AppException2 exc = (AppException2) b;
                // Each parameter label is built from one starting constant, with every later
                // character derived from an earlier one, and is passed with its value to
                // Checks.requireNonNullParam.
                char[] paramChars = new char[10];
                paramChars[4] = (char) (0x1475 ^ 0x1419);
                paramChars[6] = (char) (paramChars[4] ^ 0x18);
                paramChars[5] = (char) (paramChars[6] ^ 0x15);
                paramChars[9] = (char) (paramChars[6] ^ 0x1a);
                paramChars[2] = (char) (paramChars[9] ^ 7);
                paramChars[1] = (char) (paramChars[9] ^ 0x18);
                paramChars[7] = (char) (paramChars[5] ^ 8);
                paramChars[3] = (char) (paramChars[6] ^ 0x1b);
                paramChars[8] = (char) (paramChars[3] ^ 0);
                paramChars[0] = (char) (paramChars[8] ^ 0x4b);
                // The exception is checked before anything is logged, so a null one fails here
                // rather than inside Log.e or at the throw.
                Checks.requireNonNullParam(exc, new String(paramChars).intern());
                // The 39-character prefix is assembled the same way and interned; the message is
                // appended to it to form the log text.
                char[] prefixChars = new char[39];
                prefixChars[21] = (char) (0xffffe7a8 ^ 0xffffe788);
                prefixChars[37] = (char) (prefixChars[21] ^ 0x4e);
                prefixChars[30] = (char) (prefixChars[21] ^ 0x64);
                prefixChars[2] = (char) (prefixChars[30] ^ 0x28);
                prefixChars[20] = (char) (prefixChars[37] ^ 6);
                prefixChars[4] = (char) (prefixChars[21] ^ 0x43);
                prefixChars[38] = (char) (prefixChars[21] ^ 0);
                prefixChars[3] = (char) (prefixChars[4] ^ 0xa);
                prefixChars[6] = (char) (prefixChars[21] ^ 0);
                prefixChars[34] = (char) (prefixChars[20] ^ 0x20);
                prefixChars[13] = (char) (prefixChars[30] ^ 0x2d);
                prefixChars[29] = (char) (prefixChars[3] ^ 0x36);
                prefixChars[11] = (char) (prefixChars[30] ^ 0x25);
                prefixChars[23] = (char) (prefixChars[29] ^ 0x1a);
                prefixChars[12] = (char) (prefixChars[21] ^ 0x54);
                prefixChars[35] = (char) (prefixChars[20] ^ 0x48);
                prefixChars[31] = (char) (prefixChars[6] ^ 0x65);
                prefixChars[24] = (char) (prefixChars[3] ^ 0x27);
                prefixChars[26] = (char) (prefixChars[35] ^ 0x6c);
                prefixChars[5] = (char) (prefixChars[2] ^ 0x15);
                prefixChars[18] = (char) (prefixChars[35] ^ 0x49);
                prefixChars[8] = (char) (prefixChars[37] ^ 7);
                prefixChars[33] = (char) (prefixChars[24] ^ 0x1a);
                prefixChars[22] = (char) (prefixChars[35] ^ 0x70);
                prefixChars[10] = (char) (prefixChars[18] ^ 5);
                prefixChars[32] = (char) (prefixChars[31] ^ 4);
                prefixChars[19] = (char) (prefixChars[32] ^ 0x35);
                prefixChars[7] = (char) (prefixChars[31] ^ 0x33);
                prefixChars[9] = (char) (prefixChars[26] ^ 0x23);
                prefixChars[14] = (char) (prefixChars[9] ^ 0);
                prefixChars[36] = (char) (prefixChars[3] ^ 0);
                prefixChars[27] = (char) (prefixChars[5] ^ 0x2d);
                prefixChars[0] = (char) (prefixChars[30] ^ 0x14);
                prefixChars[1] = (char) (prefixChars[9] ^ 0);
                prefixChars[28] = (char) (prefixChars[10] ^ 0x35);
                prefixChars[17] = (char) (prefixChars[13] ^ 0x1e);
                prefixChars[16] = (char) (prefixChars[2] ^ 0x4c);
                prefixChars[15] = (char) (prefixChars[11] ^ 0xf);
                prefixChars[25] = (char) (prefixChars[11] ^ 0x20);
                String prefix = new String(prefixChars).intern();
                String text = new StringBuilder(prefix).append(message).toString();
                // The 18-character tag is assembled the same way; Log.e records the text at error
                // priority and attaches the exception's stack trace.
                char[] tagChars = new char[18];
                tagChars[2] = (char) (0xffffb00e ^ 0xffffb06f);
                tagChars[5] = (char) (tagChars[2] ^ 4);
                tagChars[12] = (char) (tagChars[5] ^ 6);
                tagChars[8] = (char) (tagChars[5] ^ 0x36);
                tagChars[11] = (char) (tagChars[8] ^ 0x3a);
                tagChars[16] = (char) (tagChars[2] ^ 5);
                tagChars[4] = (char) (tagChars[11] ^ 4);
                tagChars[10] = (char) (tagChars[5] ^ 0x17);
                tagChars[0] = (char) (tagChars[5] ^ 0x23);
                tagChars[17] = (char) (tagChars[11] ^ 0xc);
                tagChars[13] = (char) (tagChars[5] ^ 0x11);
                tagChars[9] = (char) (tagChars[2] ^ 0x15);
                tagChars[6] = (char) (tagChars[0] ^ 0x28);
                tagChars[1] = (char) (tagChars[2] ^ 0x13);
                tagChars[7] = (char) (tagChars[10] ^ 6);
                tagChars[15] = (char) (tagChars[6] ^ 1);
                tagChars[14] = (char) (tagChars[1] ^ 0x3f);
                tagChars[3] = (char) (tagChars[6] ^ 9);
                Log.e(new String(tagChars).intern(), text, exc);
                // Because run declares no checked exceptions, AppException2 must be unchecked.
                // Rethrowing after logging lets it propagate to whatever thread or executor runs
                // this, so nothing after the switch executes on this path.
                throw exc;
            // Here first must be the ActionHost and second the AppCompatActivity, the reverse of
            // kind 0's message-then-exception order.
            default:
                ActionHost actionHost = (ActionHost) a;
                androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) b;
                char[] hostParamChars = new char[6];
                hostParamChars[2] = (char) (0x6d6e ^ 0x6d07);
                hostParamChars[0] = (char) (hostParamChars[2] ^ 0x1d);
                hostParamChars[4] = (char) (hostParamChars[2] ^ 0x4d);
                hostParamChars[5] = (char) (hostParamChars[2] ^ 0x59);
                hostParamChars[1] = (char) (hostParamChars[4] ^ 0x4c);
                hostParamChars[3] = (char) (hostParamChars[2] ^ 0x1a);
                // Both operands are checked before the host's fragment manager is touched, so a
                // null host or activity fails before any observer is registered.
                Checks.requireNonNullParam(actionHost, new String(hostParamChars).intern());
                char[] activityParamChars = new char[16];
                activityParamChars[6] = (char) (0xffffc1f4 ^ 0xffffc19a);
                activityParamChars[0] = (char) (activityParamChars[6] ^ 0x4a);
                activityParamChars[9] = (char) (activityParamChars[0] ^ 0x47);
                activityParamChars[10] = (char) (activityParamChars[6] ^ 0x1a);
                activityParamChars[11] = (char) (activityParamChars[6] ^ 7);
                activityParamChars[4] = (char) (activityParamChars[11] ^ 0x1b);
                activityParamChars[5] = (char) (activityParamChars[6] ^ 0xb);
                activityParamChars[13] = (char) (activityParamChars[0] ^ 0x4d);
                activityParamChars[8] = (char) (activityParamChars[10] ^ 0x35);
                activityParamChars[3] = (char) (activityParamChars[0] ^ 0x56);
                activityParamChars[7] = (char) (activityParamChars[5] ^ 0x11);
                activityParamChars[1] = (char) (activityParamChars[4] ^ 0x11);
                activityParamChars[15] = (char) (activityParamChars[1] ^ 0x1a);
                activityParamChars[12] = (char) (activityParamChars[1] ^ 0x15);
                activityParamChars[14] = (char) (activityParamChars[4] ^ 6);
                activityParamChars[2] = (char) (activityParamChars[11] ^ 0x1c);
                Checks.requireNonNullParam(activity, new String(activityParamChars).intern());
                // The host's navigation shows the SCD delete dialog that a new
                // DeleteScdDialogConfigurator fills from the activity's resources, one per run.
                actionHost.fragmentManager.observeState(new DeleteScdDialogConfigurator(activity));
                // run does nothing further itself once the configurator has been handed to
                // observeState.
                return;
        }
    }
}
