/*
 * Zero-argument lambda that returns the default view-model creation extras of the activity it was
 * given. The FragmentActivity host is kept in a field typed as its ComponentActivity supertype.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityStoreProvider9 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityStoreProvider9(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        return activity.getDefaultViewModelCreationExtras();
    }
}
