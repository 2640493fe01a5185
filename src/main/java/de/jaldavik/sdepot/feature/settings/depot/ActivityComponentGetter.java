/*
 * Wraps a FragmentActivity as a zero-argument task whose invoke returns the activity's default
 * ViewModel creation extras, asking the activity again on every call rather than caching the
 * result.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ActivityComponentGetter
    extends Lambda
    implements ResultTask {
    public final ComponentActivity activity;

    public ActivityComponentGetter(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
