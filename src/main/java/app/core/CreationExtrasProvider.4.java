package app.core;

import androidx.activity.ComponentActivity;

/**
 * Defers the activity call until invoke. It is passed as the extras source in
 * AnalyticsDialogFragment.
 */
public final class CreationExtrasProvider extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ActivityHost activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return this.activity.E();
    }
}
