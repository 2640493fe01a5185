/*
 * Returns the activity's default view-model creation extras on each invoke. Unlike the factory and
 * store getters, it applies no null check.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ExtrasGetter extends Lambda implements ResultTask {

    // Fields
    public final ComponentActivity activity;

    // Constructor
    public ExtrasGetter(final ComponentActivity activity) {
        super(0);

        // Fields
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
