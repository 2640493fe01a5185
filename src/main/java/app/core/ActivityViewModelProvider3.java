/*
 * Zero-argument lambda that, on each invoke, returns the default view-model creation extras of the
 * activity captured at construction.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityViewModelProvider3 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelProvider3(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
