/*
 * Resolves the NavigationHost from the Koin instance reached through the given ComponentCallbacks.
 * MainActivity wraps this resolver in SYNCHRONIZED mode for its navigator field, which
 * NavigationObserver reads.
 */
package de.jaldavik.sdepot.launch;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.NavigationHost;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class NavigatorResolver extends Lambda implements ResultTask {
	public NavigatorResolver(ComponentCallbacks componentCallbacks) {
		super(0);
		this.callbacks = componentCallbacks;
	}

	@Override
	public final Object invoke() {
		return LazyFactory.getKoin(callbacks)
			.get(null, ServiceRegistry.wrap(NavigationHost.class), null);
	}

	public final ComponentCallbacks callbacks;
}
