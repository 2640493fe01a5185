/*
 * Wraps a FragmentActivity as a no-argument function whose invoke returns that activity's default
 * ViewModel creation extras on each call.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

@SuppressWarnings("ALL")
public final class ActivityProvider2 extends LambdaBase implements ResultTask {
	
	public final ComponentActivity activity;
	
	public ActivityProvider2(final FragmentActivity activity) {
		super(0);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke() {
		return this.activity.getDefaultViewModelCreationExtras();
	}
}
