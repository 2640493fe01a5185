/*
 * A zero-argument task that, on each invocation, returns the held activity's default ViewModel
 * creation extras, read at call time rather than at construction.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityOwnerLazy extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityOwnerLazy(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
