package app.core;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

import java.util.Date;

/**
 * Runs on the UI thread: writes the portfolio's last-update time into the toolbar's refresh view.
 * The time is read from the fragment's view model when the task runs, so the newest value is shown;
 * no value (or no view model yet) shows empty text, as the depot screen does.
 */
public final class NavigationTask implements Runnable {
    /** The registration code the caller passes (2 for the portfolio's date observer). */
    public final int source;
    public final NBFNavigation navigation;
    public final PortfolioFragment fragment;

    public NavigationTask(int source, NBFNavigation navigation, PortfolioFragment fragment) {
        this.source = source;
        this.navigation = navigation;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PortfolioViewModel viewModel = this.fragment.viewModel;
        Date date = viewModel != null ? viewModel.lastUpdated.getValue() : null;
        this.navigation.setRefreshViewText(date != null ? AppUtils2.formatDateSmart(date) : "");
    }
}
