/*
 * Reads the activity's default CreationExtras at invoke time for the provider in
 * ActivityEventHandler.onStop and returns them without checking for null.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ExtrasProviderE extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public ExtrasProviderE(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
