/*
 * Holds an activity and, each time it is invoked, returns that activity's default ViewModel
 * creation extras. It passes 0 to its base constructor.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityProvider9 extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityProvider9(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
