/*
 * Supplies the activity's default CreationExtras, read when invoked, to the ViewModelProvider in
 * ActivityEventHandler.onAttach; no null check is done on them.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ExtrasProviderF extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public ExtrasProviderF(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
