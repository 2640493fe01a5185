package app.core;

import com.google.android.material.datepicker.d;

import java.util.LinkedHashSet;

public abstract class CallbackFragment<S> extends androidx.fragment.app.f {
	public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();

	public CallbackFragment() {
	}

	public boolean addListener(d.c listener) {
		return this.listeners.add(listener);
	}
}
