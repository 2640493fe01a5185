/*
 * Returns the activity's own ViewModelStore when invoked. MainActivity passes it to the
 * AnalyticsViewModel lazy so the ViewModel lives in the activity's store.
 */
package de.jaldavik.sdepot.launch;

import androidx.activity.ComponentActivity;

import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelStoreProvider extends Lambda implements ResultTask {
	public ViewModelStoreProvider(ComponentActivity componentActivity) {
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
