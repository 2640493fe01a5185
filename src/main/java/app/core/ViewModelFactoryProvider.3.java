package app.core;

import androidx.activity.ComponentActivity;

/**
 * Defers the activity call until invoke. It is passed as the factory source in
 * AnalyticsDialogFragment.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ActivityHost activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return this.activity.D();
    }
}
