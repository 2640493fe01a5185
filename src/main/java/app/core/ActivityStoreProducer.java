/*
 * Zero-argument callback that returns the default view-model creation extras of the activity
 * passed to its constructor, read fresh on each invoke.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityStoreProducer extends Lambda implements ResultTask {
	public final ComponentActivity activity;

	public ActivityStoreProducer(FragmentActivity externref) {
		super(0);

		this.activity = externref;
	}

	@Override
	public final Object invoke() {
		return activity.getDefaultViewModelCreationExtras();
	}
}
