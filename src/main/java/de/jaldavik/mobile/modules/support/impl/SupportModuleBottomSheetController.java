/*
 * Builds a support bottom sheet whose arguments carry an item count taken from the given range,
 * and queues tasks until that sheet is created. When createSheet is false, the constructor shows
 * the sheet through the host's support fragment manager and registers this object as an observer
 * of the sheet's lifecycle. runWhenReady either runs a task at once or appends it to
 * pendingActions. The sheet's ON_CREATE event then runs and clears the queue and sets ready.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

import app.core.Checks;
import app.core.Defaults2;
import app.core.HasLifecycle;
import app.core.EmptyFragment;
import app.core.SupportSheetArgs;
import app.core.Marker19;
import app.core.ResultTask;
import app.core.SupportBottomSheet;

/**
 * Defers actions until the support bottom sheet has been created.
 */
public final class SupportModuleBottomSheetController implements Marker19 {

    /**
     * onCreate compares the lifecycle owner against this instance to decide whether to drain the
     * queue.
     */
    public final SupportBottomSheet sheet;
    /**
     * Holds tasks added while ready is false; they run in insertion order once the sheet is
     * created.
     */
    public final ArrayList pendingActions;
    /**
     * Stays false until onCreate has drained the queue; after that, runWhenReady invokes tasks
     * directly.
     */
    public boolean ready;

    public SupportModuleBottomSheetController(SupportSheetArgs blockInfo, boolean createSheet) {

        int NO_VALUE = SupportBottomSheet.NO_VALUE;

        // End minus start; for example, start 3 and end 10 give 7.
        int itemCount = blockInfo.end - blockInfo.start;
        SupportBottomSheet sheet = new SupportBottomSheet();
        Bundle args = new Bundle();
        // The argument key is assembled from chained XORs on a char array and interned before use.
        char[] cs = new char[15];
        cs[7] = (char) (0x3b89 ^ 0x3bc2);
        cs[1] = (char) (cs[7] ^ 0x19);
        cs[8] = (char) (cs[7] ^ 0x14);
        cs[5] = (char) (cs[8] ^ 0x1a);
        cs[12] = (char) (cs[5] ^ 2);
        cs[4] = (char) (cs[12] ^ 0x17);
        cs[11] = (char) (cs[12] ^ 0xe);
        cs[9] = (char) (cs[8] ^ 0x17);
        cs[13] = (char) (cs[11] ^ 1);
        cs[10] = (char) (cs[1] ^ 0x17);
        cs[3] = (char) (cs[12] ^ 0x18);
        cs[0] = (char) (cs[1] ^ 0x13);
        cs[2] = (char) (cs[5] ^ 2);
        cs[6] = (char) (cs[3] ^ 0x1a);
        cs[14] = (char) (cs[9] ^ 0x1c);
        // The count is put into the bundle before setArguments so the sheet has it from creation
        // onward.
        args.putInt(new String(cs).intern(), itemCount);
        sheet.setArguments(args);
        this.sheet = sheet;
        this.pendingActions = new ArrayList();
        // Only in this branch is the sheet shown and observed, with a tag built the same way as
        // the key.
        if (!createSheet) {
            androidx.fragment.app.FragmentManager fragment = blockInfo.host.getSupportFragmentManager();
            char[] cs1 = new char[29];
            cs1[23] = (char) (0xffff9e72 ^ 0xffff9e1f);
            cs1[14] = (char) (cs1[23] ^ 2);
            cs1[11] = (char) (cs1[14] ^ 3);
            cs1[21] = (char) (cs1[11] ^ 0x18);
            cs1[26] = (char) (cs1[14] ^ 0xa);
            cs1[8] = (char) (cs1[14] ^ 0);
            cs1[9] = (char) (cs1[21] ^ 0x10);
            cs1[20] = (char) (cs1[23] ^ 0x19);
            cs1[16] = (char) (cs1[9] ^ 5);
            cs1[5] = (char) (cs1[14] ^ 0x1d);
            cs1[10] = (char) (cs1[11] ^ 0x19);
            cs1[0] = (char) (cs1[20] ^ 0x27);
            cs1[24] = (char) (cs1[10] ^ 0x26);
            cs1[15] = (char) (cs1[20] ^ 0x10);
            cs1[27] = (char) (cs1[8] ^ 0xa);
            cs1[3] = (char) (cs1[9] ^ 0x14);
            cs1[25] = (char) (cs1[11] ^ 4);
            cs1[12] = (char) (cs1[21] ^ 0x11);
            cs1[6] = (char) (cs1[23] ^ 0x19);
            cs1[17] = (char) (cs1[8] ^ 3);
            cs1[7] = (char) (cs1[14] ^ 0x22);
            cs1[2] = (char) (cs1[17] ^ 0x1c);
            cs1[18] = (char) (cs1[23] ^ 0x2f);
            cs1[13] = (char) (cs1[14] ^ 0x22);
            cs1[19] = (char) (cs1[9] ^ 0xb);
            cs1[22] = (char) (cs1[13] ^ 0x22);
            cs1[28] = (char) (cs1[12] ^ 0x11);
            cs1[4] = (char) (cs1[8] ^ 0);
            cs1[1] = (char) (cs1[25] ^ 0x1d);
            sheet.show(fragment, new String(cs1).intern());
            // A newly added androidx observer is brought up to the owner's current state, so
            // ON_CREATE still arrives if the sheet is already created.
            this.sheet.getLifecycle().addObserver(this);
        }

    }

    public final void runWhenReady(ResultTask<Defaults2> runnable) {
        if (this.ready) {
            runnable.invoke();
        } else {
            this.pendingActions.add(runnable);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate(androidx.lifecycle.LifecycleOwner owner) {
        char[] cs = new char[5];
        cs[1] = (char) (0x2afb ^ 0x2a8c);
        cs[2] = (char) (cs[1] ^ 0x19);
        cs[3] = (char) (cs[1] ^ 0x12);
        cs[4] = (char) (cs[2] ^ 0x1c);
        cs[0] = (char) (cs[4] ^ 0x1d);
        // Rejects a null owner, passing a name string built at runtime.
        Checks.requireNonNullParam(owner, new String(cs).intern());

        // Events from any owner other than this sheet leave the queue and the flag untouched.
        if (Checks.nullSafeEquals(owner, this.sheet)) {
            ArrayList actions = this.pendingActions;
            for (ResultTask action : (ArrayList<ResultTask>) actions) {
                action.invoke();
            }

            // The queue is emptied before ready is set, so tasks already run are not invoked
            // again.
            actions.clear();
            this.ready = true;
        }
    }
}
