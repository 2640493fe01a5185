/*
 * Collects an ordered list of Intents and launches them together as one new task. Callers add
 * entries to intents, either directly or through addParentStack, which walks a component's
 * declared parent activities via NavUtils. startActivities then starts the whole list, with index
 * 0 as the task root. Because the same context serves both the parent lookups and the launch, it
 * must be able to resolve the components and start activities.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStack implements Iterable<Intent> {

    /**
     * Used both for resolving parent activities and for starting the final intent array.
     */
    public final Context context;

    /**
     * Public and mutable; its order is the launch order, and index 0 becomes the task root.
     */
    public final ArrayList<Intent> intents = new ArrayList<>();

    public IntentStack(Context context) { this.context = context; }

    /* Walks the parent chain of the given component and inserts each parent intent at the
     * position where this call started, so the topmost parent ends up first.
     */
    public final void addParentStack(ComponentName startComponent) {
        // The component passed in is never added itself; only its ancestors are. The walk stops
        // when getParentActivityIntent returns null, meaning the current component declares no
        // parent.
        try {
            Context ctx = context;
            ComponentName parentComponent = startComponent;

            ArrayList<Intent> tempIntentList = this.intents;
            // remember where start of added intents begins
            int startPosition = tempIntentList.size();
            Intent parentIntent;
            while (( parentIntent = androidx.core.app.NavUtils.getParentActivityIntent(ctx, parentComponent) ) != null) {
                // Inserting every parent at the same index pushes earlier finds to the right.
                // Example: start A has parent B, and B has parent C; B goes in at p, then C goes
                // in at p, leaving [..., C, B].
                tempIntentList.add(startPosition, parentIntent);
                // The next lookup starts from the parent just found, which continues the chain
                // upward.
                parentComponent = parentIntent.getComponent();
            }
        } catch (PackageManager.NameNotFoundException exc) {
            // Log tag, assembled from constants one char at a time.
            char[] tagBuf = new char[16];
            tagBuf[14] = (char) (0xffffcbd7 ^ 0xffffcbb2);
            tagBuf[15] = (char) (tagBuf[14] ^ 0x17);
            tagBuf[2] = (char) (tagBuf[15] ^ 1);
            tagBuf[13] = (char) (tagBuf[15] ^ 0x16);
            tagBuf[8] = (char) (tagBuf[15] ^ 0x19);
            tagBuf[5] = (char) (tagBuf[14] ^ 0x11);
            tagBuf[1] = (char) (tagBuf[5] ^ 0x15);
            tagBuf[9] = (char) (tagBuf[15] ^ 0x30);
            tagBuf[10] = (char) (tagBuf[5] ^ 1);
            tagBuf[0] = (char) (tagBuf[8] ^ 0x3f);
            tagBuf[11] = (char) (tagBuf[2] ^ 0x1a);
            tagBuf[12] = (char) (tagBuf[0] ^ 0x38);
            tagBuf[3] = (char) (tagBuf[10] ^ 0x1e);
            tagBuf[4] = (char) (tagBuf[14] ^ 0x36);
            tagBuf[6] = (char) (tagBuf[0] ^ 0x35);
            tagBuf[7] = (char) (tagBuf[9] ^ 0x21);
            String tag = new String(tagBuf).intern();
            // Error message for the log, assembled the same way as the tag.
            char[] msgBuf = new char[59];
            msgBuf[36] = (char) (0xffff8cdb ^ 0xffff8cb8);
            msgBuf[31] = (char) (msgBuf[36] ^ 0xa);
            msgBuf[57] = (char) (msgBuf[31] ^ 0x1d);
            msgBuf[1] = (char) (msgBuf[31] ^ 8);
            msgBuf[55] = (char) (msgBuf[36] ^ 7);
            msgBuf[39] = (char) (msgBuf[57] ^ 2);
            msgBuf[18] = (char) (msgBuf[36] ^ 0x14);
            msgBuf[17] = (char) (msgBuf[55] ^ 0x44);
            msgBuf[25] = (char) (msgBuf[55] ^ 0x16);
            msgBuf[48] = (char) (msgBuf[31] ^ 7);
            msgBuf[38] = (char) (msgBuf[55] ^ 0xd);
            msgBuf[27] = (char) (msgBuf[39] ^ 0);
            msgBuf[10] = (char) (msgBuf[31] ^ 0xc);
            msgBuf[43] = (char) (msgBuf[36] ^ 0x43);
            msgBuf[14] = (char) (msgBuf[39] ^ 0x17);
            msgBuf[22] = (char) (msgBuf[39] ^ 0x13);
            msgBuf[34] = (char) (msgBuf[1] ^ 0x41);
            msgBuf[19] = (char) (msgBuf[27] ^ 0x1e);
            msgBuf[11] = (char) (msgBuf[1] ^ 0xf);
            msgBuf[20] = (char) (msgBuf[31] ^ 0);
            msgBuf[33] = (char) (msgBuf[55] ^ 3);
            msgBuf[44] = (char) (msgBuf[39] ^ 6);
            msgBuf[26] = (char) (msgBuf[57] ^ 0x15);
            msgBuf[12] = (char) (msgBuf[39] ^ 2);
            msgBuf[30] = (char) (msgBuf[1] ^ 0x12);
            msgBuf[40] = (char) (msgBuf[43] ^ 0x49);
            msgBuf[2] = (char) (msgBuf[1] ^ 5);
            msgBuf[4] = (char) (msgBuf[19] ^ 0x2b);
            msgBuf[7] = (char) (msgBuf[33] ^ 0x17);
            msgBuf[23] = (char) (msgBuf[22] ^ 0x45);
            msgBuf[29] = (char) (msgBuf[34] ^ 0x52);
            msgBuf[52] = (char) (msgBuf[29] ^ 0x17);
            msgBuf[8] = (char) (msgBuf[7] ^ 0x1f);
            msgBuf[45] = (char) (msgBuf[55] ^ 5);
            msgBuf[54] = (char) (msgBuf[1] ^ 0);
            msgBuf[46] = (char) (msgBuf[43] ^ 0x52);
            msgBuf[3] = (char) (msgBuf[17] ^ 0);
            msgBuf[50] = (char) (msgBuf[10] ^ 0x45);
            msgBuf[56] = (char) (msgBuf[3] ^ 0x41);
            msgBuf[53] = (char) (msgBuf[14] ^ 0x15);
            msgBuf[0] = (char) (msgBuf[45] ^ 0x23);
            msgBuf[6] = (char) (msgBuf[17] ^ 0x4d);
            msgBuf[15] = (char) (msgBuf[11] ^ 3);
            msgBuf[5] = (char) (msgBuf[0] ^ 0x2d);
            msgBuf[21] = (char) (msgBuf[3] ^ 0x4c);
            msgBuf[32] = (char) (msgBuf[39] ^ 0x18);
            msgBuf[9] = (char) (msgBuf[18] ^ 0x19);
            msgBuf[13] = (char) (msgBuf[8] ^ 0x21);
            msgBuf[41] = (char) (msgBuf[38] ^ 0x1d);
            msgBuf[28] = (char) (msgBuf[15] ^ 8);
            msgBuf[51] = (char) (msgBuf[30] ^ 0x1e);
            msgBuf[42] = (char) (msgBuf[28] ^ 0x1c);
            msgBuf[58] = (char) (msgBuf[44] ^ 0x11);
            msgBuf[24] = (char) (msgBuf[41] ^ 0);
            msgBuf[47] = (char) (msgBuf[40] ^ 0xc);
            msgBuf[35] = (char) (msgBuf[8] ^ 0xe);
            msgBuf[16] = (char) (msgBuf[27] ^ 0x13);
            msgBuf[49] = (char) (msgBuf[33] ^ 0x13);
            msgBuf[37] = (char) (msgBuf[19] ^ 0x1c);
            Log.e(tag, new String(msgBuf).intern());
            // After logging, the failure is rethrown as unchecked with the original exception as
            // its cause, so callers do not need to handle a checked exception.
            throw new IllegalArgumentException(exc);
        }
    }

    /**
     * Launches every collected intent in list order; the last one ends up as the visible activity
     * and the first is the root of the new task.
     */
    public final void startActivities() {
        final ArrayList<Intent> tempIntentList = this.intents;
        // An empty list cannot be launched, so that case takes the else branch and throws.
        if (!tempIntentList.isEmpty()) {

            // Copying into an array lets the root entry be replaced without touching the stored
            // list.
            final Intent[] temp = tempIntentList.toArray(new Intent[0]);

            final Intent lastIntent = temp[0];
            // the root intent starts a fresh task on top of home
            temp[0] = new Intent(lastIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

            // Passing null means no launch options bundle is supplied.
            androidx.core.content.ContextCompat.startActivities(context, temp, null);
        } else {
            // Exception message, assembled from constants one char at a time.
            char[] buf = new char[60];
            buf[3] = (char) (0xffff9c28 ^ 0xffff9c41);
            buf[57] = (char) (buf[3] ^ 0);
            buf[50] = (char) (buf[3] ^ 0x28);
            buf[27] = (char) (buf[3] ^ 0xa);
            buf[53] = (char) (buf[57] ^ 0);
            buf[9] = (char) (buf[27] ^ 0x10);
            buf[26] = (char) (buf[53] ^ 8);
            buf[14] = (char) (buf[3] ^ 0xc);
            buf[21] = (char) (buf[14] ^ 4);
            buf[32] = (char) (buf[9] ^ 0x1f);
            buf[49] = (char) (buf[53] ^ 0x1d);
            buf[0] = (char) (buf[57] ^ 0x27);
            buf[2] = (char) (buf[27] ^ 0x43);
            buf[6] = (char) (buf[32] ^ 9);
            buf[20] = (char) (buf[9] ^ 0x27);
            buf[15] = (char) (buf[57] ^ 0xd);
            buf[19] = (char) (buf[53] ^ 0x49);
            buf[17] = (char) (buf[2] ^ 0x54);
            buf[38] = (char) (buf[53] ^ 0xa);
            buf[11] = (char) (buf[21] ^ 0);
            buf[47] = (char) (buf[11] ^ 0);
            buf[10] = (char) (buf[50] ^ 0x61);
            buf[39] = (char) (buf[53] ^ 8);
            buf[35] = (char) (buf[11] ^ 0x13);
            buf[12] = (char) (buf[49] ^ 0x10);
            buf[55] = (char) (buf[57] ^ 0);
            buf[28] = (char) (buf[55] ^ 2);
            buf[40] = (char) (buf[32] ^ 2);
            buf[33] = (char) (buf[40] ^ 0xa);
            buf[25] = (char) (buf[3] ^ 0x1d);
            buf[44] = (char) (buf[12] ^ 0x44);
            buf[24] = (char) (buf[44] ^ 0x73);
            buf[36] = (char) (buf[55] ^ 0x52);
            buf[45] = (char) (buf[53] ^ 0x1a);
            buf[58] = (char) (buf[3] ^ 0xc);
            buf[59] = (char) (buf[45] ^ 0);
            buf[51] = (char) (buf[27] ^ 0);
            buf[5] = (char) (buf[14] ^ 0x11);
            buf[7] = (char) (buf[32] ^ 2);
            buf[22] = (char) (buf[33] ^ 0x17);
            buf[8] = (char) (buf[5] ^ 0);
            buf[29] = (char) (buf[39] ^ 0x23);
            buf[34] = (char) (buf[28] ^ 0xe);
            buf[42] = (char) (buf[11] ^ 0xe);
            buf[4] = (char) (buf[42] ^ 1);
            buf[23] = (char) (buf[59] ^ 0x18);
            buf[1] = (char) (buf[45] ^ 0x1c);
            buf[56] = (char) (buf[14] ^ 0x11);
            buf[52] = (char) (buf[45] ^ 7);
            buf[41] = (char) (buf[53] ^ 7);
            buf[43] = (char) (buf[58] ^ 0x11);
            buf[48] = (char) (buf[6] ^ 0x17);
            buf[13] = (char) (buf[42] ^ 0xb);
            buf[46] = (char) (buf[22] ^ 7);
            buf[18] = (char) (buf[24] ^ 0x3c);
            buf[16] = (char) (buf[11] ^ 0x41);
            buf[30] = (char) (buf[13] ^ 0x11);
            buf[37] = (char) (buf[49] ^ 0x54);
            buf[31] = (char) (buf[14] ^ 0xc);
            buf[54] = (char) (buf[28] ^ 0x1d);
            String message = new String(buf).intern();
            // Signals that startActivities was called before any intent was added.
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns the iterator of the live list, so a remove through it changes intents directly.
     */
    @Override
    @Deprecated
    public final Iterator<Intent> iterator() { return this.intents.iterator(); }
}
