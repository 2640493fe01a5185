/*
 * Wraps a ComponentActivity as a zero-argument ResultTask whose invoke hands back that activity's
 * default ViewModel creation extras.
 */
package sf;

import androidx.activity.ComponentActivity;

import app.core.Lambda;
import app.core.ResultTask;

public final class ActivityValueSupplier extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityValueSupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The extras are read at each call rather than captured at construction.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
