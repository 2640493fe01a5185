/*
 * Declares dialog presentation with click and dismiss actions, plus observable pending
 * destinations.
 */
package app.core;

public interface ScreenNavigator {
    void presentDialog(PortfolioAnalysisState host, String tag, AnalysisClickAction analysisAction, DismissAction dismissAction);

    ObservableValue<RequestKey> getPendingDestinations();
}
