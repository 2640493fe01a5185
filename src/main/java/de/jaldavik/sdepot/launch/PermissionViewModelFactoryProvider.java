/*
 * Returns the activity's default ViewModelProvider.Factory when invoked. onResume combines it with
 * the matching store and extras providers to obtain the KoinInjectedSubject holding the pending
 * continuation.
 */
package de.jaldavik.sdepot.launch;

import androidx.activity.ComponentActivity;

import app.core.Lambda;
import app.core.ResultTask;

public final class PermissionViewModelFactoryProvider extends Lambda implements ResultTask {
	public PermissionViewModelFactoryProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		androidx.lifecycle.ViewModelProvider.Factory extensionResult = activity.getDefaultViewModelProviderFactory();
		return extensionResult;
	}

	public final ComponentActivity activity;
}
