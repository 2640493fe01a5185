/*
 * Wraps a MainActivity held as a ComponentActivity; each parameterless invoke returns that
 * activity's default ViewModel creation extras, and the constructor passes 0 to we2.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityProvider extends we2 implements ResultTask {
    public final ComponentActivity activity;

    public ActivityProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
