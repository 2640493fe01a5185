/*
 * Returns the creation extras of the held main activity on each invoke, so callers expecting a
 * no-argument result task can obtain them.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityProvider7 extends FunctionBase implements ResultTask {

    public final ComponentActivity owner;

    public ActivityProvider7(MainActivity activity) {
        super(0);
        this.owner = activity;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
