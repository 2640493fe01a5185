package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

import app.core.we2;

/**
 * Function that returns the result of {@code E()} on the main activity.
 */
public final class ActivityAccessor extends we2 implements ResultTask {
    public final ComponentActivity activity;

    /**
     * Stored under the wider ComponentActivity type.
     */
    public ActivityAccessor(final MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
