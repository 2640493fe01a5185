/*
 * A deferred task that, when invoked, returns the default view-model creation extras of the
 * ComponentActivity given to its constructor.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityFactoryGetter extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The extras are read on each invoke, not captured when the object is built.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
