/*
 * Adapts a Transformer, here a ListUpdateHandler, into the observer passed to LiveData.observe.
 * Each value goes to transform. Equality and hashing follow the wrapped function, so two wrappers
 * around the same handler compare equal.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.access;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.ListUpdateHandler;
import app.core.Transformer;

public final class FunctionObserver implements Callback6, AdapterProvider {
	public final Transformer transformer;

	public FunctionObserver(ListUpdateHandler handler) {
		this.transformer = handler;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean eq = false;
		if ((obj instanceof Callback6) && (obj instanceof AdapterProvider)) {
			// Equal only to objects that are both Callback6 and AdapterProvider and whose
			// createAdapter returns an equal function.
			eq = Checks.nullSafeEquals(this.transformer, ((AdapterProvider) obj).createAdapter());
			return eq;
		}
		return eq;
	}

	@Override
	public final void onResult(Object obj) {
		this.transformer.transform(obj);
	}

	@Override
	public final int hashCode() {
		return this.transformer.hashCode();
	}

	@Override
	public final Initializer2<?> createAdapter() {
		return this.transformer;
	}
}
