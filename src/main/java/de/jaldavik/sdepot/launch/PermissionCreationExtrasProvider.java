/*
 * Returns the activity's default ViewModel creation extras when invoked. onResume uses it to fetch
 * the KoinInjectedSubject that carries the pending continuation.
 */
package de.jaldavik.sdepot.launch;

import androidx.activity.ComponentActivity;

import app.core.Lambda;
import app.core.ResultTask;

public final class PermissionCreationExtrasProvider extends Lambda implements ResultTask {
	public PermissionCreationExtrasProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		return activity.getDefaultViewModelCreationExtras();
	}

	public final ComponentActivity activity;
}
