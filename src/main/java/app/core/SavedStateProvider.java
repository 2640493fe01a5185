/*
 * Zero-argument function that returns the activity's default view model creation extras, read
 * again on each invoke.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class SavedStateProvider extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public SavedStateProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
