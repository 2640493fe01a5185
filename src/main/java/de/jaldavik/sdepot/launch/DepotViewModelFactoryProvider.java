/*
 * Returns the activity's default ViewModelProvider.Factory when invoked. MainActivity invokes it
 * once in onCreate, next to the store and extras providers, to obtain the BoolStateViewModel whose
 * state triggers navigation.
 */
package de.jaldavik.sdepot.launch;

import androidx.activity.ComponentActivity;

import app.core.Lambda;
import app.core.ResultTask;

public final class DepotViewModelFactoryProvider extends Lambda implements ResultTask {
	public DepotViewModelFactoryProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		androidx.lifecycle.ViewModelProvider.Factory cachedResult = activity.getDefaultViewModelProviderFactory();
		return cachedResult;
	}

	public final ComponentActivity activity;
}
