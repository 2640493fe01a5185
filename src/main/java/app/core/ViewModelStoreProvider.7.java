package app.core;

import androidx.activity.ComponentActivity;

/**
 * Defers the activity call until invoke. It is passed as the store source in
 * AnalyticsDialogFragment.
 */
public final class ViewModelStoreProvider extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ActivityHost activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return this.activity.R();
    }
}
