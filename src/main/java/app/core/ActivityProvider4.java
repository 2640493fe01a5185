/*
 * Wraps a MainActivity as a zero-argument task whose invoke call returns that activity's default
 * view-model creation extras each time it runs.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityProvider4 extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityProvider4(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
