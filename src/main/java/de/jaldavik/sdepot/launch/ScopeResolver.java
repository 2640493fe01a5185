/*
 * Resolves the AppConfig from the Koin instance reached through the given ComponentCallbacks.
 * MainActivity holds this lazily in koinScopeHolder and reads its container for every service
 * lookup.
 */
package de.jaldavik.sdepot.launch;

import android.content.ComponentCallbacks;

import app.core.AppConfig;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class ScopeResolver extends Lambda implements ResultTask {
	public ScopeResolver(ComponentCallbacks componentCallbacks) {
		super(0);
		this.callbacks = componentCallbacks;
	}

	@Override
	public final Object invoke() {
		return LazyFactory.getKoin(callbacks)
			.get(null, ServiceRegistry.wrap(AppConfig.class), null);
	}

	public final ComponentCallbacks callbacks;
}
