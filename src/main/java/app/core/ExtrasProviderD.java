/*
 * Defers reading the activity's default CreationExtras until invoke, for
 * ActivityEventHandler.onPause; the value is returned as read, without a null check.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ExtrasProviderD extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public ExtrasProviderD(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
