/*
 * Returns the activity's own ViewModelStore when invoked. onResume uses it so that
 * ViewModelProvider.get returns the KoinInjectedSubject already held there or creates one.
 */
package de.jaldavik.sdepot.launch;

import androidx.activity.ComponentActivity;

import app.core.Lambda;
import app.core.ResultTask;

public final class PermissionViewModelStoreProvider extends Lambda implements ResultTask {
	public PermissionViewModelStoreProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
		return viewModelStore;
	}

	public final ComponentActivity activity;
}
