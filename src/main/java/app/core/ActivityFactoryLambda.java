/*
 * Wraps a FragmentActivity as a no-argument function whose invoke returns that activity's default
 * ViewModel creation extras, read afresh on every call.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityFactoryLambda(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
