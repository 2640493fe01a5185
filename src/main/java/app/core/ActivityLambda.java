/*
 * Deferred task bound to the main activity that, when invoked, returns that activity's default
 * view-model creation extras.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityLambda extends BaseLambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityLambda(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
