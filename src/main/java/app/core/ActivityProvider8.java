/*
 * A zero-argument callable: each invoke returns the default view-model creation extras of the
 * activity passed to the constructor.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityProvider8 extends Lambda implements ResultTask {

    public final ComponentActivity activity;

    public ActivityProvider8(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
