/*
 * Tracks which activity is currently in the foreground and passes resume and pause events on to
 * subscribers through three publishers. The created and resumed callbacks make an activity
 * current, and the paused callback clears it. The destroyed callback clears it only for the same
 * instance. The activity is held through a weak reference, so the tracker alone does not keep it
 * from being collected. The subscribe methods hand back the handle that each publisher returns.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityTracker2 extends ActivityTracker implements ActivityCallbacks {
    /**
     * Changed only by getActivityCount. After the first call it always lies between 0 and 65535.
     */
    public int counter;
    public WeakReference currentActivity;
    public final Publisher resumeCallbacks;
    public final Publisher pauseCallbacks;
    public final Publisher stateCallbacks;

    public ActivityTracker2() {
        // Starts as an empty reference, so getCurrentActivity returns null before any lifecycle
        // callback has run, and never hits a null field.
        this.currentActivity = new WeakReference<>(null);
        this.resumeCallbacks = new Publisher<>();
        this.pauseCallbacks = new Publisher<>();
        this.stateCallbacks = new Publisher<>();
    }

    @Override
    public final Activity getCurrentActivity() {
        return (Activity) this.currentActivity.get();
    }

    /**
     * 提供在活动暂停后立即运行的订阅。
     */
    @Override
    public final ChipSelectionState subscribe(Transformer<? super Activity, Defaults2> listener) {
        // Pause subscribers are notified after currentActivity has been cleared, so
        // getCurrentActivity returns null while they run.
        return pauseCallbacks.subscribe(listener);
    }

    // wraps back to 0 once it passes 65535
    @Override
    public final int getActivityCount() {
        // Pre-increment means each call returns the next value. For example, a counter at 65535
        // becomes 65536, which is over the limit, so the call returns 0; the call after that
        // returns 1.
        if (++counter > 65535) {
            counter = 0;
        }
        return counter;
    }

    @Override
    public final ChipSelectionState registerActivityListener(Transformer<? super Activity, Defaults2> listener) {
        return resumeCallbacks.subscribe(listener);
    }

    @Override
    public final ChipSelectionState registerCallback(ValueCheckHandler callback) {
        // Unlike the resume and pause registrations, this one uses the two-argument subscribe with
        // true.
        return this.stateCallbacks.subscribe(callback, true);
    }

    @Override
    public final void unregisterCallback(ListKey callback) {
        this.stateCallbacks.emit(callback);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstance) {
        // The characters are assembled at runtime into the parameter name that the null check
        // reports when activity is null.
        char[] cs = new char[8];
        cs[6] = (char) (0xffffe7f5 ^ 0xffffe781);
        cs[0] = (char) (cs[6] ^ 0x15);
        cs[1] = (char) (cs[6] ^ 0x17);
        cs[3] = (char) (cs[0] ^ 8);
        cs[2] = (char) (cs[3] ^ 0x1d);
        cs[4] = (char) (cs[0] ^ 0x17);
        cs[7] = (char) (cs[2] ^ 0xd);
        cs[5] = (char) (cs[2] ^ 0x1d);
        Checks.requireNonNullParam(activity, new String(cs).intern());
        this.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        char[] cs = new char[8];
        cs[2] = (char) (0xffff8fdd ^ 0xffff8fa9);
        cs[7] = (char) (cs[2] ^ 0xd);
        cs[5] = (char) (cs[7] ^ 0x10);
        cs[6] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[2] ^ 0x15);
        cs[4] = (char) (cs[6] ^ 2);
        cs[1] = (char) (cs[7] ^ 0x1a);
        cs[3] = (char) (cs[2] ^ 0x1d);
        // Same runtime-built parameter name for the null check as in onActivityCreated.
        Checks.requireNonNullParam(activity, new String(cs).intern());
        // Cleared only if this activity is still the tracked one, so a newer activity stays current.
        if (this.currentActivity.get() == activity) {
            this.currentActivity = new WeakReference<>(null);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        char[] cs = new char[8];
        cs[1] = (char) (0xffffb977 ^ 0xffffb914);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[6] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[3] ^ 8);
        cs[7] = (char) (cs[0] ^ 0x18);
        cs[4] = (char) (cs[0] ^ 0x17);
        cs[5] = (char) (cs[1] ^ 0xa);
        cs[2] = (char) (cs[4] ^ 2);
        Checks.requireNonNullParam(activity, new String(cs).intern());
        // The activity is cleared before emitting, so pause listeners already see no current
        // activity.
        this.currentActivity = new WeakReference<>(null);
        this.pauseCallbacks.emit(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        char[] cs = new char[8];
        cs[4] = (char) (0x30a8 ^ 0x30de);
        cs[3] = (char) (cs[4] ^ 0x1f);
        cs[5] = (char) (cs[3] ^ 0);
        cs[2] = (char) (cs[4] ^ 2);
        cs[0] = (char) (cs[3] ^ 8);
        cs[7] = (char) (cs[3] ^ 0x10);
        cs[1] = (char) (cs[4] ^ 0x15);
        cs[6] = (char) (cs[1] ^ 0x17);
        Checks.requireNonNullParam(activity, new String(cs).intern());
        // Set before emitting, so resume listeners that call getCurrentActivity get this activity.
        this.currentActivity = new WeakReference<>(activity);
        this.resumeCallbacks.emit(activity);
    }
}
