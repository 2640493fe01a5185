package app.core;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's default ViewModel creation extras.
 */
public final class CreationExtrasProvider extends LambdaBase implements ResultTask {

    public final ComponentActivity activity;

    public CreationExtrasProvider(HostActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Unlike the factory and store providers, this value is returned without a null check.
        return activity.getDefaultViewModelCreationExtras();
    }
}
