package app.core;

import java.util.Map;

/**
 * Navigates to destinations and exposes the binding, navigation events and title as observables.
 */
public interface NavigationHost2 {

	void navigate(NamedPredicate<? extends androidx.fragment.app.f> node, Map<String, ?> arguments, String descriptor);

	androidx.databinding.h getBinding();

	ObservableValue<NamedPredicate<? extends androidx.fragment.app.f>> getNavigationEvents();

	ObservableValue<String> getTitleState();
}
