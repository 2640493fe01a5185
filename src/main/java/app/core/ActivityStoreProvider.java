package app.core;

import androidx.activity.ComponentActivity;

/**
 * Zero-argument provider that calls the activity's E() each time it is invoked.
 */
public final class ActivityStoreProvider extends ArityFunction implements ResultTask {
    public final ComponentActivity activity;

    public ActivityStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.E();
    }
}
