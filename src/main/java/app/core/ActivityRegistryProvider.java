/*
 * Zero-argument function object that, when invoked, returns the default view-model creation extras
 * of the activity passed to its constructor.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityRegistryProvider extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityRegistryProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
