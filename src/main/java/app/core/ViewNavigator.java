package app.core;

import java.util.Set;

/**
 * Every create method takes the handler or config it is built from and returns a ChipSelectionState.
 */
public interface ViewNavigator {
	void addFilters(DisrupterArgs screenArgs, Set<String> set);

	void removeFilters(DisrupterArgs screenArgs, Set<String> set);

	void reset();

	ChipSelectionState createPage(StateHandler stateHandler);

	ChipSelectionState createDialog(ConnectionConfig connectionConfig, DisrupterArgs screenArgs, ResultDispatcher2 resultDispatcher2);

	ChipSelectionState createView(ErrorResultHandler errorResultHandler);

	void navigateTo(String str);
}
