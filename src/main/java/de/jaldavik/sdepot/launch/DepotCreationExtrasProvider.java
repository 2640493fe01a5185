/*
 * Returns the activity's default ViewModel creation extras on each invoke. MainActivity calls it
 * once to build the ViewModelProvider that yields the BoolStateViewModel whose state drives
 * navigation.
 */
package de.jaldavik.sdepot.launch;

import androidx.activity.ComponentActivity;

import app.core.Lambda;
import app.core.ResultTask;

public final class DepotCreationExtrasProvider extends Lambda implements ResultTask {
	public DepotCreationExtrasProvider(ComponentActivity componentActivity) {
		super(0);
		this.activity = componentActivity;
	}

	@Override
	public final Object invoke() {
		return activity.getDefaultViewModelCreationExtras();
	}

	public final ComponentActivity activity;
}
