/*
 * Returns the activity's default ViewModel creation extras each time invoke runs. MainActivity
 * passes it as the extras source of a ViewModelLazy for its AnalyticsViewModel.
 */
package de.jaldavik.sdepot.launch;

import androidx.activity.ComponentActivity;

import app.core.Lambda;
import app.core.ResultTask;

public final class CreationExtrasProvider extends Lambda implements ResultTask {
	public CreationExtrasProvider(ComponentActivity componentActivity) {
		super(0);
		this.activity = componentActivity;
	}

	@Override
	public final Object invoke() {
		return activity.getDefaultViewModelCreationExtras();
	}

	public final ComponentActivity activity;
}
