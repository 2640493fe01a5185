/*
 * Navigation contract that adds and removes string filter sets for given DisrupterArgs, resets,
 * builds Diagnostics for pages, dialogs and views from their handlers, and navigates to a string
 * target.
 */
package app.core;

import java.util.Set;

public interface ViewNavigator {
	void addFilters(DisrupterArgs screenArgs, Set<String> set);

	void removeFilters(DisrupterArgs screenArgs, Set<String> set);

	void reset();

	Diagnostics createPage(StateHandler stateHandler);

	Diagnostics createDialog(ConnectionConfig connectionConfig, DisrupterArgs screenArgs, ResultDispatcher2 resultDispatcher2);

	Diagnostics createView(ErrorResultHandler errorResultHandler);

	void navigateTo(String str);
}
