/*
 * Wraps a MainActivity in a no-argument function whose invoke call returns that activity's default
 * view-model creation extras at the moment of the call.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityLambda2
extends LambdaBase
implements Function0 {
    public final ComponentActivity activity;

    public ActivityLambda2(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
