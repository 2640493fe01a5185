/*
 * Adapts a Transformer to the Callback6 observer type that MainActivity hands to LiveData.observe,
 * forwarding each result to the transformer. Equality and hash follow the wrapped transformer, so
 * two adapters around the same transformer count as the same observer.
 */
package de.jaldavik.sdepot.launch;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class LiveDataObserverAdapter implements Callback6, AdapterProvider {
	public LiveDataObserverAdapter(Transformer transformer) {
		this.transformer = transformer;
	}

	@Override
	public final void onResult(Object result) {
		transformer.transform(result);
	}

	@Override
	public final Initializer2<?> createAdapter() {
		return transformer;
	}

	@Override
	public final boolean equals(Object o) {
		// Any object implementing both interfaces is compared by the transformer it exposes
		// through createAdapter, not only other instances of this class.
		if (o instanceof Callback6 && o instanceof AdapterProvider) {
			return Checks.nullSafeEquals(transformer, ((AdapterProvider) o).createAdapter());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Matches equals, which also compares only the transformer, so equal adapters hash alike.
		return transformer.hashCode();
	}

	public final Transformer transformer;
}
