/*
 * Launches an in-app review dialog from a completed task. launchReviewDialog first null-checks the
 * four fields and the task, each under a label built from chars. It continues only if the task
 * succeeded and the lifecycle owner is at least STARTED. It then casts the task result to
 * PendingIntentHolder and starts PlayCoreDialogWrapperActivity from the held Activity. The intent
 * carries that pending intent and a ResultForwarder3 bound to the main handler from taskSource.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class InAppReviewFlow {
    public final ReviewManager settings;
    public final HasLifecycle lifecycleOwner;
    /**
     * Supplies the mainHandler that the ResultForwarder3 is built on.
     */
    public final MainHandlerHolder taskSource;
    /**
     * Used both as the Context for the Intent and as the caller of startActivity.
     */
    public final Activity activity;

    public InAppReviewFlow(ReviewManager reviewManager, HasLifecycle hasLifecycle, MainHandlerHolder mainHandlerHolder, Activity activity) {
        this.settings = reviewManager;
        this.lifecycleOwner = hasLifecycle;
        this.taskSource = mainHandlerHolder;
        this.activity = activity;
    }

    /**
     * Returns a 24-char array in which every element traces back to chars[6], the argument XORed
     * with a constant. So the text depends entirely on the argument, and each element must be
     * assigned after the one it reads.
     */
    private char[] decode(int t) {
        char[] chars = new char[24];
        chars[6] = (char) (0xdae ^ t);
        chars[7] = (char) (chars[6] ^ 0x27);
        chars[14] = (char) (chars[7] ^ 0xb);
        chars[10] = (char) (chars[7] ^ 0x3c);
        chars[19] = (char) (chars[10] ^ 0x37);
        chars[12] = (char) (chars[7] ^ 0x1f);
        chars[23] = (char) (chars[6] ^ 0x3d);
        chars[21] = (char) (chars[7] ^ 0x1b);
        chars[15] = (char) (chars[14] ^ 0x16);
        chars[9] = (char) (chars[12] ^ 0x1e);
        chars[8] = (char) (chars[6] ^ 0x2f);
        chars[3] = (char) (chars[21] ^ 0x1c);
        chars[20] = (char) (chars[10] ^ 0x21);
        chars[17] = (char) (chars[9] ^ 0x41);
        chars[11] = (char) (chars[20] ^ 0x16);
        chars[4] = (char) (chars[15] ^ 0x16);
        chars[13] = (char) (chars[7] ^ 0x1b);
        chars[16] = (char) (chars[15] ^ 7);
        chars[2] = (char) (chars[13] ^ 3);
        chars[5] = (char) (chars[17] ^ 0x59);
        chars[0] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[2] ^ 0x13);
        chars[18] = (char) (chars[1] ^ 0x17);
        chars[22] = (char) (chars[23] ^ 0x18);
        return chars;
    }

    /**
     * A failed task, or a lifecycle state other than STARTED or RESUMED, makes this return without
     * any effect. Null fields or a null argument are rejected before the task is inspected.
     */
    public final void launchReviewDialog(PendingTask pendingTask) {
        // Builds the label passed with settings to the null check. The label strings below are
        // built the same way, each seeded by one XOR of two constants.
        char[] chars = new char[6];
        chars[1] = (char) (0x7f55 ^ 0x7f3d);
        chars[3] = (char) (chars[1] ^ 0x1b);
        chars[4] = (char) (chars[3] ^ 0x57);
        chars[2] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[2] ^ 0x59);
        chars[0] = (char) (chars[5] ^ 0x44);
        Checks.requireNonNullParam(settings, new String(chars).intern());

        // Fields are copied into final locals, and each is checked once here before later use.
        final HasLifecycle lifecycleOwner = this.lifecycleOwner;
        char[] chars1 = new char[6];
        chars1[4] = (char) (0xffffa060 ^ 0xffffa005);
        chars1[2] = (char) (chars1[4] ^ 0x12);
        chars1[5] = (char) (chars1[2] ^ 5);
        chars1[3] = (char) (chars1[4] ^ 0xb);
        chars1[1] = (char) (chars1[3] ^ 1);
        chars1[0] = (char) (chars1[3] ^ 0x4a);
        Checks.requireNonNullParam(lifecycleOwner, new String(chars1).intern());

        final MainHandlerHolder taskSource = this.taskSource;
        char[] chars2 = new char[14];
        chars2[8] = (char) (0x4cea ^ 0x4c8b);
        chars2[10] = (char) (chars2[8] ^ 0);
        chars2[0] = (char) (chars2[8] ^ 0x45);
        chars2[6] = (char) (chars2[8] ^ 0x16);
        chars2[3] = (char) (chars2[0] ^ 0x52);
        chars2[12] = (char) (chars2[3] ^ 0x13);
        chars2[7] = (char) (chars2[12] ^ 0x28);
        chars2[5] = (char) (chars2[6] ^ 0x12);
        chars2[1] = (char) (chars2[12] ^ 0x17);
        chars2[4] = (char) (chars2[7] ^ 0x24);
        chars2[13] = (char) (chars2[1] ^ 0);
        chars2[11] = (char) (chars2[13] ^ 0x15);
        chars2[2] = (char) (chars2[0] ^ 0x41);
        chars2[9] = (char) (chars2[12] ^ 0xb);
        Checks.requireNonNullParam(taskSource, new String(chars2).intern());

        final Activity activity = this.activity;
        char[] chars3 = new char[9];
        chars3[4] = (char) (0xef8 ^ 0xe91);
        chars3[3] = (char) (chars3[4] ^ 0x1d);
        chars3[0] = (char) (chars3[3] ^ 0x50);
        chars3[6] = (char) (chars3[0] ^ 0x4d);
        chars3[5] = (char) (chars3[6] ^ 0x1f);
        chars3[7] = (char) (chars3[3] ^ 0);
        chars3[8] = (char) (chars3[5] ^ 0xf);
        chars3[1] = (char) (chars3[4] ^ 8);
        chars3[2] = (char) (chars3[6] ^ 0xa);
        Checks.requireNonNullParam(activity, new String(chars3).intern());

        // Label for checking the pendingTask argument, the last of the five null checks.
        char[] chars4 = new char[17];
        chars4[1] = (char) (0xfffffe03 ^ 0xfffffe66);
        chars4[3] = (char) (chars4[1] ^ 0xc);
        chars4[5] = (char) (chars4[3] ^ 0x1e);
        chars4[6] = (char) (chars4[3] ^ 0x20);
        chars4[7] = (char) (chars4[5] ^ 0x19);
        chars4[12] = (char) (chars4[6] ^ 0x38);
        chars4[8] = (char) (chars4[6] ^ 0x2f);
        chars4[9] = (char) (chars4[5] ^ 0x18);
        chars4[10] = (char) (chars4[1] ^ 0x37);
        chars4[13] = (char) (chars4[3] ^ 0x1c);
        chars4[14] = (char) (chars4[12] ^ 0x14);
        chars4[15] = (char) (chars4[6] ^ 0x3a);
        chars4[0] = (char) (chars4[7] ^ 0x1c);
        chars4[2] = (char) (chars4[0] ^ 4);
        chars4[4] = (char) (chars4[13] ^ 0x10);
        chars4[11] = (char) (chars4[1] ^ 0);
        chars4[16] = (char) (chars4[4] ^ 0x11);
        Checks.requireNonNullParam(pendingTask, new String(chars4).intern());

        // Nothing is shown for a task that did not succeed; getResult is reached only on success.
        if (pendingTask.isSuccessful()) {
            androidx.lifecycle.LifecycleRegistry registry = lifecycleOwner.getLifecycle();
            boolean isActive = false;
            // isActive becomes true for STARTED, or else for RESUMED. A null registry yields a
            // null state, which matches neither, so the dialog is skipped.
            if ((registry != null ? registry.getCurrentState() : null) != androidx.lifecycle.Lifecycle.State.STARTED) {
                androidx.lifecycle.LifecycleRegistry registry2 = lifecycleOwner.getLifecycle();
                if ((registry2 != null ? registry2.getCurrentState() : null) == androidx.lifecycle.Lifecycle.State.RESUMED) {
                    isActive = true;
                }
            } else {
                isActive = true;
            }
            if (isActive) {
                // The result is passed to Checks.nullSafeEquals with text from decode, then cast.
                // A result of another type makes the cast throw ClassCastException.
                Object sql = pendingTask.getResult();
                char[] chars5 = decode(1747624963 - 1506055622 - 86);
                Checks.nullSafeEquals(sql, new String(chars5).intern());
                PendingIntentHolder reviewInfo = (PendingIntentHolder) sql;
                // Targets PlayCoreDialogWrapperActivity explicitly, with the held activity as the
                // launching Context.
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                // Builds the extra key under which the holder's pending intent is stored.
                char[] chars6 = new char[19];
                chars6[16] = (char) (0x271e ^ 0x277b);
                chars6[2] = (char) (chars6[16] ^ 0xb);
                chars6[6] = (char) (chars6[16] ^ 8);
                chars6[12] = (char) (chars6[2] ^ 0x31);
                chars6[3] = (char) (chars6[2] ^ 8);
                chars6[1] = (char) (chars6[12] ^ 0x30);
                chars6[13] = (char) (chars6[3] ^ 0xf);
                chars6[5] = (char) (chars6[16] ^ 0x17);
                chars6[10] = (char) (chars6[6] ^ 2);
                chars6[4] = (char) (chars6[3] ^ 0xf);
                chars6[0] = (char) (chars6[13] ^ 0xa);
                chars6[9] = (char) (chars6[10] ^ 6);
                chars6[7] = (char) (chars6[9] ^ 8);
                chars6[8] = (char) (chars6[2] ^ 0x1a);
                chars6[17] = (char) (chars6[13] ^ 7);
                chars6[15] = (char) (chars6[17] ^ 0x1a);
                chars6[18] = (char) (chars6[12] ^ 0x2b);
                chars6[11] = (char) (chars6[1] ^ 1);
                chars6[14] = (char) (chars6[3] ^ 8);
                intent.putExtra(new String(chars6).intern(), reviewInfo.getPendingIntent());
                // Wraps a new TaskCompletionAdapter so the result sent back by the dialog activity
                // is delivered on the main handler.
                ResultForwarder3 resultForwarder = new ResultForwarder3(taskSource.mainHandler, new TaskCompletionAdapter());
                // Builds the extra key under which the ResultForwarder3 is stored.
                char[] chars7 = new char[15];
                chars7[4] = (char) (0x669b ^ 0x66f7);
                chars7[7] = (char) (chars7[4] ^ 0x1e);
                chars7[2] = (char) (chars7[7] ^ 1);
                chars7[8] = (char) (chars7[7] ^ 0x17);
                chars7[6] = (char) (chars7[8] ^ 0x3a);
                chars7[14] = (char) (chars7[4] ^ 0x1e);
                chars7[13] = (char) (chars7[14] ^ 0x17);
                chars7[5] = (char) (chars7[4] ^ 0x18);
                chars7[0] = (char) (chars7[14] ^ 0x0);
                chars7[3] = (char) (chars7[7] ^ 7);
                chars7[1] = (char) (chars7[7] ^ 0x17);
                chars7[10] = (char) (chars7[3] ^ 0x10);
                chars7[9] = (char) (chars7[1] ^ 6);
                chars7[12] = (char) (chars7[8] ^ 0x13);
                chars7[11] = (char) (chars7[14] ^ 0x1b);
                intent.putExtra(new String(chars7).intern(), resultForwarder);
                // Starts the dialog activity. Completion comes back through the forwarder rather
                // than through this method's return.
                activity.startActivity(intent);
            }
        }
    }
}
