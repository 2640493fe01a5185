/*
 * Contract for a host that navigates to a fragment-typed node with arguments and a descriptor. It
 * also exposes a binding map and observable navigation and title values.
 */
package app.core;

import java.util.Map;

public interface NavigationHost2 {

	void navigate(NamedPredicate<? extends androidx.fragment.app.Fragment> node, Map<String, ?> arguments, String descriptor);

	androidx.databinding.ObservableArrayMap getBinding();

	ObservableValue<NamedPredicate<? extends androidx.fragment.app.Fragment>> getNavigationEvents();

	ObservableValue<String> getTitleState();
}
