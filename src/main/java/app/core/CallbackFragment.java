/*
 * An abstract fragment base that holds an insertion-ordered, duplicate-free set of sinks for
 * values of type S.
 */
package app.core;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.LinkedHashSet;

public abstract class CallbackFragment<S> extends androidx.fragment.app.Fragment {
	public final LinkedHashSet<Sink<S>> listeners = new LinkedHashSet<>();

	public CallbackFragment() {
	}

	/**
	 * Returns false and changes nothing when the same listener is already in the set.
	 */
	public boolean addListener(Sink<S> listener) {
		return this.listeners.add(listener);
	}
}
