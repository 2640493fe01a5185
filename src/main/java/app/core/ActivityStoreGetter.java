/*
 * Wraps a MainActivity as a task whose invoke returns that activity's default ViewModel creation
 * extras on every call.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStoreGetter extends Lambda implements ResultTask {
	public ActivityStoreGetter(final MainActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		return activity.getDefaultViewModelCreationExtras();
	}

	public final ComponentActivity activity;
}
