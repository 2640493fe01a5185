/*
 * Supplies the held activity's creation extras on demand: each invoke call asks that activity for
 * its default ViewModel creation extras and returns them as they are.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityStoreSupplier4 extends Lambda implements ResultTask {
	public final ComponentActivity activity;

	public ActivityStoreSupplier4(FragmentActivity activityHost) {
		super(0);
		this.activity = activityHost;
	}

	@Override
	public final Object invoke() {
		return this.activity.getDefaultViewModelCreationExtras();
	}
}
