/*
 * Zero-argument provider that returns the captured activity's default ViewModel creation extras on
 * each invoke; unlike the factory and store providers, it makes no null check.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityDefaultStateProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityDefaultStateProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
