/*
 * Returns the activity's default ViewModelProvider.Factory when invoked. MainActivity passes it as
 * the factory source of the ViewModelLazy for its AnalyticsViewModel, which onCreate uses for
 * start tracking.
 */
package de.jaldavik.sdepot.launch;

import androidx.activity.ComponentActivity;

import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelFactoryProvider extends Lambda implements ResultTask {
	public ViewModelFactoryProvider(ComponentActivity componentActivity) {
		super(0);
		this.activity = componentActivity;
	}

	@Override
	public final Object invoke() {
		androidx.lifecycle.ViewModelProvider.Factory extensionResult = activity.getDefaultViewModelProviderFactory();
		return extensionResult;
	}

	public final ComponentActivity activity;
}
