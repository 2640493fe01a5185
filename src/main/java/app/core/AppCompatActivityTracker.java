/*
 * Starts attaching AppCompatActivity instances to a UiActions object. On construction, if the
 * activity from the callbacks object is an AppCompatActivity, it registers a one-shot lifecycle
 * observer that calls onActivityStarted when that activity reaches STARTED. Any later direct call
 * to onActivityStarted also reaches attach.
 */
package app.core;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class AppCompatActivityTracker extends ActivityTracker implements ActivityLifecycleListener {
    public final UiActions tracker;

    public AppCompatActivityTracker(UiActions tracker, ActivityCallbacks po) {
        this.tracker = tracker;

        Activity activity = po.getCurrentActivity();
        // Only an AppCompatActivity gets a start observer here; any other current activity is left
        // to later onActivityStarted calls.
        if (activity instanceof AppCompatActivity) {
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) activity;
            // Wraps the start callback as a zero-argument task so LifecycleStartTask can run it.
            final class StartedAction extends ArityFunction implements ResultTask {
                public StartedAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onActivityStarted(activity);
                    return Defaults2.INSTANCE;
                }
            }
            StartedAction startedAction = new StartedAction();
            // The action runs once the activity is STARTED (at once when it already is); the
            // observer then removes itself.
            lifecycleOwner.getLifecycle().addObserver(new LifecycleStartTask(startedAction));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        char[] cs = new char[8];
        cs[3] = (char) (0xffffb5e1 ^ 0xffffb588);
        cs[6] = (char) (cs[3] ^ 0x1d);
        cs[5] = (char) (cs[6] ^ 0x1d);
        cs[2] = (char) (cs[5] ^ 0x1d);
        cs[7] = (char) (cs[2] ^ 0xd);
        cs[4] = (char) (cs[6] ^ 2);
        cs[1] = (char) (cs[2] ^ 0x17);
        cs[0] = (char) (cs[1] ^ 2);
        // A null activity throws here, before the type check.
        Checks.requireNonNullParam(activity, new String(cs).intern());
        // Activities that are not AppCompatActivity are skipped without error.
        if (activity instanceof AppCompatActivity) {
            tracker.attach((AppCompatActivity) activity);
        }
    }
}
