/*
 * Returns the activity's default view-model creation extras each time invoke runs, reading them
 * from the activity captured at construction.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ComponentStoreProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ComponentStoreProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
