/*
 * Supplies the given activity's default view-model creation extras each time it is invoked;
 * ProtocolViewModel passes it to ViewModelLazy as the extras source.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityStateProvider extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityStateProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
