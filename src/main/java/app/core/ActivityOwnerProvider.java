/*
 * Wraps an activity so that a no-argument invoke returns its default ViewModel creation extras,
 * which PriceAlarmHolder passes into a ViewModelProvider.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityOwnerProvider extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityOwnerProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
