/*
 * Returns the activity's own ViewModelStore when invoked. MainActivity pairs it with the factory
 * and extras providers to build the ViewModelProvider that yields the navigation-driving
 * BoolStateViewModel.
 */
package de.jaldavik.sdepot.launch;

import androidx.activity.ComponentActivity;

import app.core.Lambda;
import app.core.ResultTask;

public final class DepotViewModelStoreProvider extends Lambda implements ResultTask {
	public DepotViewModelStoreProvider(ComponentActivity componentActivity) {
		super(0);
		this.activity = componentActivity;
	}

	@Override
	public final Object invoke() {
		androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
		return viewModelStore;
	}

	public final ComponentActivity activity;
}
