/*
 * Wraps the main activity as a no-argument lambda whose invoke call fetches that activity's
 * default view-model creation extras on every call rather than caching them.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityProvider3 extends LambdaBase implements ResultTask {

    public final ComponentActivity activity;

    public ActivityProvider3(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
