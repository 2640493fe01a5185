/*
 * Wraps a MainActivity as a zero-argument function whose invoke call returns that activity's
 * default view-model creation extras.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityProvider6 extends Lambda implements ResultTask
{
	public final ComponentActivity activity;
	public ActivityProvider6(MainActivity paramMainActivity)
	{
		super(0);
		activity = paramMainActivity;
	}
	
	@Override
	public final Object invoke()
	{
		return activity.getDefaultViewModelCreationExtras();
	}
}
