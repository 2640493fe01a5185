/*
 * Reads the activity's default CreationExtras only when invoked, for
 * ActivityEventHandler.onDetach; unlike the matching factory and store providers, it does no null
 * check.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ExtrasProviderB extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public ExtrasProviderB(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
