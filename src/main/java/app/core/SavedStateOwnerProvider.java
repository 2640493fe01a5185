/*
 * A zero-argument function that returns the activity's default view model creation extras, read
 * from the activity each time it is invoked.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class SavedStateOwnerProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public SavedStateOwnerProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
