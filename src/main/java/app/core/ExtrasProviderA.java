/*
 * Defers reading the activity's default CreationExtras until invoke, for the ViewModelProvider in
 * ActivityEventHandler.onDestroy; invoke returns them without a null check.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ExtrasProviderA extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public ExtrasProviderA(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
