package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Base activity lifecycle callbacks that reject {@code null} arguments.
 */
public abstract class ActivityTracker
        implements Application.ActivityLifecycleCallbacks {
    /**
     * To catch {@code null} arguments at run-time.
     *
     * @param activity
     *         cannot be {@code null}
     * @param state
     *         unused
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        // Each character is computed from one assigned before it, so the assignments must keep
        // this order; the finished text is the label passed to the null check.
        char[] cs = new char[8];
        cs[7] = (char) (0xffffe296 ^ 0xffffe2ef);
        cs[2] = (char) (cs[7] ^ 0xd);
        cs[1] = (char) (cs[7] ^ 0x1a);
        cs[4] = (char) (cs[7] ^ 0xf);
        cs[6] = (char) (cs[7] ^ 0xd);
        cs[0] = (char) (cs[4] ^ 0x17);
        cs[5] = (char) (cs[7] ^ 0x10);
        cs[3] = (char) (cs[1] ^ 0xa);
        // Rejects a null activity through Checks; intern() returns the pooled copy of the label,
        // so equal labels share one instance.
        Checks.requireNonNullParam(activity, new String(cs).intern());
    }

    /**
     * To catch {@code null} arguments at run-time.
     *
     * @param activity
     *         cannot be {@code null}
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Same pattern as onActivityCreated: the order of the character assignments must be kept.
        char[] cs = new char[8];
        cs[4] = (char) (0x3ea7 ^ 0x3ed1);
        cs[6] = (char) (cs[4] ^ 2);
        cs[3] = (char) (cs[4] ^ 0x1f);
        cs[2] = (char) (cs[6] ^ 0);
        cs[1] = (char) (cs[4] ^ 0x15);
        cs[7] = (char) (cs[6] ^ 0xd);
        cs[0] = (char) (cs[1] ^ 2);
        cs[5] = (char) (cs[7] ^ 0x10);
        Checks.requireNonNullParam(activity, new String(cs).intern());
    }

    /**
     * To catch {@code null} arguments at run-time.
     *
     * @param activity
     *         cannot be {@code null}
     */
    @Override
    public void onActivityPaused(Activity activity) {
        char[] cs = new char[8];
        cs[6] = (char) (0xffffef8b ^ 0xffffefff);
        cs[7] = (char) (cs[6] ^ 0xd);
        cs[0] = (char) (cs[6] ^ 0x15);
        cs[4] = (char) (cs[7] ^ 0xf);
        cs[5] = (char) (cs[4] ^ 0x1f);
        cs[3] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[6] ^ 0x17);
        cs[2] = (char) (cs[0] ^ 0x15);
        Checks.requireNonNullParam(activity, new String(cs).intern());
    }

    /**
     * To catch {@code null} arguments at run-time.
     *
     * @param activity
     *         cannot be {@code null}
     */
    @Override
    public void onActivityResumed(Activity activity) {
        char[] cs = new char[8];
        cs[3] = (char) (0xffff83ba ^ 0xffff83d3);
        cs[1] = (char) (cs[3] ^ 0xa);
        cs[4] = (char) (cs[3] ^ 0x1f);
        cs[6] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[6] ^ 0x15);
        cs[5] = (char) (cs[6] ^ 0x1d);
        cs[2] = (char) (cs[4] ^ 2);
        cs[7] = (char) (cs[5] ^ 0x10);
        Checks.requireNonNullParam(activity, new String(cs).intern());
    }

    /**
     * To catch {@code null} arguments at run-time.
     *
     * @param activity
     *         cannot be {@code null}
     * @param bundle
     *         cannot be {@code null}
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Final, so subclasses cannot drop these checks; activity is checked before bundle, so a
        // call with both null reports activity.
        char[] cs = new char[8];
        cs[3] = (char) (0x498d ^ 0x49e4);
        cs[0] = (char) (cs[3] ^ 8);
        cs[6] = (char) (cs[0] ^ 0x15);
        cs[5] = (char) (cs[6] ^ 0x1d);
        cs[4] = (char) (cs[5] ^ 0x1f);
        cs[2] = (char) (cs[6] ^ 0);
        cs[7] = (char) (cs[3] ^ 0x10);
        cs[1] = (char) (cs[0] ^ 2);
        Checks.requireNonNullParam(activity, new String(cs).intern());
        // A second label, built the same way, for the bundle check.
        char[] cs1 = new char[8];
        cs1[6] = (char) (0xffffce45 ^ 0xffffce31);
        cs1[0] = (char) (cs1[6] ^ 0x1b);
        cs1[5] = (char) (cs1[6] ^ 0x15);
        cs1[7] = (char) (cs1[5] ^ 4);
        cs1[1] = (char) (cs1[0] ^ 0x1a);
        cs1[2] = (char) (cs1[5] ^ 0x15);
        cs1[3] = (char) (cs1[2] ^ 0x27);
        cs1[4] = (char) (cs1[0] ^ 0x1b);
        Checks.requireNonNullParam(bundle, new String(cs1).intern());
    }

    /**
     * To catch {@code null} arguments at run-time.
     *
     * @param activity
     *         cannot be {@code null}
     */
    @Override
    public void onActivityStarted(Activity activity) {
        char[] cs = new char[8];
        cs[6] = (char) (0xffff8889 ^ 0xffff88fd);
        cs[7] = (char) (cs[6] ^ 0xd);
        cs[0] = (char) (cs[6] ^ 0x15);
        cs[2] = (char) (cs[0] ^ 0x15);
        cs[4] = (char) (cs[7] ^ 0xf);
        cs[3] = (char) (cs[6] ^ 0x1d);
        cs[5] = (char) (cs[0] ^ 8);
        cs[1] = (char) (cs[2] ^ 0x17);
        Checks.requireNonNullParam(activity, new String(cs).intern());
    }

    /**
     * To catch {@code null} arguments at run-time.
     *
     * @param activity
     *         cannot be {@code null}
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        // Final like onActivitySaveInstanceState; the other callbacks can be overridden, which
        // replaces their check unless the override calls super.
        char[] cs = new char[8];
        cs[4] = (char) (0x42e2 ^ 0x4294);
        cs[1] = (char) (cs[4] ^ 0x15);
        cs[6] = (char) (cs[4] ^ 2);
        cs[7] = (char) (cs[1] ^ 0x1a);
        cs[3] = (char) (cs[7] ^ 0x10);
        cs[2] = (char) (cs[1] ^ 0x17);
        cs[0] = (char) (cs[4] ^ 0x17);
        cs[5] = (char) (cs[1] ^ 0xa);
        Checks.requireNonNullParam(activity, new String(cs).intern());
    }
}
