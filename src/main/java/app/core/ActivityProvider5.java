/*
 * A zero-argument callback that, each time it is invoked, returns the held activity's default
 * view-model creation extras.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityProvider5 extends Lambda implements ResultTask {
    public final ComponentActivity componentActivity;

    public ActivityProvider5(ComponentActivity componentActivity) {
        super(0);
        this.componentActivity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return componentActivity.getDefaultViewModelCreationExtras();
    }
}
