/*
 * Zero-argument callback that returns the activity's default view-model creation extras each time
 * it is invoked, for use as the extras source of a lazy view-model holder.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class CreationExtrasProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
