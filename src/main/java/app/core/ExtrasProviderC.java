/*
 * Supplies the activity's default CreationExtras to the ViewModelProvider built in
 * ActivityEventHandler.onResume, reading them on invoke and returning them with no null check.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ExtrasProviderC extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public ExtrasProviderC(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
