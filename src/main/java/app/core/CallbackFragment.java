package app.core;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.LinkedHashSet;

public abstract class CallbackFragment<S> extends androidx.fragment.app.Fragment {
	public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();

	public CallbackFragment() {
	}

	public boolean addListener(d.c listener) {
		return this.listeners.add(listener);
	}
}
