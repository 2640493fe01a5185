/*
 * Wraps the main activity as a task whose invoke call returns that activity's default view-model
 * creation extras, fetched again on every call.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityLookup extends we2 implements ResultTask {
    public final ComponentActivity activity;

    public ActivityLookup(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
